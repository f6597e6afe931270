/*
 * Loads a paged list of escape customers, restores selected ones into a department, and fetches
 * the department list for a user. Each outcome is reported to the nested view interface. Each
 * request is registered with putCall from BaseModel under a key of its own. The two Rx requests
 * subscribe to the network on an IO thread but run their progress action and deliver results on
 * the Android main thread. The department request instead uses an enqueued Retrofit call and shows
 * no progress.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.PageEntity;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.crm.EscapeCustomer;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class EscapeCustomersPresenter extends BaseModel {

    private IEscapeCustomersView view;

    public EscapeCustomersPresenter(IEscapeCustomersView view) {
        this.view = view;
    }

    /**
     * 开始获取逃单客户
     * @param address 地址
     * @param pageIndex 页码
     */
    public void getCustomers(String address, int pageIndex){
        // The page size is fixed at 20 per request; page picks which slice the server returns.
        Map<String, Object> param = new HashMap<>(2);
        param.put("address", address);
        param.put("page", pageIndex);
        param.put("size", 20);

        // In RxJava, doOnSubscribe runs on the scheduler of the next subscribeOn below it, so
        // showProgress runs on the main thread while the request itself subscribes on the IO
        // scheduler.
        Subscription subscription = AppRetrofitFactory.getApiService()
                .getEscapeCustomers(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<PageEntity<EscapeCustomer>>(){

                    @Override
                    public void onResponse(PageEntity<EscapeCustomer> object, String msg) {
                        view.showProgress(false);
                        // Only getData of the page entity is handed to the view; the rest of the
                        // page entity is not passed on.
                        view.handleGetSuccess(object.getData());
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int code) {
                        view.showProgress(false);
                        view.handleGetFailed(msg);
                    }
                });
        // The key is fixed, so every call of this method registers under the same key
        // getCustomers.
        putCall("getCustomers", subscription);
    }

    /**
     * 恢复逃单客户
     * @param customerIds 逃单客户id
     * @param deptId
     */
    public void recoverCustomer(List<Long> customerIds, long deptId){
        // All ids go in one request under customer_id_list, with the target department under
        // deptid.
        Map<String, Object> param = new HashMap<>(1);
        param.put("customer_id_list", customerIds);
        param.put("deptid", deptId);

        Subscription subscription = AppRetrofitFactory.getApiService()
                .recoverEscapeCustomer(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Recovery shows the progress dialog, whereas list loading uses the inline
                        // progress indicator.
                        view.showProgressDialog(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>(){

                    @Override
                    public void onResponse(Object object, String msg) {
                        view.showProgressDialog(false);
                        // Success and failure both go to handleRecover, told apart by the boolean,
                        // with the server message passed in either case.
                        view.handleRecover(true, msg);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int code) {
                        view.showProgressDialog(false);
                        view.handleRecover(false, msg);
                    }
                });
        putCall("recoverCustomer", subscription);
    }


    /**
     * Builds the call, registers it under the key create, then enqueues it; Retrofit's enqueue
     * runs the request in the background, and the listener answers the view without touching any
     * progress indicator.
     */
    public void getDepartmentList(long uid){
        Map<String, Long> param = new HashMap<>(1);
        param.put("uid", uid);

        Call<HttpResponse<ArrayList<Department>>> call = AppRetrofitFactory.getApiService().getDepartmentList(param);
        putCall("create", call);

        call.enqueue(new OnHttpResponseListener<ArrayList<Department>>(){

            @Override
            public void onResponse(ArrayList<Department> resultBean, String msg) {
                view.getDepartmentSuccess(resultBean);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean unauthorized, int code) {
                view.getDepartmentFailed(errorMsg);
            }
        });
    }


    /**
     * Callbacks this presenter drives: showProgress, inherited from IBaseView, is used for list
     * loading, and showProgressDialog for recovery.
     */
    public interface IEscapeCustomersView extends IBaseView{

        void showProgressDialog(boolean show);
        void handleGetSuccess(ArrayList<EscapeCustomer> customers);
        void handleGetFailed(String msg);
        void handleRecover(boolean success, String msg);

        void getDepartmentFailed(String errorMsg);

        void getDepartmentSuccess(ArrayList<Department> resultBean);

    }
}
