/*
 * Loads the call script classification from the API service on an I/O thread. It hands the
 * response, or on failure just the error message, to the view on the main thread. Unlike the other
 * call script presenters here, it shows no progress indicator.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.script.CallScriptClassResponse;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICallScriptClassView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CallScriptClassPresenter extends BaseModel {

    private ICallScriptClassView mView;

    public CallScriptClassPresenter(ICallScriptClassView view) {
        this.mView = view;
    }

    public void getCallScriptClass() {
        Subscription subscribe = AppRetrofitFactory.getApiService().getCallScriptClass()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<CallScriptClassResponse>() {

                    @Override
                    public void onResponse(CallScriptClassResponse response, String message) {
                        mView.handleCallScriptClass(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetWorkError, int code) {
                        mView.handleCallScriptClassFailed(message);
                    }
                });
        putCall("getCallScriptClass", subscribe);
    }

    /**
     * Runs BaseModel's own teardown first, then releases the view reference; the callbacks above
     * read mView, so they must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mView = null;
    }

}
