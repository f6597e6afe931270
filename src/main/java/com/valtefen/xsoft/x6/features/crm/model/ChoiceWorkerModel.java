/*
 * Requests the workers of a work type and hands them to the listener sorted by pinyin. Only the
 * newest call is kept in mCall. Both callbacks check the listener for null, so a response arriving
 * after onDestroy is dropped.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.dispatching.WorkerBean;
import com.valtefen.xsoft.x6.features.crm.listener.OnChoiceWorkerListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Fetches the workers of one work type. onDestroy cancels the latest call and drops the listener,
 * so responses no longer reach it afterwards.
 */
public class ChoiceWorkerModel implements IChoiceWorkerModel {
    private OnChoiceWorkerListener mListener;
    /**
     * A new request overwrites this field without cancelling the earlier call.
     */
    private Call<HttpResponse<ArrayList<WorkerBean>>> mCall;

    public ChoiceWorkerModel(OnChoiceWorkerListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 按工种获取工人
     */
    @Override
    public void GetWorkersByWorkerType(String workerType) {
        Map<String, Object> param = new HashMap<>();
        param.put("work_type", workerType);
        Call<HttpResponse<ArrayList<WorkerBean>>> call = AppRetrofitFactory.getApiService().getWorkerByWorkType(param);
        mCall = call;
        call.enqueue(new OnHttpResponseListener<ArrayList<WorkerBean>>() {

            @Override
            public void onResponse(ArrayList<WorkerBean> data, String message) {
                // After onDestroy the listener is null and the response is ignored.
                if (mListener == null) {
                    return;
                }
                // A null list is not sorted but is still passed to the listener as null.
                if (data != null) {
                    //对人员按照拼音进行排序
                    Collections.sort(data, new Comparator<WorkerBean>() {
                        @Override
                        public int compare(WorkerBean lhs, WorkerBean rhs) {
                            // Plain String.compareTo on the pinyin strings orders by UTF-16 code
                            // units and is case-sensitive. For example, "li" sorts before "wang",
                            // and "Zhao" before "li".
                            String lhsPinyin = lhs.getPinyin();
                            String rhsPinyin = rhs.getPinyin();
                            return lhsPinyin.compareTo(rhsPinyin);
                        }
                    });
                }
                mListener.onGetWorkersSuccess(data);
            }

            @Override
            public void onErrorResponse(String errorMessage, boolean loginOut, int code) {
                if (mListener != null) {
                    mListener.onGetWorkerFailed(errorMessage);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Only the latest call is cancelled. The field is then cleared, so a second onDestroy does
        // nothing to it.
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        mListener = null;
    }
}
