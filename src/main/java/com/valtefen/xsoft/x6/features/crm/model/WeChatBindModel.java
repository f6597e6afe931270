/*
 * Reads and sets the user's WeChat binding through the API service and reports to
 * OnWeChatListener. onDestroy clears the listener, and every callback checks for null first.
 * Responses that arrive after destruction are therefore dropped instead of reaching a released
 * listener. Calls are neither kept nor cancelled.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.crm.listener.OnWeChatListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class WeChatBindModel implements IWeChatBindModel {

    private OnWeChatListener mListener;

    public WeChatBindModel(OnWeChatListener lis) {
        this.mListener = lis;
    }

    @Override
    public void onDestroy() {
        mListener = null;
    }

    @Override
    public void getWeChatBindState() {
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getWeChatBindState();
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object result, String message) {
                if (mListener == null) return;
                // Only a Map body is handled, and any other body produces no callback. The bind
                // value is cast to Double: 0 means unbound, and any other number means bound.
                if (result instanceof Map) {
                    @SuppressWarnings("unchecked")
                    Map<String, Object> map = (Map<String, Object>) result;
                    Double state = (Double) map.get("bind");
                    if (state == 0) {
                        mListener.onGetBindStateSuccess(false);
                    } else {
                        mListener.onGetBindStateSuccess(true);
                    }
                }
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                if (mListener == null) return;
                mListener.onGetBindStateFailed(message);
            }
        });
    }

    @Override
    public void bindWeChat(String code) {
        Map<String, Object> params = new HashMap<>();
        // The code is sent as given, and the success callback receives the raw response body.
        params.put("code", code);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().bindWeChat(params);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object result, String message) {
                if (mListener == null) return;
                mListener.onBindWeChatSuccess(result);
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                if (mListener == null) return;
                mListener.onBindWeChatFailed(message);
            }
        });
    }
}
