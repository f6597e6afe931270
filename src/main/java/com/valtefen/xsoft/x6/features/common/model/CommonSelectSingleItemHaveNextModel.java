/*
 * Fetches the worker-type list with Retrofit and hands the outcome to the listener given at
 * construction. getWorkerType only enqueues the call. The success or error callback later reaches
 * that listener, which is the presenter when CommonSelectSingleItemHaveNextPresenter builds this
 * model.
 */
package com.valtefen.xsoft.x6.features.common.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.dispatching.WorkerTypeBean;
import com.valtefen.xsoft.x6.features.common.listener.OnCommonSelectSingleItemHaveNextListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.ArrayList;

import retrofit2.Call;

public class CommonSelectSingleItemHaveNextModel implements ICommonSelectSingleItemHaveNextModel {

    private OnCommonSelectSingleItemHaveNextListener mListener;

    /**
     * The listener is stored as given and later called without a null check, so a null listener
     * fails only once a response arrives.
     */
    public CommonSelectSingleItemHaveNextModel(OnCommonSelectSingleItemHaveNextListener listener) {
        mListener = listener;
    }

    @Override
    public void getWorkerType() {
        Call<HttpResponse<ArrayList<WorkerTypeBean>>> call = AppRetrofitFactory.getApiService().getWorkerType();
        // The request is asynchronous, so the listener fires later. It gets the parsed list on
        // success, or only the message on error; reLogin and code are dropped.
        call.enqueue(new OnHttpResponseListener<ArrayList<WorkerTypeBean>>() {
            @Override
            public void onResponse(ArrayList<WorkerTypeBean> response, String extData) {
                mListener.onGetWorkerTypeSuccess(response);
            }

            @Override
            public void onErrorResponse(String message, boolean reLogin, int code) {
                mListener.onGetWorkerTypeFailed(message);
            }
        });
    }

    /**
     * Does nothing, so a request already enqueued still calls the listener after destroy; the
     * presenter's null-view checks absorb that late call.
     */
    @Override
    public void onDestroy() {

    }
}
