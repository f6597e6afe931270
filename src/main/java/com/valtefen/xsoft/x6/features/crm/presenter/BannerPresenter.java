/*
 * Requests banner data from the API with an empty parameter map. loadBanners keeps at most one
 * live request: the previous subscription in mCall is cancelled before a new one is built, and the
 * new one is also handed to BaseModel under the key loadBanners. The network call is subscribed on
 * the IO scheduler, the mapping step runs on IO, and the listener callbacks run on the Android
 * main thread.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import android.content.Context;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.entity.crm.CrmResponse;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Des:广告页
 */

public class BannerPresenter extends BaseModel {
    private Context mContext;
    private Subscription mCall;

    public BannerPresenter(Context context) {
        mContext = context;
    }

    public void loadBanners() {
        Map<String, String> maps = new HashMap<>();
        // Unsubscribing first means a repeated call replaces an in-flight request rather than
        // running beside it; on the first call mCall is still null, so this step is skipped.
        if (mCall != null) {
            mCall.unsubscribe();
        }
        mCall = AppRetrofitFactory.getApiService().updateBanners(maps)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<CrmResponse>, HttpResponse<ArrayList<CrmItem>>>() {
                    @Override
                    public HttpResponse<ArrayList<CrmItem>> call(HttpResponse<CrmResponse> authResponse) {
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<CrmItem>>() {
                    @Override
                    public void onResponse(ArrayList<CrmItem> banners, String msg) {

                    }

                    @Override
                    public void onErrorResponse(String err, boolean showErrorMsg, int code) {

                    }
                });

        putCall("loadBanners", mCall);
    }
}
