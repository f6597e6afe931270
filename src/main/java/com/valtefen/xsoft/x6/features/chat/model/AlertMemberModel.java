/*
 * Fetches a group's details over the network and hands the result to a listener given at
 * construction. The request runs on an IO thread, and its callbacks run on the Android main
 * thread. The subscription goes to the inherited putCall. onDestroy runs the base cleanup and then
 * drops the listener, and both callbacks check for a null listener, so a response that arrives
 * after destroy is ignored.
 */
package com.valtefen.xsoft.x6.features.chat.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.features.chat.presenter.OnAlertMemberListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlertMemberModel extends BaseModel implements IAlertMemberModel {

    private static final String TAG = "GroupOperateModel";
    private OnAlertMemberListener mListener;

    public AlertMemberModel(OnAlertMemberListener listener) {
        mListener = listener;
        calls = new HashMap<>(3);
    }

    private Map<String, Call> calls;

    @Override
    public void getGroupInfo(long groupId) {
        HashMap<String, Long> params = new HashMap<>(1);
        // The server reads the id from the "groupid" key; the map holds only that one entry.
        params.put("groupid", groupId);
        Subscription call = AppRetrofitFactory.getApiService().getGroupDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Group>() {
                    @Override
                    public void onResponse(Group response, String message) {
                        if (mListener != null) {
                            mListener.getGroupInfoSuccess(response);
                        }
                    }

                    @Override
                    public void onErrorResponse(String message, boolean unauthorized, int errorCode) {
                        if (mListener != null) {
                            mListener.getGroupInfoFailed(message);
                        }
                    }
                });
        // Registered under the fixed key "loadEmployees", not a per-group key, so repeated calls
        // reuse the same key.
        putCall("loadEmployees", call);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so that any callback still in flight finds null and skips
        // the listener.
        mListener = null;
    }
}
