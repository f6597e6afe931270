/*
 * Sends a phone number to the contacts phone-verify endpoint through Retrofit and RxJava. The
 * result goes to an IPhoneVerifyView as a success flag plus a message. The class extends BaseModel
 * so the request's subscription can be kept under a key.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IPhoneVerifyView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class PhoneVerifyPresenter extends BaseModel {
    private IPhoneVerifyView mView;

    public PhoneVerifyPresenter(IPhoneVerifyView view) {
        mView = view;
    }

    public void verify(final String phone) {
        Map<String, String> map = new HashMap<>(1);
        map.put("phone", phone);
        // The request itself runs on the io scheduler. The later subscribeOn(mainThread) sets
        // where the subscribe step runs, so the progress call in doOnSubscribe runs on the main
        // thread. observeOn delivers both outcomes on the main thread as well.
        Subscription subScription = AppRetrofitFactory.getApiService().contactsPhoneVerify(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object data, String message) {
                        mView.showProgress(false);
                        mView.handleVerifySuccess(true, message);
                    }

                    @Override
                    public void onErrorResponse(String errorMessage, boolean isLogin, int errorCode) {
                        mView.showProgress(false);
                        // errorCode and isLogin are not used here; a failure is reported as false
                        // together with the error text.
                        mView.handleVerifySuccess(false, errorMessage);
                    }
                });
        // Every call uses the same key, "verify".
        putCall("verify", subScription);
    }
}
