/*
 * Contract for a presenter that accepts guide-step strings for submission.
 */
package com.valtefen.xsoft.x6.features.guide;

import com.android.common.mvp.IBasePresenter;

import java.util.List;

public interface IGuidePresenter extends IBasePresenter {
    void commitData(List<String> datas);
}
