/*
 * Loads the list of customer stages and changes one customer's stage through the API, reporting
 * each outcome to ICustomerChangeStageView. Both requests show progress when subscribed, hand
 * their result to the view on the main thread, then hide progress. Each registers its subscription
 * with putCall under its method name, and onDestroy clears the view.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerChangeStageView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * @describe 客户阶段变更
 */

public class CustomerChangeStagePresenter extends BaseModel {
    /**
     * Receives every result and progress change; it is null after onDestroy.
     */
    private ICustomerChangeStageView mView;

    public CustomerChangeStagePresenter(ICustomerChangeStageView view) {
        super();
        this.mView = view;
    }

    public void getCustomerStages() {
        // The subscribeOn(mainThread) after doOnSubscribe runs the progress call on the main
        // thread while the request itself runs on io; a success passes the stage strings to
        // handleGetStages.
        Subscription call = AppRetrofitFactory.getApiService().getCustomerStages()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<String>>() {
                    @Override
                    public void onResponse(ArrayList<String> response, String msg) {
                        mView.handleGetStages(response);
                        mView.showProgress(false);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mView.handleGetFailed(msg);
                        mView.showProgress(false);
                    }
                });

        putCall("getCustomerStages", call);
    }
    
    public void updateCustomerStage(long customerId, String stage) {
        // Sends stage and customer_id together in one map; handleUpdate gets true with the
        // response string on success, or false with the error message on failure.
        Map<String, Object> params = new HashMap<>(2);
        params.put("stage", stage);
        params.put("customer_id", customerId);

        Subscription call = AppRetrofitFactory.getApiService().updateCustomerStage(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<String>() {
                    @Override
                    public void onResponse(String response, String msg) {
                        mView.handleUpdate(true, response);
                        mView.showProgress(false);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mView.handleUpdate(false, msg);
                        mView.showProgress(false);
                    }
                });

        putCall("updateCustomerStage", call);
    }

    @Override
    public void onDestroy() {
        // Clears the view after BaseModel's teardown so the presenter stops referring to it.
        super.onDestroy();
        mView = null;
    }
}
