/*
 * Loads one approval detail and sends the approve, refuse and add-approver actions, reporting each
 * result to an OnCheckEscapeChargeListener. Each request is stored in the calls map under its own
 * key through put, so repeating an action cancels the earlier call of that action but leaves the
 * others alone. Before the detail is handed on, its approval chain is rebuilt with an initiator
 * entry first, followed by the server's apply persons. onDestroy cancels all stored calls, clears
 * the map and drops the listener.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.ApplyDetail;
import com.valtefen.xsoft.x6.entity.ApplyInfo;
import com.valtefen.xsoft.x6.entity.ApplyPerson;
import com.valtefen.xsoft.x6.features.crm.presenter.OnCheckEscapeChargeListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class CheckEscapeChargeModel implements ICheckEscapeChargeModel {

    private OnCheckEscapeChargeListener mListener;

    private Map<String, Call> calls;

    private static final String TAG = "CheckEscapeChargeModel";

    public CheckEscapeChargeModel(OnCheckEscapeChargeListener mListener) {
        this.mListener = mListener;
        calls = new HashMap<>(3);
    }

    /**
     * 获取申请详情
     *
     * @param applyId
     * @param businessid
     */
    @Override
    public void getApplyDetail(long applyId, long businessid) {
        // Both ids go into the request, as approval_id and businessid.
        Map<String, Long> param = new HashMap<>(1);
        param.put("approval_id", applyId);
        param.put("businessid", businessid);
        Call<HttpResponse<ApplyInfo>> call = AppRetrofitFactory.getApiService().getApplyDetail(param);
        put("getApplyDetail", call);
        call.enqueue(new OnHttpResponseListener<ApplyInfo>() {
            @Override
            public void onResponse(ApplyInfo data, String message) {
                // Only the first entry of the detail list is used. A null or empty list is
                // reported as success with a null detail.
                if (data.getApplyDetail() != null && !data.getApplyDetail().isEmpty()) {
                    ApplyDetail applyDetail = data.getApplyDetail().get(0);
                    ArrayList<ApplyPerson> details = new ArrayList<>();
                    //审批发起人
                    ApplyPerson applyPerson = new ApplyPerson();
                    // The initiator's name and id come from the applicant fields of the first
                    // apply person. With no apply persons they stay unset, though the logo, time
                    // and status are still filled.
                    if (data.getApplyPersons() != null && !data.getApplyPersons().isEmpty()) {
                        applyPerson.setApproverName(data.getApplyPersons().get(0).getApplicantName());
                        applyPerson.setApproverId(data.getApplyPersons().get(0).getApplicantId());
                    }
                    applyPerson.setLogo(data.getApplicantLogo());
                    // The initiator's time is the creation time of the first detail.
                    applyPerson.setApprovalTime(data.getApplyDetail().get(0).getCreateTime());
                    // The initiator entry gets a fixed status of "-1" instead of one from the
                    // server.
                    applyPerson.setApprovalStatus("-1");
                    details.add(applyPerson);
                    // For example, with two apply persons the chain holds three entries: the built
                    // initiator, then both server entries in their order.
                    if (data.getApplyPersons() != null) {
                        details.addAll(data.getApplyPersons());
                    }
                    // The rebuilt chain replaces the details of the first detail, which is then
                    // passed to the listener.
                    applyDetail.setDetails(details);

                    mListener.getApplyDetailSuccess(applyDetail);
                } else {
                    mListener.getApplyDetailSuccess(null);
                }
            }

            @Override
            public void onErrorResponse(String errorMessage, boolean loginOut, int code) {
                mListener.getApplyDetailFailed(errorMessage);
            }
        });
    }

    /**
     * 加签
     *
     * @param params
     */
    @Override
    public void addApproval(Map<String, Object> params) {
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getAddApprover(params);
        // Each action has its own key, so an add-approver, an agree and a refuse request can be
        // pending at the same time.
        put("addApproval", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String message) {
                mListener.getAddPersonSuccess(message);
            }

            @Override
            public void onErrorResponse(String errorMessage, boolean loginOut, int code) {
                mListener.getAddPersonFailed(errorMessage);
            }
        });
    }

    /**
     * 同意申请
     *
     * @param params
     */
    @Override
    public void agreeApply(Map<String, Object> params) {
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getAgreeApply(params);
        put("agreeApply", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String message) {
                mListener.getAgreeApplySuccess(message);
            }

            @Override
            public void onErrorResponse(String errorMessage, boolean loginOut, int code) {
                mListener.getAgreeApplyFailed(errorMessage);
            }
        });
    }

    /**
     * 拒绝申请
     *
     * @param params
     */
    @Override
    public void refuseApply(Map<String, Object> params) {
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getRefuseApply(params);
        put("refuseApply", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String message) {
                mListener.getRefuseApplySuccess(message);
            }

            @Override
            public void onErrorResponse(String errorMessage, boolean loginOut, int code) {
                mListener.getRefuseApplyFailed(errorMessage);
            }
        });
    }

    /**
     * Cancels the call still stored under the key before replacing it, so at most one call per key
     * is kept.
     */
    private void put(String key, Call call) {
        Call previous = calls.get(key);
        if (previous != null) {
            previous.cancel();
        }
        calls.put(key, call);
    }

    @Override
    public void onDestroy() {
        // Clearing the entry set empties the calls map itself.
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
}
