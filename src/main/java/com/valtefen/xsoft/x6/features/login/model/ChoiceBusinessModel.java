/*
 * Loads the user's business list from the server, falling back to a local database copy, and
 * submits the business the user picks, reporting both outcomes to a presenter listener.
 * loadBusiness runs an RxJava chain: the network call on an io thread, then a map step on an io
 * thread that syncs or reads the local Business table, then delivery on the Android main thread.
 * setBusiness uses a Retrofit Call instead. Both methods hand their request to BaseModel.putCall
 * under a name. onDestroy drops the listener after the base cleanup.
 */
package com.valtefen.xsoft.x6.features.login.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.features.login.presenter.IChoiceBusinessPresenter;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChoiceBusinessModel extends BaseModel implements IChoiceBusinessModel {
    /**
     * Presenter-side callback target, set in the constructor and null after onDestroy.
     */
    private IChoiceBusinessPresenter.OnChoiceBusinessListener mListener;

    public ChoiceBusinessModel(IChoiceBusinessPresenter.OnChoiceBusinessListener listener) {
        mListener = listener;
    }

    @Override
    public void loadBusiness() {
        Observable<HttpResponse<ArrayList<Business>>> call = AppRetrofitFactory.getApiService()
                .getMyBusinessList();
        Subscription subscription = call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<ArrayList<Business>>, HttpResponse<ArrayList<Business>>>() {
                    @Override
                    public HttpResponse<ArrayList<Business>> call(HttpResponse<ArrayList<Business>> httpResponse) {
                        // Status 1 marks success. The server list is written to the local Business
                        // table so that a later failed request has data to fall back on.
                        if (httpResponse.getStatus() == 1) {
                            DaoHelper.getBusinessDao().clearAndCreate(httpResponse.getData());
                        } else {
                            // 请求失败返回本地数据
                            httpResponse.setStatus(1);
                            // Any other status is rewritten to 1 with the locally stored list as
                            // data. The subscriber then takes its success path, and onLoadBusiness
                            // receives the cached businesses instead of a server error.
                            httpResponse.setData(DaoHelper.getBusinessDao().queryAll());
                        }
                        return httpResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<Business>>() {

                    @Override
                    public void onResponse(ArrayList<Business> data, String errorMsg) {
                        mListener.onLoadBusiness(data);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean reLogin, int code) {
                        mListener.onLoadBusinessFailed(errorMsg);
                    }
                });
        putCall("loadBusiness", subscription);
    }

    @Override
    public void setBusiness(final Business business) {
        Map<String, Object> params = new HashMap<>(1);
        // The parameter key is bussinessid, and only the id of the given business is sent.
        params.put("bussinessid", business.getId());

        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().setBusiness(params);
        putCall("setBusiness", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String errorMsg) {
                // The Business object passed in, not the response data, goes back with the server
                // message, so the listener knows which business was set.
                mListener.onSetBusiness(business, errorMsg);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean reLogin, int code) {
                mListener.onSetBusinessFailed(errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the model no longer holds a reference to the listener.
        mListener = null;
    }
}
