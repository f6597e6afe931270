/*
 * Drives the watermark settings screen by turning the view's progress indicator on for each
 * request to `WaterSetModel` and off again in every result callback before handing the outcome to
 * the view. The model is created with this presenter as its listener.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.WaterBean;

public class WaterSetPresenter implements IWaterSetPresenter, OnWaterSetListener {

    IWaterSetModel model;

    IWaterSetView mView;

    public WaterSetPresenter(IWaterSetView view) {
        this.mView = view;
        this.model = new WaterSetModel(this);
    }

    @Override
    public void saveWaterContent(WaterBean waterBean) {
        mView.showProgress(true);
        model.saveWaterContent(waterBean);
    }

    @Override
    public void getWaterContent() {
        mView.showProgress(true);
        model.getWaterContent();
    }

    /**
     * Only the model is released; the view reference is kept.
     */
    @Override
    public void onDestroy() {
        if (null != model) {
            model.onDestroy();
        }
    }

    @Override
    public void onSuccess() {
        mView.showProgress(false);
        mView.handlerSuccess();
    }

    @Override
    public void onFailed(String failedMsg) {
        mView.showProgress(false);
        mView.handlerFailed(failedMsg);
    }

    @Override
    public void getWaterContentSuccess(WaterBean bean) {
        mView.showProgress(false);
        mView.handlerWaterContentSuccess(bean);
    }

    @Override
    public void getWaterContentFailed(String failedMsg) {
        mView.showProgress(false);
        mView.handlerWaterContentFailed(failedMsg);
    }
}
