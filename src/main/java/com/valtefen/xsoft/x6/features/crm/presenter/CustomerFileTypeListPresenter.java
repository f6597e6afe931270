/*
 * Loads the CRM file type names and then the per-customer file counts as two RxJava requests
 * through AppRetrofitFactory's API service. Each request runs on the io scheduler and delivers its
 * result on the Android main thread. loadFiles asks for the "crm_file_type" class code. Only when
 * the answer is a Map does it pass the list on and chain into getFilesCounts for the same
 * customer. Each subscription is registered with BaseModel through putCall under its method name.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import android.content.Context;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.CustomerFileBean;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerFileTypeListView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CustomerFileTypeListPresenter extends BaseModel {

    /**
     * Holds only the latest subscription, so getFilesCounts overwrites the one from loadFiles.
     * Both are also kept through putCall under their own keys.
     */
    private Subscription mCall;
    private ICustomerFileTypeListView mView;
    private Context context;

    public CustomerFileTypeListPresenter(ICustomerFileTypeListView view, Context context) {
        this.mView = view;
        this.context = context;
    }

    public void loadFiles(final long customerID) {
        // Builds a body of the form {"class_code_list": ["crm_file_type"]}. The response is read
        // back under that same class code key.
        Map<String, Object> param = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add("crm_file_type");
        param.put("class_code_list", list);
        mCall = AppRetrofitFactory.getApiService().getFileTypes(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // doOnSubscribe sits below subscribeOn, so this runs on the thread that
                        // subscribes, before the request starts.
                        mView.showProgress(true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object response, String message) {
                        // Any response that is not a Map counts as a failure. The indicator is
                        // turned off here because no counts request follows.
                        if (response instanceof Map) {
                            ArrayList<String> list = (ArrayList<String>) ((Map) response).get("crm_file_type");
                            mView.handlerLoadFilesSuccess(list);
                            // The indicator is left on here because getFilesCounts turns it on
                            // again and only its own response turns it off, so it covers both
                            // steps.
                            getFilesCounts(customerID);
                        } else {
                            mView.handlerLoadFilesFailed("文件加载失败");
                            mView.showProgress(false);
                        }
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isUnauthorized, int errorState) {
                        mView.showProgress(false);
                        mView.handlerLoadFilesFailed(message);
                    }
                });
        putCall("loadFiles", mCall);
    }

    public void getFilesCounts(long cid) {
        Map<String, Object> param = new HashMap<>();
        param.put("cid", cid);
        mCall = AppRetrofitFactory.getApiService().getFilesTypeCount(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<CustomerFileBean>>() {
                    @Override
                    public void onResponse(ArrayList<CustomerFileBean> response, String message) {
                        mView.showProgress(false);
                        mView.handlerGetFilesCountSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isUnauthorized, int errorState) {
                        mView.showProgress(false);
                        mView.handlerGetFilesCountFailed(message);
                    }
                });
        putCall("getFilesCounts", mCall);
    }


}
