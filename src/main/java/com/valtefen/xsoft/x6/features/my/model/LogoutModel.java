/*
 * Logs the user out of the server with a Retrofit call and, separately, out of the Hyphenate chat
 * client. The server call reports to the listener, and it is kept so onDestroy can cancel it; the
 * chat logout ignores its result.
 */
package com.valtefen.xsoft.x6.features.my.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.my.presenter.OnLogoutListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import retrofit2.Call;

public class LogoutModel implements ILogoutModel {

    /**
     * Last server logout call, kept only so onDestroy can cancel it.
     */
    private Call mLogoutCall;
    private OnLogoutListener mListener;

    public LogoutModel(OnLogoutListener listener) {
        mListener = listener;
    }

    @Override
    public void logout() {
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().logout();
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                mListener.onLogout();
            }

            @Override
            public void onErrorResponse(String msg, boolean unauthorized, int status) {
                mListener.onLogoutFailed(msg);
            }
        });

        // Only the latest call is kept; an earlier one replaced here is no longer cancelled by
        // onDestroy.
        mLogoutCall = call;
    }


    @Override
    public void logoutEm() {
        // The true argument asks the SDK to unbind the device token; its outcome is not reported
        // because every callback is empty.
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // no ops
            }

            @Override
            public void onError(int i, String s) {
                // no ops
            }

            @Override
            public void onProgress(int i, String s) {
                // no ops
            }
        });
    }

    /**
     * Cancels a pending server logout and drops the listener; the chat logout is not affected.
     */
    @Override
    public void onDestroy() {
        if (mLogoutCall != null) {
            mLogoutCall.cancel();
        }
        mListener = null;
        mLogoutCall = null;
    }
}
