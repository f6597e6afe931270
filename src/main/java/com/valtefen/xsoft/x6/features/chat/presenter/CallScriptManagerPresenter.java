/*
 * Deletes and reorders a user's personal call scripts through the API service. Both operations
 * show a progress dialog while pending and run the request on an I/O thread. On the main thread
 * they report a success flag plus the server message to the view, so the view gets one callback
 * per request whichever way it ends. Subscriptions are kept in BaseModel under "delete" and
 * "sort".
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICallScriptManagerView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CallScriptManagerPresenter extends BaseModel {

    private ICallScriptManagerView mView;

    public CallScriptManagerPresenter(ICallScriptManagerView view) {
        this.mView = view;
    }

    /**
     * Only the script id is sent, and the response body is ignored. Success and failure both go to
     * handleDeleteSuccess, told apart by its boolean.
     */
    public void delete(long id) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("id", id);
        // The mainThread subscribeOn after doOnSubscribe is what puts showProgressDialog(true) on
        // the UI thread; the io subscribeOn above it still governs the request itself.
        Subscription subscribe = AppRetrofitFactory.getApiService().callScriptPersonalDelete(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressDialog(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {

                    @Override
                    public void onResponse(Object response, String message) {
                        mView.showProgressDialog(false);
                        mView.handleDeleteSuccess(true, message);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetWorkError, int code) {
                        mView.showProgressDialog(false);
                        mView.handleDeleteSuccess(false, message);
                    }
                });
        putCall("delete", subscribe);
    }

    /**
     * Sends the list under "items" together with the script type, so the server sees the order the
     * list has when the request body is built. Both outcomes go to handleSortSuccess with a flag
     * and the server message.
     */
    public void sort(long type, List<CallScript> data) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("type", type);
        params.put("items", data);
        Subscription subscribe = AppRetrofitFactory.getApiService().callScriptPersonalSort(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressDialog(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {

                    @Override
                    public void onResponse(Object response, String message) {
                        mView.showProgressDialog(false);
                        mView.handleSortSuccess(true, message);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetWorkError, int code) {
                        mView.showProgressDialog(false);
                        mView.handleSortSuccess(false, message);
                    }
                });
        putCall("sort", subscribe);
    }

    /**
     * Base teardown runs first, then the view is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mView = null;
    }
}
