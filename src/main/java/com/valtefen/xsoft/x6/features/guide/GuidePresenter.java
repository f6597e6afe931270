/*
 * Passes guide-step submission and teardown straight through to a GuideModel it creates itself,
 * with no logic of its own.
 */
package com.valtefen.xsoft.x6.features.guide;

import java.util.List;

public class GuidePresenter implements IGuidePresenter {
    private IGuideModel model;

    public GuidePresenter() {
        this.model = new GuideModel();
    }

    @Override
    public void commitData(List<String> datas) {
        model.commitData(datas);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }
}
