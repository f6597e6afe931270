/*
 * Connects the escape-charge review screen with its model. It fetches an application's details and
 * sends add-approver, agree and refuse actions, each as a parameter map passed straight to the
 * model. The model is created with this presenter as its listener and reports back through paired
 * success and failure callbacks, which forward to the view. Only the detail fetch drives the
 * progress indicator.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.ApplyDetail;
import com.valtefen.xsoft.x6.features.crm.model.CheckEscapeChargeModel;
import com.valtefen.xsoft.x6.features.crm.model.ICheckEscapeChargeModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICheckEscapeChargeView;

import java.util.Map;

public class CheckEscapeChargePresenter implements OnCheckEscapeChargeListener,ICheckEscapeChargePresenter {
    private ICheckEscapeChargeModel model;
    private ICheckEscapeChargeView iCheckEscapeChargeView;
    public CheckEscapeChargePresenter(ICheckEscapeChargeView iCheckEscapeChargeView) {
        this.iCheckEscapeChargeView = iCheckEscapeChargeView;
        this.model = new CheckEscapeChargeModel(this);
    }

    /**
     * The model call is issued before progress is shown; both detail callbacks hide it again.
     */
    @Override
    public void getApplyDetail(long id, long businessid) {
        model.getApplyDetail(id,businessid);
        iCheckEscapeChargeView.showProgress(true);
    }

    /**
     * The three action methods neither show nor hide progress; their results arrive only through
     * the matching callbacks.
     */
    @Override
    public void addApproval(Map<String, Object> map) {
        model.addApproval(map);
    }

    @Override
    public void agreeApply(Map<String, Object> map) {
        model.agreeApply(map);
    }

    @Override
    public void refuseApply(Map<String, Object> map) {
        model.refuseApply(map);
    }

    /**
     * The null check makes repeated teardown harmless; the view is cleared after the model is
     * released.
     */
    @Override
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        iCheckEscapeChargeView = null;
    }

    @Override
    public void getApplyDetailSuccess(ApplyDetail applyDetail) {
        iCheckEscapeChargeView.showProgress(false);
        iCheckEscapeChargeView.handlerGetApplySuccess(applyDetail);
    }

    @Override
    public void getApplyDetailFailed(String err) {
        iCheckEscapeChargeView.showProgress(false);
        iCheckEscapeChargeView.handlerGetApplyFailed(err);
    }

    /**
     * These action callbacks pass the server message or error straight through without touching
     * progress.
     */
    @Override
    public void getAgreeApplySuccess(String message) {
        iCheckEscapeChargeView.handlerAgreeApplySuccess(message);
    }

    @Override
    public void getAgreeApplyFailed(String err) {
        iCheckEscapeChargeView.handlerAgreeApplyFailed(err);
    }

    @Override
    public void getRefuseApplySuccess(String message) {
        iCheckEscapeChargeView.handlerRefuseApplySuccess(message);
    }

    @Override
    public void getRefuseApplyFailed(String err) {
        iCheckEscapeChargeView.handlerRefuseApplyFailed(err);
    }

    @Override
    public void getAddPersonSuccess(String message) {
        iCheckEscapeChargeView.handlerAddPersonSuccess(message);
    }

    @Override
    public void getAddPersonFailed(String err) {
        iCheckEscapeChargeView.handlerAddPersonFailed(err);
    }
}
