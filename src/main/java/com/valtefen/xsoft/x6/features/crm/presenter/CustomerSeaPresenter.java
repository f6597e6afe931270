/*
 * Relays the customer sea screen's requests to CustomerSeaModel, created with this presenter as
 * listener, and passes each result back to the one view. Only getCustomerSea, doSearch and
 * checkPhoneNumber turn on the progress indicator. getCustomer, delCustomer, getSeaSelectItems,
 * disCustomer and getDepartment go to the model without it, and their callbacks only forward to
 * the view. The callbacks come in success and failed pairs. onDestroy forwards cleanup to the
 * model before dropping both references.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.features.crm.model.CustomerSeaModel;
import com.valtefen.xsoft.x6.features.crm.model.ICustomerSeaModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerSeaView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerSeaPresenter implements ICustomerSeaPresenter, OnCustomerSeaListener {

    private ICustomerSeaView mCustomerSeaView;
    private ICustomerSeaModel model;

    public CustomerSeaPresenter(ICustomerSeaView iCustomerSeaView) {
        mCustomerSeaView = iCustomerSeaView;
        model = new CustomerSeaModel(this);
    }

    @Override
    public void getCustomerSea(Map<String, Object> map) {
        // getCustomerSeaSuccess or getCustomerSeaFailed turns this indicator off.
        mCustomerSeaView.showProgress(true);
        model.getCustomerSea(map);

    }

    @Override
    public void doSearch(Map<String, Object> map) {
        mCustomerSeaView.showProgress(true);
        model.doSearch(map);
    }

    @Override
    public void getCustomer(Map<String, Object> map) {
        // No progress is shown for this call or the ones below up to checkPhoneNumber. Their
        // callbacks forward to the view and leave the indicator alone.
        model.getCustomer(map);
    }

    @Override
    public void delCustomer(long[] idList) {
        model.delCustomer(idList);
    }

    @Override
    public void getSeaSelectItems() {
        // The presenter's getSeaSelectItems maps to the model's getSelectItem. The answer arrives
        // in getSelectItemSuccess or getSelectItemFailed.
        model.getSelectItem();
    }

    @Override
    public void disCustomer(Map<String, Object> map) {
        model.disCustomer(map);
    }

    @Override
    public void getDepartment(long userId) {
        model.getDepartment(userId);
    }

    @Override
    public void checkPhoneNumber(Map<String, Object> map) {
        mCustomerSeaView.showProgress(true);
        model.checkPhoneNumber(map);
    }

    @Override
    public void onDestroy() {
        // The null check lets onDestroy run twice; the second call only sets the fields to null
        // again.
        if(model!=null){
            model.onDestroy();
        }

        mCustomerSeaView = null;
        model = null;
    }


    @Override
    public void getSelectItemSuccess(Map<String, Object> response) {
        mCustomerSeaView.handlerLoadSelectItemSuccess(response);
    }

    @Override
    public void getSelectItemFailed(String message) {
        mCustomerSeaView.handlerLoadSelectItemFailed(message);
    }


    @Override
    public void getCustomerSeaSuccess(ArrayList<CustomerSea> response) {
        mCustomerSeaView.showProgress(false);
        mCustomerSeaView.handlerLoadCustomerSeaSuccess(response);
    }

    @Override
    public void getCustomerSeaFailed(String message, boolean isNoPermission) {
        mCustomerSeaView.showProgress(false);
        // The isNoPermission flag from the model reaches the view unchanged, next to the message.
        mCustomerSeaView.handlerLoadCustomerSeaFailed(message, isNoPermission);
    }

    @Override
    public void getCustomerSuccess(String result) {
        mCustomerSeaView.handlerGetCustomerSuccess(result);
    }

    @Override
    public void getCustomerFailed(String message) {
        mCustomerSeaView.handlerGetCustomerFailed(message);
    }

    @Override
    public void delCustomerSuccess(String successMessage) {
        mCustomerSeaView.handlerDelCustomerSuccess(successMessage);
    }

    @Override
    public void delCustomerFailed(String message) {
        mCustomerSeaView.handlerDelCustomerFailed(message);
    }

    @Override
    public void disCustomerSuccess(String successMessage) {
        mCustomerSeaView.handlerDisCustomerSuccess(successMessage);
    }

    @Override
    public void disCustomerFailed(String message) {
        mCustomerSeaView.handlerDisCustomerFailed(message);
    }

    @Override
    public void getDepartmentSuccess(ArrayList<Department> departmentList) {
        mCustomerSeaView.handlerGetDepartmentSuccess(departmentList);
    }

    @Override
    public void getDepartmentFailed(String message) {
        mCustomerSeaView.handlerGetDepartmentFailed(message);
    }

    @Override
    public void checkPhoneNumberSuccess(List<PhoneCheck> response) {
        // Turns off the indicator opened by checkPhoneNumber before forwarding the check results.
        mCustomerSeaView.showProgress(false);
        mCustomerSeaView.handlerCheckPhoneNumberSuccess(response);
    }

    @Override
    public void checkPhoneNumberFailed(String message) {
        mCustomerSeaView.showProgress(false);
        mCustomerSeaView.handlerCheckPhoneNumberFailed(message);
    }
}
