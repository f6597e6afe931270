/*
 * Creates and edits call scripts through the API service. add and update each build a three-entry
 * parameter map and run the request on an I/O thread. While the request is pending they show a
 * progress indicator, and they report the outcome to the view on the main thread. Each
 * subscription is handed to BaseModel through putCall under a fixed key.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICallScriptAddView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CallScriptAddPresenter extends BaseModel {

    private ICallScriptAddView mView;

    public CallScriptAddPresenter(ICallScriptAddView view) {
        this.mView = view;
    }

    /**
     * Sends type, title and content. On success the CallScript returned by the server goes to
     * handleAddSuccess; on error only the message reaches handleAddFailed.
     */
    public void add(long type, String title, String content) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("type", type);
        params.put("title", title);
        params.put("content", content);
        // In RxJava 1, doOnSubscribe runs on the scheduler of the nearest subscribeOn below it. So
        // the second subscribeOn(mainThread) makes showProgress(true) run on the UI thread, while
        // the first subscribeOn(io) still runs the network call on an I/O thread.
        Subscription subscribe = AppRetrofitFactory.getApiService().addCallScript(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<CallScript>() {

                    @Override
                    public void onResponse(CallScript response, String message) {
                        mView.showProgress(false);
                        mView.handleAddSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetWorkError, int code) {
                        mView.showProgress(false);
                        mView.handleAddFailed(message);
                    }
                });
        putCall("add", subscribe);
    }

    /**
     * Same flow as add, but keyed by id instead of type, and the response body is ignored. The
     * view gets a success flag plus the server message either way, and progress is hidden on both
     * paths before that call.
     */
    public void update(long id, String title, String content) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("id", id);
        params.put("title", title);
        params.put("content", content);
        Subscription subscribe = AppRetrofitFactory.getApiService().updateCallScript(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {

                    @Override
                    public void onResponse(Object response, String message) {
                        mView.showProgress(false);
                        mView.handleUpdate(true, message);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetWorkError, int code) {
                        mView.showProgress(false);
                        mView.handleUpdate(false, message);
                    }
                });
        putCall("update", subscribe);
    }
}
