/*
 * Loads the user's business list and the customer service info through RxJava and reports each
 * result to an IBusinessView. It extends BaseModel and holds the view itself, so it acts as both
 * model and presenter. Each Subscription is handed to the base class under the method name. When
 * the server status allows it, the business list is also written through DaoHelper on an IO thread
 * before the result reaches the view on the main thread.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.CustomerServiceBean;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BusinessPresenter extends BaseModel {

    /**
     * Screen contract with a success and a failure callback for the list and for the customer
     * service info, on top of the base view's progress methods.
     */
    public interface IBusinessView extends IBaseView {
        void handleBusiness(ArrayList<Business> businesses);

        void handleBusinessFailed(String message);

        void handleCustomerServiceSuccess(CustomerServiceBean bean);

        void handleCustomerServiceFailed(String message);
    }

    private IBusinessView mView;

    public BusinessPresenter(IBusinessView view) {
        this.mView = view;
    }

    public void getBusiness() {
        mView.showProgress(true);
        // Both the request and the map step run on IO threads, so the database write stays off the
        // main thread. Only the last observeOn moves to the main thread for the view callbacks.
        Subscription call = AppRetrofitFactory.getApiService().getMyBusinessList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<ArrayList<Business>>, HttpResponse<ArrayList<Business>>>() {
                    @Override
                    public HttpResponse<ArrayList<Business>> call(HttpResponse<ArrayList<Business>> arrayListHttpResponse) {
                        // The list goes to clearAndCreate only when the status equals 1. The
                        // response is returned unchanged either way, so the subscriber still
                        // receives it.
                        if (arrayListHttpResponse.getStatus() == 1) {
                            DaoHelper.getBusinessDao().clearAndCreate(arrayListHttpResponse.getData());
                        }
                        return arrayListHttpResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<Business>>() {

                    @Override
                    public void onResponse(ArrayList<Business> data, String message) {
                        mView.showProgress(false);
                        mView.handleBusiness(data);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean bRelogin, int errorCode) {
                        mView.showProgress(false);
                        mView.handleBusinessFailed(message);
                    }
                });
        putCall("getBusiness", call);
    }

    public void getCustomerServiceInfo() {
        mView.showProgress(true);
        // There is no map step here, so the result goes straight from the IO request to the main
        // thread.
        Subscription call = AppRetrofitFactory.getApiService().getCustomerServiceInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OnRxHttpResponseListener<CustomerServiceBean>() {
                    @Override
                    public void onResponse(CustomerServiceBean data, String message) {
                        // The view gets the result before the progress is hidden, which is the
                        // reverse of the order in getBusiness.
                        mView.handleCustomerServiceSuccess(data);
                        mView.showProgress(false);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean bRelogin, int errorCode) {
                        mView.handleCustomerServiceFailed(message);
                        mView.showProgress(false);
                    }
                });
        putCall("getCustomerServiceInfo", call);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs, then the view is dropped.
        super.onDestroy();
        mView = null;
    }
}
