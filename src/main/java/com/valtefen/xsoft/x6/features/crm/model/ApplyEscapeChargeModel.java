/*
 * Submits an escape-charge application and loads the list of application types, forwarding each
 * result to an OnApplyEscapeChargeListener. Every request is kept in the calls map under its own
 * key through put. put cancels any call already stored under the same key before storing the new
 * one. onDestroy cancels every stored call, empties the map and drops the listener.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.crm.presenter.OnApplyEscapeChargeListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class ApplyEscapeChargeModel implements IApplyEscapeChargeModel {

    private OnApplyEscapeChargeListener mListener;
    private static final String TAG = "ApplyEscapeChargeModel";

    /**
     * Holds the latest call per request key. Entries stay after a call finishes until they are
     * replaced or cleared in onDestroy.
     */
    private Map<String, Call> calls;

    public ApplyEscapeChargeModel(OnApplyEscapeChargeListener mListener) {
        this.mListener = mListener;
        calls = new HashMap<>(3);
    }

    @Override
    public void onDestroy() {
        // Clearing the entry set also empties the backing map, so no cancelled call stays
        // referenced.
        Set<Map.Entry<String, Call>> sets = calls.entrySet();
        for (Iterator<Map.Entry<String, Call>> it = sets.iterator(); it.hasNext(); ) {
            Map.Entry<String, Call> entry = it.next();
            Call call = entry.getValue();
            if (call != null) {
                call.cancel();
            }
        }
        sets.clear();
        mListener = null;
    }

    /**
     * 提交申请
     *
     * @param data
     */
    @Override
    public void submitApplyEscape(Map<String, Object> data) {
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().submitApplyEscape(data);
        // Stored under "create", so a second submit cancels the call stored by the earlier one
        // before replacing it.
        put("create", call);

        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object object, String message) {
                mListener.getSubmitApplySuccess(message);
            }

            @Override
            public void onErrorResponse(String errorMessage, boolean loginOut, int code) {
                mListener.getSubmitApplyFailed(errorMessage);
            }
        });
    }

    /**
     * 获取申请类型
     */
    @Override
    public void getApplyTypeEscape() {
        Map<String, String[]> param = new HashMap<>(1);
        String[] classCodeList = {"violation_type"};
        param.put("class_code_list", classCodeList);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getApplyType(param);
        // Uses its own "type" key, so it only cancels an earlier pending type request.
        put("type", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object object, String message) {
                // The response body is read as a map whose "violation_type" value is turned into a
                // string and parsed into a list of type names. A null body produces no callback at
                // all.
                Map<String, Object> map = (Map<String, Object>) object;
                if (map != null) {
                    ArrayList<String> types = JsonUtil.json2List(map.get("violation_type").toString());
                    mListener.getApplyTypeSuccess(types);
                }
            }

            @Override
            public void onErrorResponse(String errorMessage, boolean loginOut, int code) {
                mListener.getApplyTypeFailed(errorMessage);
            }
        });
    }

    /**
     * For example, with two getApplyTypeEscape calls in a row, the second put finds the first call
     * under "type", cancels it and replaces it.
     */
    private void put(String key, Call call) {
        Call previous = calls.get(key);
        if (previous != null) {
            previous.cancel();
        }
        calls.put(key, call);
    }
}
