/*
 * Sends the share feature's three API requests through Retrofit and reports each outcome to an
 * OnShareListener. Each method builds a call from AppRetrofitFactory's service, registers it under
 * a fixed name, then enqueues it. The callback passes the success payload, or only the error
 * message, to the listener; the relogin flag and error code are dropped. onDestroy cancels every
 * tracked call and releases the listener.
 */
package com.valtefen.xsoft.x6.features.share.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.features.share.presenter.OnShareListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class ShareModel implements IShareModel {

    private static final String TAG = "ShareModel";

    private OnShareListener mListener;

    /**
     * Holds the latest call for each request name. Three names are used, matching the initial
     * capacity of 3.
     */
    private Map<String, Call> calls;

    public ShareModel(OnShareListener mListener) {
        this.mListener = mListener;
        calls = new HashMap<>(3);
    }

    @Override
    public void shareToDynamic(Map<String, Object> body) {
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService()
                .shareToDynamic(body);
        // Registering under "create" cancels any earlier share call still stored under that name.
        put("create", call);

        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object response, String message) {
                mListener.ShareToDynamicSuccess(response, message);
            }

            @Override
            public void onErrorResponse(String message, boolean relogin, int errorCode) {
                mListener.ShareToDynamicFailed(message);
            }
        });
    }

    @Override
    public void submitComment(DynamicComment contentBody) {
        Call<HttpResponse<DynamicComment>> call = AppRetrofitFactory.getApiService()
                .postComment(contentBody);
        put("submitComment", call);

        call.enqueue(new OnHttpResponseListener<DynamicComment>() {
            @Override
            public void onResponse(DynamicComment response, String message) {
                mListener.onSubmitCommentSuccess(response);
            }

            @Override
            public void onErrorResponse(String message, boolean relogin, int errorCode) {
                mListener.onSubmitCommentFailed(message);
            }
        });
    }

    @Override
    public void submitShareInfo(long dynamicid, long timestamp) {
        // For example, (42, 1000) posts {dynamicid=42, timestamp=1000}.
        Map<String, Object> body = new HashMap<>(2);
        body.put("dynamicid", dynamicid);
        body.put("timestamp", timestamp);
        Call<HttpResponse<Map<String, String>>> call = AppRetrofitFactory.getApiService()
                .postShareToWeiXin(body);
        put("submitShareInfo", call);

        call.enqueue(new OnHttpResponseListener<Map<String, String>>() {
            @Override
            public void onResponse(Map<String, String> response, String message) {
                // Only the "secret" entry of the response map is passed on.
                mListener.onGetSecretSuccess(response.get("secret"));
            }

            @Override
            public void onErrorResponse(String message, boolean relogin, int errorCode) {
                mListener.onGetSecretFailed(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        Set<Map.Entry<String, Call>> sets = calls.entrySet();
        for (Map.Entry<String, Call> entry : sets) {
            Call call = entry.getValue();
            if (call != null) {
                call.cancel();
            }
        }
        // The entry set is a view of the map, so clearing it empties calls itself.
        sets.clear();
        mListener = null;
    }

    /**
     * Cancels the call stored under requestName, if any, before storing the new one. The map
     * therefore keeps only the most recent call of each kind.
     */
    private void put(String requestName, Call call) {
        Call oldCall = calls.get(requestName);
        if (oldCall != null) {
            oldCall.cancel();
        }
        calls.put(requestName, call);
    }

}
