/*
 * Sends a customer service status change for the logged-in user and tells an
 * ICustomerServiceInOffView whether it worked. It extends BaseModel. The request is built from the
 * given status and the stored login user id, subscribed on an IO thread, and its result is
 * delivered on the main thread. The Subscription is handed to the base class under the method
 * name.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;
import com.android.common.mvp.IBaseView;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomerServicePresenter extends BaseModel {

    /**
     * View contract with one success and one failure callback, each taking the text to display.
     */
    public interface ICustomerServiceInOffView extends IBaseView {
        void handleInOffSucess(String message);

        void handleInOffFailed(String message);

    }

    private ICustomerServiceInOffView mView;

    public CustomerServicePresenter(ICustomerServiceInOffView view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setCustomerServiceInOff(int status) {
        mView.showProgress(true);
        // The user id is read from AppPreference each time this method is called, and status is
        // sent as given.
        long user_id = AppPreference.getInstance().getLoginUserId();
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("user_id", user_id);
        Subscription call = AppRetrofitFactory.getApiService()
                .setCustomerServiceInOff(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object data, String message) {
                        mView.showProgress(false);
                        // The server message is ignored and fixed success text is shown instead;
                        // the error branch likewise uses fixed failure text.
                        mView.handleInOffSucess("操作成功");
                    }

                    @Override
                    public void onErrorResponse(String message, boolean bRelogin, int errorCode) {
                        mView.showProgress(false);
                        mView.handleInOffFailed("操作失败");
                    }
                });
        putCall("setCustomerServiceInOff", call);
    }
}
