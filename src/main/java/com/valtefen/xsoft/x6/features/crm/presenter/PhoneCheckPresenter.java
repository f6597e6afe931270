/*
 * Fetches a customer's full phone number through PhoneCheckModel, created with this presenter as
 * its listener. The request turns on the view's progress. Either callback turns it off and passes
 * the number or the error message to the view.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.features.crm.listener.OnCheckPhoneListener;
import com.valtefen.xsoft.x6.features.crm.model.IPhoneCheckModel;
import com.valtefen.xsoft.x6.features.crm.model.PhoneCheckModel;
import com.valtefen.xsoft.x6.features.crm.view.IPhoneCheckView;

public class PhoneCheckPresenter implements IPhoneCheckPresenter, OnCheckPhoneListener {
      IPhoneCheckView mView;
      IPhoneCheckModel model;
    public PhoneCheckPresenter(IPhoneCheckView mView) {
        this.mView = mView;
        model = new PhoneCheckModel(this);
    }
    @Override
    public void checkPhoneFullNumber(long customer_id) {
        mView.showProgress(true);
        model.checkPhoneFullNumber(customer_id);
    }

    @Override
    public void onCheckPhoneSuccess(String phoneNumber) {
        mView.showProgress(false);
        mView.handlerCheckPhoneSuccess(phoneNumber);
    }

    @Override
    public void onCheckPhoneFiled(String message) {
        mView.showProgress(false);
        mView.handlerCheckPhoneFiled(message);
    }

    /**
     * Lets the model release its work; the view reference is kept.
     */
    @Override
    public void onDestroy() {
        if (model != null){
            model.onDestroy();
        }
    }
}
