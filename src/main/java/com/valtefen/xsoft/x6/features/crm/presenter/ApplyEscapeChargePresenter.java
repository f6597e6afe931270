/*
 * Mediates between the escape-charge application screen and its model for two requests: submitting
 * an application given as a parameter map, and fetching the list of application types. Each
 * request shows the view's progress indicator before delegating to the model, which reports back
 * through the four listener callbacks it received in the constructor. Each callback hides the
 * indicator and forwards the message or list to the matching view handler.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.features.crm.model.ApplyEscapeChargeModel;
import com.valtefen.xsoft.x6.features.crm.model.IApplyEscapeChargeModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IApplyEscapeChargeView;

import java.util.ArrayList;
import java.util.Map;

public class ApplyEscapeChargePresenter implements IApplyEscapeChargePresenter,OnApplyEscapeChargeListener {
    private IApplyEscapeChargeView mApplyEscapeChargeView;
    private IApplyEscapeChargeModel model;

    public ApplyEscapeChargePresenter(IApplyEscapeChargeView iApplyEscapeChargeView) {
        this.mApplyEscapeChargeView = iApplyEscapeChargeView;
        this.model = new ApplyEscapeChargeModel(this);
    }


    @Override
    public void submitApplyEscape(Map<String, Object> object) {
        mApplyEscapeChargeView.showProgress(true);
        model.submitApplyEscape(object);
    }

    @Override
    public void getApplyTypeEscape() {
        mApplyEscapeChargeView.showProgress(true);
        model.getApplyTypeEscape();
    }

    /**
     * Asks the model to clean up before clearing the view and model fields; the null check lets a
     * second call pass harmlessly.
     */
    @Override
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }

        mApplyEscapeChargeView = null;
        model = null;
    }

    /**
     * Each request has a success and a failure callback, and both hide progress, so the indicator
     * closes on either outcome.
     */
    @Override
    public void getSubmitApplySuccess(String msg) {
        mApplyEscapeChargeView.showProgress(false);
        mApplyEscapeChargeView.handlerSubmitApplySuccess(msg);
    }

    @Override
    public void getSubmitApplyFailed(String msg) {
        mApplyEscapeChargeView.showProgress(false);
        mApplyEscapeChargeView.handlerSubmitApplyFailed(msg);
    }

    @Override
    public void getApplyTypeSuccess(ArrayList<String> list) {
        mApplyEscapeChargeView.showProgress(false);
        mApplyEscapeChargeView.handlerGetApplyTypeSuccess(list);
    }

    @Override
    public void getApplyTypeFailed(String msg) {
        mApplyEscapeChargeView.showProgress(false);
        mApplyEscapeChargeView.handlerGetApplyTypeFailed(msg);
    }
}
