/*
 * Backs the registration, password and phone-change flows: it requests codes, checks the
 * registration code, sets the password and changes the phone, reporting each result to an
 * OnRegisterListener. getRegisterCode uses a Retrofit Call. The other requests are RxJava chains
 * that run the network call on an io thread, update local user data in a map step when the status
 * is 1, and deliver on the Android main thread. The three code requests share onSendSuccess and
 * onSendFailed, and checkCode and changePhone share onVerifySuccess and onVerifyFailed, so the
 * callbacks themselves do not say which request finished.
 */
package com.valtefen.xsoft.x6.features.login.model;

import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.presenter.OnRegisterListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterModel extends BaseModel implements IRegisterModel {

    private OnRegisterListener mListener;

    public RegisterModel(OnRegisterListener listener) {
        mListener = listener;
    }

    @Override
    public void getRegisterCode(String mobileNumber, String deviceId) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("phone", mobileNumber);
        // The device id is sent under the key deviceid, alongside the phone.
        params.put("deviceid", deviceId);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getRegisterCode(params);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String errorMsg) {
                // errorMsg carries the server message even on success and is passed on unchanged.
                mListener.onSendSuccess(errorMsg);
            }

            @Override
            public void onErrorResponse(String errorMsg, boolean reLogin, int code) {
                mListener.onSendFailed(errorMsg);
            }
        });
        putCall("getRegisterCode", call);
    }

    @Override
    public void checkCode(String mobileNumber, String code, String device, String os) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("phone", mobileNumber);
        params.put("code", code);
        params.put("device", device);
        params.put("os", os);

        // Same endpoint and parameters as ExperienceLoginModel.login. Here a verified code also
        // signs the user in locally.
        Observable<HttpResponse<User>> call = AppRetrofitFactory.getApiService().registerCheckCode(params);
        Subscription subscription = call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<User>, HttpResponse<User>>() {
                    @Override
                    public HttpResponse<User> call(HttpResponse<User> httpResponse) {
                        // On status 1 with a user, the user is stored through MainApplication and
                        // the guide steps are written to AppPreference as JSON, or as [] when none
                        // are sent, the same as in LoginModel.login.
                        if (httpResponse.getStatus() == 1) {
                            //更新当前用户信息
                            User user = httpResponse.getData();
                            if (user != null) {
                                MainApplication.initLoginUser(user);
                                if (user.getGuide_msg() != null && user.getGuide_msg().getGuide_step() != null) {
                                    AppPreference.getInstance().setKeyGuide(new Gson().toJson(user.getGuide_msg().getGuide_step()));

                                } else {
                                    AppPreference.getInstance().setKeyGuide(new Gson().toJson(new ArrayList<String>()));
                                }
                            }
                        }
                        return httpResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<User>() {
                    @Override
                    public void onResponse(User data, String errorMsg) {
                        // The user is passed on as received and may be null if the response
                        // carried none.
                        mListener.onVerifySuccess(data);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean reLogin, int code) {
                        mListener.onVerifyFailed(errorMsg);
                    }
                });
        putCall("checkCode", subscription);
    }

    @Override
    public void setPassword(final String username, String password, String code) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("un", username);
        params.put("pwd", password);
        // TextUtils.isEmpty covers both null and the empty string. For example, code "" sends only
        // un and pwd.
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }

        Observable<HttpResponse<User>> call = AppRetrofitFactory.getApiService().setPassword(params);
        Subscription subscription = call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<User>, HttpResponse<User>>() {
                    @Override
                    public HttpResponse<User> call(HttpResponse<User> httpResponse) {
                        if (httpResponse.getStatus() == 1) {
                            //更新当前用户信息
                            User user = DaoHelper.getUserDao().getLoginUser();
                            if (user != null) {
                                user.setNickname(username);
                                DaoHelper.getUserDao().update(user);
                            }
                        }
                        return httpResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<User>() {
                    @Override
                    public void onResponse(User data, String errorMsg) {
                        // The response user is passed through, after the local nickname update
                        // above has already run on the io thread.
                        mListener.onSetPasswordSuccess(data);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean reLogin, int code) {
                        mListener.onSetPasswordFailed(errorMsg);
                    }
                });
        putCall("setPassword", subscription);
    }

    @Override
    public void getChangePhoneCode(String phone) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("phone", phone);
        Observable<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getChangePhoneCode(params);
        Subscription subscription = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object data, String errorMsg) {
                        // Uses the same success callback as getRegisterCode and getLoginCode,
                        // passing only the server message.
                        mListener.onSendSuccess(errorMsg);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean reLogin, int code) {
                        mListener.onSendFailed(errorMsg);
                    }
                });
        putCall("getChangePhoneCode", subscription);
    }

    @Override
    public void changePhone(final String phone, String code, String password) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("phone", phone);
        params.put("code", code);
        params.put("pwd", password);
        Observable<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().changePhone(params);
        Subscription subscription = call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<Object>, HttpResponse<Object>>() {
                    @Override
                    public HttpResponse<Object> call(HttpResponse<Object> httpResponse) {
                        // On success the stored login user gets the new phone. The phone parameter
                        // captured from the call is used, because the response data is typed
                        // Object and never read.
                        if (httpResponse.getStatus() == 1) {
                            //更新当前用户信息
                            User user = DaoHelper.getUserDao().getLoginUser();
                            if (user != null) {
                                user.setPhone(phone);
                                DaoHelper.getUserDao().update(user);
                            }
                        }
                        return httpResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object data, String errorMsg) {
                        // A successful phone change is reported through onVerifySuccess with a
                        // null user, so that callback receives null in this flow.
                        mListener.onVerifySuccess(null);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean reLogin, int code) {
                        // Failures go to onVerifyFailed with the message only. The error code and
                        // the relogin flag are dropped.
                        mListener.onVerifyFailed(errorMsg);
                    }
                });
        putCall("getChangePhoneCode", subscription);
    }

    @Override
    public void getLoginCode(String phone) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("phone", phone);
        Observable<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getLoginCode(params);
        Subscription subscription = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object data, String errorMsg) {
                        // The server message is passed on, and the response data is ignored.
                        mListener.onSendSuccess(errorMsg);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean reLogin, int code) {
                        mListener.onSendFailed(errorMsg);
                    }
                });
        putCall("getLoginCode", subscription);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so this model keeps no reference to the listener.
        mListener = null;
    }
}
