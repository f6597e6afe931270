/*
 * Drives the experience login by phone: it requests a code, verifies it and logs in with it,
 * reporting each result to the listener held by BaseModel. Every request is an RxJava chain
 * subscribed on an io thread with callbacks on the Android main thread, and each subscription goes
 * to putCall. login stores the returned user through MainApplication on an io thread. It then
 * passes that user on the main thread to LoginModel.loginEm, so a successful server login is
 * followed by the chat-service login before the listener hears of success.
 */
package com.valtefen.xsoft.x6.features.login.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.ui.i.ExperienceLoginContact;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExperienceLoginModel extends BaseModel<ExperienceLoginContact.OnExperienceLoginListener>
        implements ExperienceLoginContact.IExperienceLoginModel {
    /**
     * The listener goes to BaseModel. The mListener used in the callbacks below is the base-class
     * field, not one declared here.
     */
    public ExperienceLoginModel(ExperienceLoginContact.OnExperienceLoginListener mListener) {
        super(mListener);
    }

    @Override
    public void getVerificationCode(String phone) {
        Map<String, String> params = new HashMap<>(1);
        params.put("phone", phone);
        Observable<HttpResponse<HashMap<String, Integer>>> observable = AppRetrofitFactory.getApiService()
                .getExperienceVerificationCode(params);

        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<HashMap<String, Integer>>() {
                    @Override
                    public void onResponse(HashMap<String, Integer> integerHashMap, String errorMsg) {
                        if (integerHashMap != null) {
                            // The value under approval is passed on as an Integer and is null when
                            // that key is absent. A null map is reported as a failure with code 1.
                            mListener.onGetVerificationCode(integerHashMap.get("approval"),errorMsg);
                        } else {
                            mListener.onGetVerificationCodeFailed(errorMsg, 1);
                        }


                    }

                    @Override
                    public void onErrorResponse(String msg, boolean reLogin, int code) {
                        mListener.onGetVerificationCodeFailed(msg, code);
                    }
                });

        putCall("getVerificationCode", subscription);
    }

    @Override
    public void login(final String mobileNumber, String code, String device, String os) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("phone", mobileNumber);
        params.put("code", code);
        params.put("device", device);
        params.put("os", os);

        // Uses the same registerCheckCode endpoint and the same phone, code, device and os
        // parameters as RegisterModel.checkCode.
        Observable<HttpResponse<User>> call = AppRetrofitFactory.getApiService().registerCheckCode(params);
        Subscription subscription = call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<User>, HttpResponse<User>>() {
                    @Override
                    public HttpResponse<User> call(HttpResponse<User> httpResponse) {
                        // Runs on an io thread before delivery, so the login user is stored
                        // through MainApplication before any callback fires. Unlike
                        // LoginModel.login, this step writes no guide steps to AppPreference.
                        if (httpResponse.getStatus() == 1) {
                            //更新当前用户信息
                            User user = httpResponse.getData();
                            if (user != null) {
                                MainApplication.initLoginUser(user);
                            }
                        }
                        return httpResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<User>() {
                    @Override
                    public void onResponse(User user, String errorMsg) {
                        if (user == null) {
                            // A success response without a user is still reported as a failure,
                            // with code 1, and skips the chat-service login.
                            mListener.onLoginFailed("登录失败!", 1);
                        } else {
                            // The phone the user typed is set on the returned user before the
                            // chat-service login.
                            user.setPhone(mobileNumber);
                            // loginEm takes an OnLoginListener, so this compiles only because
                            // OnExperienceLoginListener is assignable to it. Success, or a mapped
                            // chat-service error, then reaches this same listener.
                            LoginModel.loginEm(user, mListener);
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean reLogin, int code) {
                        mListener.onLoginFailed(msg, code);
                    }

                });
        putCall("checkCode", subscription);
    }

    @Override
    public void verifyCode(String phone, final String code) {
        Map<String, String> params = new HashMap<>(2);
        params.put("phone", phone);
        params.put("code", code);
        Observable<HttpResponse<String>> observable = AppRetrofitFactory.getApiService().verifyExperienceCode(params);

        Subscription subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<String>() {
                    @Override
                    public void onResponse(String s, String errorMsg) {
                        // Any successful response counts as verified. The string data is ignored
                        // and the server message is passed along.
                        mListener.onVerifyCode(true, errorMsg);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean reLogin, int code) {
                        // Failures report false together with the error message. The error code is
                        // dropped here.
                        mListener.onVerifyCode(false, msg);
                    }
                });

        putCall("getVerificationCode", subscription);
    }
}
