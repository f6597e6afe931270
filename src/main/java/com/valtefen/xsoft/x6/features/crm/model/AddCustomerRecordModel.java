/*
 * Sends a request that adds a record for one customer and reports the outcome to the presenter
 * listener given at construction. The request carries the customer id, content and type. Success
 * reports true and failure reports false, each with the server's message. The call is registered
 * with the base model under the key "add" before it is queued.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.crm.presenter.IAddCustomerRecordPresenter;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AddCustomerRecordModel extends BaseModel implements IAddCustomerRecordModel {

    private IAddCustomerRecordPresenter.OnAddCustomerRecordListener mListener;

    public AddCustomerRecordModel(IAddCustomerRecordPresenter.OnAddCustomerRecordListener listener) {
        mListener = listener;
    }

    @Override
    public void add(long customerId, long uid, String username, String content, int type) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("customer_id", customerId);
        param.put("content", content);
        param.put("type", type);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().addCustomerRecord(param);
        putCall("add", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String message) {
                // Only the message is forwarded; the response body is ignored.
                mListener.onResponse(true, message);
            }

            @Override
            public void onErrorResponse(String message, boolean loginOut, int code) {
                // The loginOut flag and code are not forwarded, so every error becomes a false
                // result.
                mListener.onResponse(false, message);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }
}
