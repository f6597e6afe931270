/*
 * Issues the main screen's two network requests through Retrofit calls from AppRetrofitFactory.
 * verifyUrl reports its outcome to the IMainView given at construction, while uploadScanRecord
 * sends location data and ignores the response.
 */
package com.valtefen.xsoft.x6.features.main.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.main.view.IMainView;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.baidu.location.BDLocation;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class MainPresenter extends BaseModel {

    private IMainView mView;
    private Map<String, Call> calls;

    public MainPresenter(IMainView view) {
        mView = view;
        calls = new HashMap<>();
    }

    /**
     * 验证URL验证
     *
     * @param customerId
     * @param businessId
     */
    public void verifyUrl(int customerId, int businessId) {
        // The body keys are the server's field names, and both ids are sent as ints. Example:
        // verifyUrl(12, 3) posts customer_id 12 and business_id 3.
        Map<String, Object> body = new HashMap<>();
        body.put("customer_id", customerId);
        body.put("business_id", businessId);
        Call<HttpResponse<String>> call = AppRetrofitFactory.getApiService().verifyUrl(body);
        call.enqueue(new OnHttpResponseListener<String>() {
            @Override
            public void onResponse(String response, String message) {
                // The response string is passed on as the verified URL.
                mView.handlerVerifyUrlSuccess(response);
            }

            @Override
            public void onErrorResponse(String errorMessage, boolean unauthorized, int statusCode) {
                // Only the error text reaches the view; the unauthorized flag and the status code
                // are dropped.
                mView.handlerVerifyUrlFailed(errorMessage);
            }
        });
        // The call is registered after enqueue under the fixed key verifyUrl, so repeated calls
        // reuse that key.
        putCall("verifyUrl", call);
    }

    /**
     * 上传扫码记录
     *
     * @param location
     */
    public void uploadScanRecord(BDLocation location, int customer_id) {
        // Without a location, nothing is sent.
        if (location == null) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("longitude", location.getLongitude());
        body.put("latitude", location.getLatitude());
        body.put("customer_id", customer_id);
        // view_address is the readable address AppUtils builds from the same location.
        body.put("view_address", AppUtils.getFullAddress(location));
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().uploadScanRecord(body);
        // Both callbacks are empty, so the upload's success or failure is not reported, and unlike
        // verifyUrl this call is not passed to putCall.
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object response, String message) {

            }

            @Override
            public void onErrorResponse(String errorMessage, boolean unauthorized, int statusCode) {

            }
        });
    }
}
