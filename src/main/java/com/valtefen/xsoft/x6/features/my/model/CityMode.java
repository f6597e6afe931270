/*
 * Loads the city list and updates the user's city. load reads one server reply and uses it twice:
 * on the main thread it hands the popular and full city lists to the listener, and on a
 * computation thread it builds the list of index letters, which then reaches the listener back on
 * the main thread. updateCity sends the new city and, on a status of 1, also saves it to the
 * locally stored login user on an io thread before reporting on the main thread. Both register
 * their subscriptions with the base model, and onDestroy clears the listener.
 */
package com.valtefen.xsoft.x6.features.my.model;

import android.util.Log;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.UserDao;
import com.valtefen.xsoft.x6.entity.City;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.my.presenter.ICityPresenter;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CityMode extends BaseModel implements ICityMode {

    private static final String LOG_TAG = "CityMode";

    private ICityPresenter.OnCityListener mListener;

    public CityMode(ICityPresenter.OnCityListener listener) {
        mListener = listener;
    }

    @Override
    public void load() {
        // Logs the calling thread so it can be compared with the thread logged in the mapping
        // step.
        Log.i(LOG_TAG, "" + Thread.currentThread());
        Subscription subscription = AppRetrofitFactory.getApiService().getCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<HttpResponse<HashMap<String, ArrayList<City>>>>() {
                    @Override
                    public void call(HttpResponse<HashMap<String, ArrayList<City>>> response) {
                        if (response.getStatus() == 1) {
                            HashMap<String, ArrayList<City>> data = response.getData();
                            if (data != null) {
                                mListener.onLoadSuccess(data.get("popular"), data.get("city"));
                            }
                        }
                    }
                })
                .observeOn(Schedulers.computation())
                .map(new Func1<HttpResponse<HashMap<String, ArrayList<City>>>, HttpResponse<ArrayList<String>>>() {
                    @Override
                    public HttpResponse<ArrayList<String>> call(HttpResponse<HashMap<String, ArrayList<City>>> response) {
                        Log.i(LOG_TAG, "" + Thread.currentThread());
                        // The list always starts with "*", so the result holds at least one entry
                        // even when the status is not 1 or there are no cities.
                        ArrayList<String> letters = new ArrayList<>();
                        letters.add("*");
                        if (response.getStatus() == 1) {
                            HashMap<String, ArrayList<City>> data = response.getData();
                            if (data != null) {
                                ArrayList<City> cities = data.get("city");
                                if (cities != null) {
                                    for (City city : cities) {
                                        // Takes the upper-cased first letter of each pinyin, folds
                                        // anything outside A to Z into "*" and keeps only the
                                        // first occurrence of each. Pinyins "beijing", "shanghai"
                                        // and "baoding" give "*", "B", "S".
                                        String letter = city.getPinyin().substring(0, 1).toUpperCase();
                                        letter = letter.matches("[A-Z]") ? letter : "*";
                                        if (!letters.contains(letter)) {
                                            letters.add(letter);
                                        }
                                    }
                                }
                            }
                        }
                        // The new response keeps the original status and message, with the letter
                        // list as its data.
                        return new HttpResponse<>(response.getStatus(), response.getMsg(), letters);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<String>>() {
                    @Override
                    public void onResponse(ArrayList<String> data, String msg) {
                        mListener.onLetters(data);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mListener.onLoadFailed(msg);
                    }
                });
        putCall("load", subscription);
    }

    @Override
    public Subscription updateCity(final String city) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("city", city);
        Subscription call = AppRetrofitFactory.getApiService().updateCity(params)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<HttpResponse<Object>>() {
                    @Override
                    public void call(HttpResponse<Object> response) {
                        // The local copy changes only when the server reports status 1; the
                        // listener is told of success or failure afterwards on the main thread.
                        if (response.getStatus() == 1) {
                            UserDao userDao = DaoHelper.getUserDao();
                            User user = userDao.getLoginUser();
                            user.setCity(city);
                            userDao.update(user);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object data, String msg) {
                        mListener.onUpdateCity(true, msg);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mListener.onUpdateCity(false, msg);
                    }
                });

        putCall("updateCity", call);
        return call;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }
}
