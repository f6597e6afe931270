/*
 * Sends clue-mark requests through the app's Retrofit API service and passes each outcome to the
 * OnMarkListener given at construction. setMarkStae applies one mark name to a list of ids.
 * getMarkStates fetches mark options for a list of class codes. Both enqueue asynchronously and
 * report only through listener callbacks. No call is kept and onDestroy does nothing, so the
 * listener stays referenced until pending requests finish.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.ClueMark;
import com.valtefen.xsoft.x6.features.crm.listener.OnMarkListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class MarkModel implements IMarkModel {
    private OnMarkListener listener;

    public MarkModel(OnMarkListener listener){
        this.listener = listener;
    }
    /**
     * The name is captured as final so the success callback can echo it back. The server's result
     * body is ignored.
     */
    @Override
    public void setMarkStae(List<Long> ids, final String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        params.put("clue_mark_name", name);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().setMark(params);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object result, String message) {
                listener.onMarkSuccess(name);
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                listener.onMarkFailed(message);
            }
        });

    }

    @Override
    public void getMarkStates(List<String> codes) {
        // A null codes list defaults to the single class code "clue_mark". An empty list is sent
        // unchanged.
        if (codes ==null){
            codes = new ArrayList<String>();
            codes.add("clue_mark");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("class_code_list", codes);
        Call<HttpResponse<ClueMark>> call = AppRetrofitFactory.getApiService().getMarks(params);
        call.enqueue(new OnHttpResponseListener<ClueMark>() {
            @Override
            public void onResponse(ClueMark result, String message) {
                // Success needs both a body and its clue_mark list. Otherwise, as on a transport
                // or server error, the listener gets false with a null list.
                if (result != null && result.getClue_mark() != null) {
                    listener.onGetMarkResult(true, message, result.getClue_mark());
                    return;
                }
                listener.onGetMarkResult(false, message, null);
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                listener.onGetMarkResult(false, message, null);
            }
        });
    }
    @Override
    public void onDestroy() {

    }
}
