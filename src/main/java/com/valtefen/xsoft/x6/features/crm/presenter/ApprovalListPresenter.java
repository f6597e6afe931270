/*
 * Loads one page of approval items for a stage, filtered by a name query, and reports the result
 * to the list view. The request is subscribed on the IO scheduler, while showing progress and
 * handling the result happen on the Android main thread. The subscription is handed to BaseModel
 * under the key getApprovalList.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.ApprovalList;
import com.valtefen.xsoft.x6.features.crm.ui.i.IApprovalListView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ApprovalListPresenter extends BaseModel {
    private IApprovalListView mView;

    public ApprovalListPresenter(IApprovalListView view) {
        mView = view;
    }

    public void getApprovalList(int page, int stage, String query) {
        Map<String, Object> objectMap = new HashMap<>(3);
        objectMap.put("name", query);
        objectMap.put("page", page);
        // Page size is fixed at 20 per request; the page argument is sent unchanged.
        objectMap.put("size", 20);
        objectMap.put("stage", stage);
        Subscription call = AppRetrofitFactory.getApiService().getApprovalList(objectMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ApprovalList>() {
                    @Override
                    public void onResponse(ApprovalList response, String msg) {
                        mView.showProgress(false);
                        mView.handleSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(String err, boolean showErrorMsg, int code) {
                        mView.showProgress(false);
                        mView.handleFailed(err);
                    }
                });
        putCall("getApprovalList", call);
    }
}
