/*
 * Sends the requests behind another user's detail page and passes each result to a listener
 * supplied by the presenter. Each public method builds a parameter map and gets a Retrofit call
 * from the shared API service. It then hands that call to the base class, keyed by its own method
 * name, and enqueues it. Both callback branches report back through mListener. notLookTaDynamic
 * and lookTaDynamic send the same parameters to two different endpoints and both report through
 * onForbiddenDynamic, so the listener gets a success flag and a message but not which action
 * finished.
 */
package com.valtefen.xsoft.x6.features.my.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.UserDetail;
import com.valtefen.xsoft.x6.features.my.presenter.IUserDetailMorePresenter;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class UserDetailMoreModel extends BaseModel implements IUserDetailMoreModel {
    /**
     * Receiver of every result. It is set once in the constructor and set to null in onDestroy,
     * which also breaks this model's reference back to the presenter that created it.
     */
    private IUserDetailMorePresenter.OnUserDetailMoreListener mListener;

    public UserDetailMoreModel(IUserDetailMorePresenter.OnUserDetailMoreListener listener) {
        this.mListener = listener;
    }

    @Override
    public void notLookTaDynamic(long friendId) {
        // The request body has type fixed at 1 and usrs as a one-element id array; for example,
        // friendId 42 is sent as usrs = [42].
        Map<String, Object> params = new HashMap<>(2);
        params.put("type", 1);
        params.put("usrs", new long[]{friendId});
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().addDynamicForbidden(params);
        // The call is handed to the base class under the method name before it is enqueued.
        putCall("notLookTaDynamic", call);
        call.enqueue(new OnHttpResponseListener<Object>() {

            @Override
            public void onResponse(Object data, String message) {
                mListener.onForbiddenDynamic(true, message);
            }

            @Override
            public void onErrorResponse(String message, boolean bRelogin, int errorCode) {
                // Only the message is passed on; bRelogin and errorCode are not.
                mListener.onForbiddenDynamic(false, message);
            }
        });
    }

    @Override
    public void lookTaDynamic(long friendId) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("type", 1);
        params.put("usrs", new long[]{friendId});
        // Same body as notLookTaDynamic but sent to delDynamicForbidden; the outcome still arrives
        // through onForbiddenDynamic.
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().delDynamicForbidden(params);
        putCall("lookTaDynamic", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String message) {
                mListener.onForbiddenDynamic(true, message);
            }

            @Override
            public void onErrorResponse(String message, boolean bRelogin, int errorCode) {
                mListener.onForbiddenDynamic(false, message);
            }
        });
    }

    @Override
    public void loadUserDetail(long friendId) {
        // Only the uid key is sent, and the map is typed Long, so friendId is boxed.
        Map<String, Long> params = new HashMap<>(1);
        params.put("uid", friendId);
        Call<HttpResponse<UserDetail>> call = AppRetrofitFactory.getApiService().getUserDetail(params);
        putCall("loadUserDetail", call);
        call.enqueue(new OnHttpResponseListener<UserDetail>() {
            @Override
            public void onResponse(UserDetail data, String message) {
                // The parsed UserDetail goes to the listener as is; the failure branch below
                // passes only the message.
                mListener.onLoadUserDetail(data);
            }

            @Override
            public void onErrorResponse(String message, boolean bRelogin, int errorCode) {
                mListener.onLoadUserDetailFailed(message);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base-class teardown runs first, then the listener is dropped.
        super.onDestroy();
        mListener = null;
    }
}
