/*
 * Sends the user's guide steps to the server, tagged as coming from the app. commitData builds the
 * request parameters, hands them to the API service and queues the call asynchronously. The result
 * is never passed back to the caller.
 */
package com.valtefen.xsoft.x6.features.guide;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GuideModel implements IGuideModel {

    @Override
    public void commitData(List<String> datas) {
        // The server receives the step list as-is under one key, next to a fixed source marker.
        Map<String, Object> params = new HashMap<>();
        params.put("come_from", "app");
        params.put("guide_step", datas);

        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().commitGuideData(params);
        // enqueue returns at once, and both callbacks are empty, so neither success nor failure
        // has any effect here.
        call.enqueue(new Callback<HttpResponse<Object>>() {
            @Override
            public void onResponse(Call<HttpResponse<Object>> call, Response<HttpResponse<Object>> response) {

            }

            @Override
            public void onFailure(Call<HttpResponse<Object>> call, Throwable t) {

            }
        });
    }


    @Override
    public void onDestroy() {

    }
}
