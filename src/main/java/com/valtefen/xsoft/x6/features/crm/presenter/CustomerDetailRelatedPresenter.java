/*
 * Relays three lookups for a customer-detail screen: the user-defined forms, an evaluation score
 * for one customer, and the form permissions. Each request turns on the view's progress indicator
 * and asks CustomerDetailRelatedModel, which the constructor creates with this presenter as
 * listener. The model answers through a success or failed callback that turns the indicator off
 * and passes the data or message to the view. All three share one indicator, so whichever answer
 * arrives first turns it off.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.CurFunc;
import com.valtefen.xsoft.x6.entity.crm.DefinedForm;
import com.valtefen.xsoft.x6.features.crm.model.CustomerDetailRelatedModel;
import com.valtefen.xsoft.x6.features.crm.model.ICustomerDetailRelatedModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerDetailRelatedView;

import java.util.List;

public class CustomerDetailRelatedPresenter implements OnCustomerDetailRelatedListener, ICustomerDetailRelatedPresenter {


    private ICustomerDetailRelatedView view;

    private ICustomerDetailRelatedModel model;

    public CustomerDetailRelatedPresenter(ICustomerDetailRelatedView view) {
        this.view = view;
        model = new CustomerDetailRelatedModel(this);
    }

    @Override
    public void onDestroy() {
        // Only the model is told to clean up; the view reference is kept.
        model.onDestroy();
    }

    @Override
    public void getUserDefinedForm() {
        view.showProgress(true);
        model.getUserDefinedForm();
    }

    /**
     * 获取评估分值
     */
    @Override
    public void getEveluateScore(int customer_id) {
        // customer_id is an int here, and this is the only lookup of the three that takes an id.
        view.showProgress(true);
        model.getEveluateScore(customer_id);
    }

    /**
     * 获取自定义表单的权限
     */
    @Override
    public void getSelfDefineFormAuthority() {
        view.showProgress(true);
        model.getSelfDefineFormAuthority();
    }

    @Override
    public void onGetDefinedFormSuccess(List<DefinedForm> response) {
        view.showProgress(false);
        view.handlerGetDefinedFormSuccess(response);
    }

    @Override
    public void onGetDefinedFormFailed(String message) {
        view.showProgress(false);
        view.handlerGetDefinedFormFailed(message);
    }

    /**
     * 获取评估分值回调
     */
    @Override
    public void onGetEveluateScoreSuccess(String response) {
        // The score arrives as a String and is handed to the view without parsing.
        view.showProgress(false);
        view.handlerGetEveluateScoreSuccess(response);
    }

    @Override
    public void onGetEveluateScoreFailed(String message) {
        view.showProgress(false);
        view.handlerGetEveluateScoreFailed(message);
    }
    /**
     * 获取自定义表单权限回调
     */
    @Override
    public void onGetSelfDefineFormAuthoritySuccess(List<CurFunc> response) {
        view.showProgress(false);
        view.handlerGetSelfDefineFormAuthoritySuccess(response);
    }

    @Override
    public void onGetSelfDefineFormAuthorityFailed(String message) {
        view.showProgress(false);
        view.handlerGetSelfDefineFormAuthorityFailed(message);
    }
}
