/*
 * Requests the user-defined forms, a customer's evaluation score and the authority for
 * self-defined forms, and passes each result to the OnCustomerDetailRelatedListener. Each method
 * builds a Retrofit call, registers it under its own method name and enqueues it with
 * OnHttpResponseListener, reporting success or failure to the matching listener method; a failure
 * is passed on only while its call has not been cancelled.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.CurFunc;
import com.valtefen.xsoft.x6.entity.crm.DefinedForm;
import com.valtefen.xsoft.x6.features.crm.presenter.OnCustomerDetailRelatedListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Each request is registered in calls when it is enqueued. onDestroy cancels every registered call,
 * so no result reaches the listener given to the constructor after that.
 */
public class CustomerDetailRelatedModel implements ICustomerDetailRelatedModel {

    private OnCustomerDetailRelatedListener mListener;
    /**
     * Keyed by method name, so repeating a request replaces the earlier entry and onDestroy then
     * reaches only the latest call per method.
     */
    private Map<String, Call> calls = new HashMap<>();

    public CustomerDetailRelatedModel(OnCustomerDetailRelatedListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDestroy() {
        for (Call call : calls.values()) {
            call.cancel();
        }
        // Clearing the map drops the cancelled calls; a later request registers afresh.
        calls.clear();
    }

    @Override
    public void getUserDefinedForm() {
        // Declared final so the anonymous callback can test call.isCanceled() when a failure
        // arrives.
        final Call<HttpResponse<List<DefinedForm>>> call = AppRetrofitFactory.getApiService().getUserDefinedForm();
        calls.put("getUserDefinedForm", call);
        call.enqueue(new OnHttpResponseListener<List<DefinedForm>>() {
            @Override
            public void onResponse(List<DefinedForm> response, String msg) {
                mListener.onGetDefinedFormSuccess(response);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                // A failure arriving for a cancelled call is not forwarded, so cancelling in
                // onDestroy does not show up as a failed request.
                if (!call.isCanceled()) {
                    mListener.onGetDefinedFormFailed(errorMsg);
                }
            }
        });
    }

    @Override
    public void getEveluateScore(int customerID) {
        Map<String, Object> params = new HashMap<>();
        // customer_id is sent as an int here, from the int parameter.
        params.put("customer_id", customerID);
        final Call<HttpResponse<String>> call = AppRetrofitFactory.getApiService().getEveluateScore(params);
        calls.put("getEveluateScore", call);
        call.enqueue(new OnHttpResponseListener<String>() {
            @Override
            public void onResponse(String response, String msg) {
                mListener.onGetEveluateScoreSuccess(response);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                if (!call.isCanceled()) {
                    mListener.onGetEveluateScoreFailed(errorMsg);
                }
            }
        });
    }

    @Override
    public void getSelfDefineFormAuthority() {
        final Call<HttpResponse<List<CurFunc>>> call = AppRetrofitFactory.getApiService().getSelfDefineFormAuthority();
        calls.put("getSelfDefineFormAuthority", call);
        call.enqueue(new OnHttpResponseListener<List<CurFunc>>() {
            @Override
            public void onResponse(List<CurFunc> response, String msg) {
                mListener.onGetSelfDefineFormAuthoritySuccess(response);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean isLogout, int code) {
                if (!call.isCanceled()) {
                    mListener.onGetSelfDefineFormAuthorityFailed(errorMsg);
                }
            }
        });
    }
}
