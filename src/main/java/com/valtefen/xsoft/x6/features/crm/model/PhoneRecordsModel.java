/*
 * Uploads one phone call record to one of three endpoints chosen by call_from, then marks the
 * matching locally stored record as uploaded. The enqueued call is kept in a field so onDestroy
 * can cancel it. A newer upload overwrites that field, so only the latest call is cancelled. On
 * success the local record is matched by customer id and start time to the second. Failures are
 * only logged, so the record stays in the not-uploaded set.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import android.text.TextUtils;
import android.util.Log;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDao;
import com.valtefen.xsoft.x6.entity.PhoneRecords;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.android.common.entity.HttpResponse;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PhoneRecordsModel implements IPhoneRecordsModel {
    private Call<HttpResponse<Object>> call;

    @Override
    public void onDestroy() {
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public void addCustomerPhoneRecord(final long customer_id, final int duration, final Date communicate_start_time, final Date communicate_end_time,
                                       final int call_from, final long userID, long bid) {
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", customer_id);
        params.put("duration", duration);
        params.put("communicate_start_time", communicate_start_time);
        params.put("communicate_end_time", communicate_end_time);
        params.put("userId", userID);
        params.put("bid", bid);
        // call_from 1 uses the order endpoint. call_from 3 uses the intended-customer endpoint,
        // where customer_id moves to recommend_customer_id and user_id is added next to userId.
        // Any other value uses the default customer endpoint.
        if (call_from == 1){//订单拨打
            call = AppRetrofitFactory.getApiService().addOrderCustomerPhoneRecord(params);
        }else if (call_from == 3) {//意向客户拨打接口
            params.remove("customer_id");
            params.put("user_id", userID);
            params.put("recommend_customer_id", customer_id);
            call = AppRetrofitFactory.getApiService().addRecommendCustomerPhoneRecord(params);
        } else {
            call = AppRetrofitFactory.getApiService().addCustomerPhoneRecord(params);
        }
        Gson gson = new Gson();
        if (!(gson instanceof Gson)) {
            gson.toJson(params);
        } else {
            NBSGsonInstrumentation.toJson((Gson) gson, params);
        }
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object result, String message) {
                // A non-empty communicate_start_time string in a Map body overrides the local
                // start time for matching. Otherwise the time passed in is used.
                Date sDate = communicate_start_time;
                if (result instanceof Map) {
                    String date = (String) ((Map) result).get("communicate_start_time");
                    if (!TextUtils.isEmpty(date)) {
                        sDate = DateUtil.getDate(date);
                    }
                }

                //mark the matching local record as uploaded
                PhoneRecordsDao recordsDao = new PhoneRecordsDao(MainApplication.sApplication);
                List<PhoneRecords> phoneRecordsList = recordsDao.queryNotUploadedData();
                for (PhoneRecords bean : phoneRecordsList) {
                    // Times are compared in whole seconds, so 5123 ms and 5999 ms both give 5 and
                    // match. Only the first matching record is updated.
                    if (bean.getCustomerId() == customer_id && bean.getDateLong() / 1000 == sDate.getTime() / 1000) {
                        bean.setUploaded(1);
                        recordsDao.updateNotUploadData(bean);
                        break;
                    }
                }

            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                // Errors are only logged. No listener is told and no local record changes.
                Log.d("phoneRecord", message);
            }
        });
    }
}
