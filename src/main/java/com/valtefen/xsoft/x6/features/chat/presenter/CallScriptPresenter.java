/*
 * Loads pages of call scripts from three sources (personal, business and standard) for the chat
 * partner given as a Contacts. All three build the same query through getParams and show progress
 * while the request runs on an I/O thread. They deliver a list of CallScript to the same view
 * callbacks on the main thread. Personal and business responses are already lists, while the
 * standard one arrives as a PageEntity and is unwrapped first. Each loader registers its
 * subscription with BaseModel under its own key.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.PageEntity;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICallScriptView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CallScriptPresenter extends BaseModel {

    private ICallScriptView mView;

    public CallScriptPresenter(ICallScriptView view) {
        this.mView = view;
    }

    /**
     * Builds the paging and target query with a fixed page size of 20. A BaseUser is addressed by
     * uid with an empty groupid; a UserGroup is addressed by its id as groupid with an empty uid.
     * For example, page 2, type 1 and a BaseUser with uid 42 give page=2, size=20, type=1, uid=42,
     * groupid="". Any other Contacts, including null, matches neither branch and leaves both keys
     * out.
     */
    private Map<String, Object> getParams(int page, long type, Contacts contacts) {
        Map<String, Object> params = new HashMap<>(5);
        params.put("page", page);
        params.put("size", 20);
        params.put("type", type);
        if (contacts instanceof BaseUser) {
            params.put("uid", ((BaseUser) contacts).getUid());
            params.put("groupid", "");
        } else if (contacts instanceof UserGroup) {
            params.put("uid", "");
            params.put("groupid", contacts.getId());
        }
        return params;
    }

    /**
     * Fetches a page of personal scripts. The response is already an ArrayList and goes to
     * handleCallScript unchanged, while errors go to handleCallScriptFailed with only the message.
     */
    public void getPersonalCallScriptList(int page, long type, Contacts contacts) {
        Map<String, Object> params = getParams(page, type, contacts);
        // doOnSubscribe is bound to the subscribeOn below it, so showProgress(true) runs on the
        // main thread, while the earlier subscribeOn(io) keeps the network call off it. Each
        // response path hides the progress before calling back.
        Subscription subscribe = AppRetrofitFactory.getApiService().getPersonalCallScriptList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<CallScript>>() {

                    @Override
                    public void onResponse(ArrayList<CallScript> response, String message) {
                        mView.showProgress(false);
                        mView.handleCallScript(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetWorkError, int code) {
                        mView.showProgress(false);
                        mView.handleCallScriptFailed(message);
                    }
                });
        putCall("getPersonalList", subscribe);
    }

    /**
     * Same flow as the personal loader, but against the business list endpoint, stored under
     * "getBusinessList".
     */
    public void getBusinessCallScriptList(int page, long type, Contacts contacts) {
        Map<String, Object> params = getParams(page, type, contacts);
        Subscription subscribe = AppRetrofitFactory.getApiService().getBusinessCallScriptList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<CallScript>>() {

                    @Override
                    public void onResponse(ArrayList<CallScript> response, String message) {
                        mView.showProgress(false);
                        mView.handleCallScript(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetWorkError, int code) {
                        mView.showProgress(false);
                        mView.handleCallScriptFailed(message);
                    }
                });
        putCall("getBusinessList", subscribe);
    }

    /**
     * Standard scripts come wrapped in a PageEntity, and only its data list is passed on to the
     * view.
     */
    public void getStandardCallScriptList(int page, long type, Contacts contacts) {
        Map<String, Object> params = getParams(page, type, contacts);
        Subscription subscribe = AppRetrofitFactory.getApiService().getStandardCallScriptList(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<PageEntity<CallScript>>() {

                    @Override
                    public void onResponse(PageEntity<CallScript> response, String message) {
                        mView.showProgress(false);
                        // A null page is passed on as a null list rather than dereferenced, so
                        // handleCallScript must accept null.
                        mView.handleCallScript(response == null ? null : response.getData());
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetWorkError, int code) {
                        mView.showProgress(false);
                        mView.handleCallScriptFailed(message);
                    }
                });
        putCall("getStandardList", subscribe);
    }

    /**
     * Base teardown runs first, then the view reference is released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mView = null;
    }

}
