/*
 * Sends the watermark settings to the server and fetches them back, handing each asynchronous
 * result to the `OnWaterSetListener` given at construction. Both requests use Retrofit's
 * `enqueue`, so the methods return at once and the listener is called later from the callback.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.WaterBean;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class WaterSetModel implements IWaterSetModel {

    private OnWaterSetListener mListener;

    public WaterSetModel(OnWaterSetListener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void saveWaterContent(WaterBean content) {
        // Only these four fields of the bean are sent; for example, a title of "Site A" with the
        // title shown and the other two flags off becomes a four-entry map.
        Map<String, Object> params = new HashMap<>();
        params.put("title", content.getTitle());
        params.put("title_is_show", content.getTitle_is_show());
        params.put("address_is_show", content.getAddress_is_show());
        params.put("time_is_show", content.getTime_is_show());
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().saveWaterData(params);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object response, String successResponse) {
                mListener.onSuccess();
            }

            // Only the error message is passed on; the re-login flag and the code are not used
            // here.
            @Override
            public void onErrorResponse(String errorResponse, boolean reLogin, int code) {
                mListener.onFailed(errorResponse);
            }
        });
    }


    @Override
    public void getWaterContent() {
        Call<HttpResponse<WaterBean>> call = AppRetrofitFactory.getApiService().getWaterContent();
        call.enqueue(new OnHttpResponseListener<WaterBean>() {
            @Override
            public void onResponse(WaterBean response, String successResponse) {
                // An empty response body is replaced by a fresh `WaterBean`, so the listener never
                // receives null on success.
                if (null != response) {
                    mListener.getWaterContentSuccess(response);
                } else {
                    mListener.getWaterContentSuccess(new WaterBean());
                }
            }

            @Override
            public void onErrorResponse(String errorResponse, boolean reLogin, int code) {
                mListener.getWaterContentFailed(errorResponse);
            }
        });
    }
}
