/*
 * Archives or unarchives one customer by sending its id as a one-element cids list with the
 * is_archive flag, then reports to OnPigeonholeListener. Success is judged from the result body,
 * not the response status: a non-empty success_customers list means success. Otherwise an archive
 * request builds its failure message from the blocking reasons the body lists.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.PigeonholeResult;
import com.valtefen.xsoft.x6.features.crm.listener.OnPigeonholeListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PigeonholeModel implements IPigeonholeModel {

    private OnPigeonholeListener mListener;

    public PigeonholeModel(OnPigeonholeListener listener){
        this.mListener = listener;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void updatePigeonholeStatus(final long cid, final int is_archive) {
        Map<String, Object> params = new HashMap<>();
        List<Long> cids = new ArrayList<>();
        cids.add(cid);
        params.put("cids", cids);
        params.put("is_archive", is_archive);

        Call<HttpResponse<PigeonholeResult>> call = AppRetrofitFactory.getApiService().updatePigeonholeStatus(params);
        call.enqueue(new OnHttpResponseListener<PigeonholeResult>() {
            @Override
            public void onResponse(PigeonholeResult result, String message) {
                // A null or empty success list counts as failure even when the request itself
                // succeeded.
                if (result.getSuccess_customers() != null && result.getSuccess_customers().size() != 0) {
                    mListener.onUpdateStatusSuccess();
                } else {
                    // When archiving (flag 1), each non-empty blocker list adds one reason in
                    // fixed order: unposted logistics orders, unposted payment orders, unposted
                    // receipt orders, then customers in an approval flow. With no blockers the
                    // message is just the "archive failed" prefix.
                    if (is_archive == 1){
                        StringBuilder stringBuilder = new StringBuilder();
                        if (result.getUn_accounted_order() != null && result.getUn_accounted_order().size() > 0)
                        {
                            stringBuilder.append("\n存在物流未记账客户;\n");
                        }
                        if (result.getUn_accounted_payment_order() != null && result.getUn_accounted_payment_order().size() > 0)
                        {
                            stringBuilder.append("存在付款单未记账客户;\n");
                        }
                        if (result.getUn_accounted_proceed_order() != null && result.getUn_accounted_proceed_order().size() > 0)
                        {
                            stringBuilder.append("存在收款单未记账客户;\n");
                        }
                        if (result.getWf_exists_customer() != null && result.getWf_exists_customer().size()>0)
                        {
                            stringBuilder.append("存在处于审批流客户；");
                        }
                        mListener.onUpdateStatusFailed("归档操作失败：" + stringBuilder);
                    }else {
                        // A failed unarchive gets a fixed message with no reasons.
                        mListener.onUpdateStatusFailed("取消归档操作失败");
                    }

                }
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                // Transport or server errors forward the server message unchanged.
                mListener.onUpdateStatusFailed(message);
            }
        });
    }
}
