/*
 * Fetches a customer's unmasked phone number after a local permission check, then reports either
 * the number or a failure message to OnCheckPhoneListener. The check reads the CRM permission DAO
 * for "/m/customer/view_phone", and without that permission no request is made. Otherwise the
 * request names the customer and sends Android as the lookup source.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.CustomerPhoneEntity;
import com.valtefen.xsoft.x6.features.crm.listener.OnCheckPhoneListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class PhoneCheckModel implements IPhoneCheckModel {

    private OnCheckPhoneListener listener;

    public PhoneCheckModel(OnCheckPhoneListener lis) {
        this.listener = lis;
    }

    @Override
    public void checkPhoneFullNumber(long id) {
        // Failing the local check answers at once, synchronously, with a "you do not have
        // permission" message.
        if (! DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/view_phone")){
            listener.onCheckPhoneFiled("您没有相关权限");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("customer_id", id);
        params.put("lookup_from", "Android");
        Call<HttpResponse<CustomerPhoneEntity>> call = AppRetrofitFactory.getApiService().checkPhoneFullNumber(params);
        call.enqueue(new OnHttpResponseListener<CustomerPhoneEntity>() {
            @Override
            public void onResponse(CustomerPhoneEntity result, String message) {

                // A success response with no body or a blank number is still reported as a
                // failure, with a message saying permission may be missing.
                if (result != null && !TextUtils.isEmpty(result.getCustomer_phone())){
                    listener.onCheckPhoneSuccess(result.getCustomer_phone());
                        return;
                }

                listener.onCheckPhoneFiled("未获取到完整电话号码，您可能没有相关权限");
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                // Transport or server errors forward the server message unchanged.
                listener.onCheckPhoneFiled(message);
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
