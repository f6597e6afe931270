/*
 * Sends two actions on a dynamic or its author: deleting a post by id and hiding a user's
 * dynamics. Each outcome goes to the OnDynamicMoreListener given at construction as a success flag
 * plus the server message, and onDestroy clears that listener.
 */
package com.valtefen.xsoft.x6.features.dynamic.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.dynamic.presenter.IDynamicMorePresenter;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class DynamicMoreModel extends BaseModel implements IDynamicMoreModel {
    private IDynamicMorePresenter.OnDynamicMoreListener mListener;

    public DynamicMoreModel(IDynamicMorePresenter.OnDynamicMoreListener listener) {
        mListener = listener;
    }

    /**
     * Deletes by id; both outcomes go to onDeleteDynamic, true on success and false with the error
     * message.
     */
    @Override
    public void deleteDynamic(long id) {
        Map<String, Long> params = new HashMap<>(1);
        params.put("id", id);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().deleteDynamic(params);
        putCall("deleteDynamic", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                mListener.onDeleteDynamic(true, msg);
            }

            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onDeleteDynamic(false, msg);
            }
        });
    }

    /**
     * Hides one user's dynamics by sending type 1 with the uid wrapped in a one-element usrs
     * array; the result goes to onNotLookTaDynamic.
     */
    @Override
    public void notLookTaDynamic(long uid) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("type", 1);
        params.put("usrs", new long[]{uid});
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().addDynamicForbidden(params);
        putCall("notLookTaDynamic", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                mListener.onNotLookTaDynamic(true, msg);
            }

            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onNotLookTaDynamic(false, msg);
            }
        });
    }

    /**
     * Base cleanup runs first, then the listener reference is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }
}
