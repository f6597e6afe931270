/*
 * Runs the network requests for a dynamic item's detail (loading the item, deleting and posting
 * comments, and sending likes) through the app's Retrofit API service. Each outcome goes to one
 * OnDynamicDetailListener as a success or failure callback. Every request is stored in a map under
 * a fixed tag for its operation, and starting that operation again cancels the earlier call, so
 * each operation keeps at most one live call. onDestroy cancels whatever calls are stored.
 */
package com.valtefen.xsoft.x6.features.dynamic.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicComment;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.features.dynamic.presenter.OnDynamicDetailListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class DynamicDetailModel implements IDynamicDetailModel {

    private OnDynamicDetailListener mListener;

    /**
     * Maps an operation tag to its latest call; entries remain after the call finishes and are
     * only replaced through add.
     */
    private Map<String, Call> calls;

    public DynamicDetailModel(OnDynamicDetailListener mListener) {
        this.mListener = mListener;
        calls = new HashMap<>(4);
    }

    @Override
    public void loadDetail(long id, long timestamp) {
        Map<String, Long> params = new HashMap<>(2);
        params.put("id", id);
        params.put("timestamp", timestamp);
        Call<HttpResponse<Dynamic>> call = AppRetrofitFactory.getApiService().getDynamicDetail(params);
        // Calling loadDetail twice in a row cancels the first request, so only the second one
        // stays live.
        add("loadDetail", call);
        call.enqueue(new OnHttpResponseListener<Dynamic>() {
            @Override
            public void onResponse(Dynamic dynamic, String i18nMessage) {
                mListener.onLoadDetail(dynamic);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int httpsStatus) {
                mListener.onLoadDetailFailed(message, httpsStatus);
            }
        });
    }

    @Override
    public void deleteComment(DynamicComment comment, long timestamp) {
        Map<String, Long> params = new HashMap<>(1);
        // The comment's own id says what to delete; on success the same comment object that was
        // passed in, not server data, is handed back to the listener.
        params.put("id", comment.getId());
        params.put("timestamp", timestamp);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().deleteComment(params);
        add("deleteComment", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object o, String i18nMessage) {
                // This comment is the captured method parameter, not anything read from the
                // response.
                mListener.onDeleteComment(comment);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int httpsStatus) {
                mListener.onDeleteCommentFailed(message);
            }
        });
    }

    @Override
    public void submitComment(DynamicComment comment) {
        Call<HttpResponse<DynamicComment>> call = AppRetrofitFactory.getApiService().postComment(comment);
        add("submitComment", call);
        call.enqueue(new OnHttpResponseListener<DynamicComment>() {
            @Override
            public void onResponse(DynamicComment comment, String i18nMessage) {
                // Here the comment is the server's returned object, which shadows the method's
                // parameter of the same name.
                mListener.onSubmitComment(comment);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int httpsStatus) {
                mListener.onSubmitCommentFailed(message);
            }
        });
    }

    @Override
    public void submitLike(DynamicLike dynamicLike) {
        Call<HttpResponse<Map<String, Integer>>> call = AppRetrofitFactory.getApiService().postLike(dynamicLike);
        add("submitLike", call);
        call.enqueue(new OnHttpResponseListener<Map<String, Integer>>() {
            @Override
            public void onResponse(Map<String, Integer> data, String i18nMessage) {
                // The like count and the like type are read from the response map under the keys
                // acclaim_num and type.
                mListener.onSubmitLike(data.get("acclaim_num"), data.get("type"));
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int httpsStatus) {
                mListener.onSubmitLikeFailed(message);
            }
        });
    }

    // Cancels any pending call under the same tag before keeping the new one.
    private void add(String tag, Call call) {
        Call call_temp = calls.get(tag);
        if (call_temp != null) call_temp.cancel();
        calls.put(tag, call);
    }

    @Override
    public void onDestroy() {
        // Every stored call is cancelled, including ones that already finished, and the map is
        // left as it is.
        Set<Map.Entry<String, Call>> set = calls.entrySet();
        for (Map.Entry<String, Call> entry : set) {
            Call call = entry.getValue();
            if (call != null) call.cancel();
        }
    }


}
