/*
 * Runs a contact search against one of two API endpoints and turns the server's grouped result
 * into a single flat list for the presenter. Each search call builds a one-entry parameter map,
 * runs the request on the IO scheduler and maps the response into a list where each non-empty
 * group is led by a ContactsTitle row. The result is then delivered on the Android main thread to
 * the listener passed in at construction. Both search variants register their subscription through
 * putCall under the same key, and onDestroy drops the listener reference.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.SearchContacts;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsTitle;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.contacts.presenter.ISearchContactsPresenter;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SearchContactsModel extends BaseModel implements ISearchContactsModel {
    /**
     * Receives every search outcome; set once by the constructor and nulled in onDestroy, so it is
     * only usable between those two calls.
     */
    private ISearchContactsPresenter.OnSearchContactsListener mListener;

    public SearchContactsModel(ISearchContactsPresenter.OnSearchContactsListener listener) {
        mListener = listener;
    }

    @Override
    public void search(String searchText) {
        // The server expects the query under the single key "arg"; capacity 1 matches the one
        // entry put here.
        Map<String, Object> params = new HashMap<>(1);
        params.put("arg", searchText);

        // subscribeOn puts the network call and the map step below on an IO thread, keeping them
        // off the main thread.
        Observable<HttpResponse<SearchContacts>> observable =
                AppRetrofitFactory.getApiService().searchContacts(params)
                        .subscribeOn(Schedulers.io());
        Subscription subscription = observable
                .map(new Func1<HttpResponse<SearchContacts>, HttpResponse<ArrayList<Contacts>>>() {
                    @Override
                    public HttpResponse<ArrayList<Contacts>> call(HttpResponse<SearchContacts> httpResponse) {
                        SearchContacts data = httpResponse.getData();
                        // Stays null when the response has no data, so the listener can receive
                        // null rather than an empty list.
                        ArrayList<Contacts> result = null;
                        if (data != null) {
                            // Groups are appended in a fixed order: employees, then customers,
                            // then contacts. A group that is null or empty adds nothing, not even
                            // its title row. Example: 2 employees, no customers and 1 contact give
                            // [title, e1, e2, title, c1], five entries.
                            result = new ArrayList<>();
                            ArrayList<? extends Contacts> arrayList = data.getEmployee();
                            if (arrayList != null && !arrayList.isEmpty()) {
                                result.add(new ContactsTitle("企业通讯录"));
                                result.addAll(arrayList);
                            }
                            arrayList = data.getCustomers();
                            if (arrayList != null && !arrayList.isEmpty()) {
                                result.add(new ContactsTitle("客戶联系人"));
                                result.addAll(arrayList);
                            }
                            arrayList = data.getContacts();
                            if (arrayList != null && !arrayList.isEmpty()) {
                                result.add(new ContactsTitle("联系人"));
                                result.addAll(arrayList);
                            }
                        }
                        // The status and message are copied unchanged and only the data is
                        // replaced, so the listener gets the server's own outcome with the
                        // flattened list.
                        return new HttpResponse<ArrayList<Contacts>>(httpResponse.getStatus(), httpResponse.getMsg(), result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<Contacts>>() {
                    // Runs on the main thread because of the observeOn just above, so the listener
                    // may touch views directly.
                    @Override
                    public void onResponse(ArrayList<Contacts> contacts, String msg) {
                        mListener.onSearch(contacts);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean isUnauthorized, int code) {
                        mListener.onSearchFailed(errorMsg);
                    }
                });
        // Both search and searchNew register under the same key "search".
        putCall("search", subscription);
    }

    @Override
    public void searchNew(String searchText) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("arg", searchText);
        Observable<HttpResponse<SearchContacts>> observable =
                AppRetrofitFactory.getApiService().searchContactsNew(params)
                        .subscribeOn(Schedulers.io());
        Subscription subscription = observable
                .map(new Func1<HttpResponse<SearchContacts>, HttpResponse<ArrayList<Contacts>>>() {
                    @Override
                    public HttpResponse<ArrayList<Contacts>> call(HttpResponse<SearchContacts> httpResponse) {
                        SearchContacts data = httpResponse.getData();
                        ArrayList<Contacts> result = null;
                        if (data != null) {
                            result = new ArrayList<>();
                            ArrayList<? extends Contacts> arrayList = data.getEmployee();
                            if (arrayList != null && !arrayList.isEmpty()) {
                                result.add(new ContactsTitle("企业通讯录"));
                                result.addAll(arrayList);
                            }
                            arrayList = data.getCustomers();
                            if (arrayList != null && !arrayList.isEmpty()) {
                                result.add(new ContactsTitle("客戶联系人"));
                                result.addAll(arrayList);
                            }
                            arrayList = data.getContacts();
                            if (arrayList != null && !arrayList.isEmpty()) {
                                result.add(new ContactsTitle("联系人"));
                                result.addAll(arrayList);
                            }
                        }
                        return new HttpResponse<ArrayList<Contacts>>(httpResponse.getStatus(), httpResponse.getMsg(), result);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<Contacts>>() {
                    @Override
                    public void onResponse(ArrayList<Contacts> contacts, String msg) {
                        // Employee and Customer entries whose pinyin is null or empty get "#" as
                        // their pinyin. Title rows and any other Contacts types are left as they
                        // are.
                        for (Contacts co : contacts) {
                            if (co instanceof Employee) {
                                if (TextUtils.isEmpty(((Employee) co).getPinyin()))
                                    ((Employee) co).setPinyin("#");
                            } else if (co instanceof Customer) {
                                if (TextUtils.isEmpty(((Customer) co).getPinyin()))
                                    ((Customer) co).setPinyin("#");
                            }
                        }
                        mListener.onSearch(contacts);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean isUnauthorized, int code) {
                        mListener.onSearchFailed(errorMsg);
                    }
                });
        putCall("search", subscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener after the base cleanup means the model no longer holds the
        // presenter once it is destroyed.
        mListener = null;
    }
}
