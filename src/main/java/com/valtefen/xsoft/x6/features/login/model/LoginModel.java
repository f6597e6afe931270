/*
 * Logs a user in with phone and password, then into the EMClient chat service, and reports the
 * result to an OnLoginListener. login posts the credentials through an RxJava chain. On an io
 * thread, a successful response stores the user through MainApplication and writes the guide steps
 * to AppPreference; the user then goes to loginEM on the main thread. The static loginEm performs
 * only the chat-service login and is reused by ExperienceLoginModel. Its listener may be null, in
 * which case nothing is reported.
 */
package com.valtefen.xsoft.x6.features.login.model;

import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.presenter.OnLoginListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 登录
 */
public class LoginModel extends BaseModel implements ILoginModel {

    private static final String TAG = "LoginModel";
    private OnLoginListener mListener;

    public LoginModel(OnLoginListener listener) {
        mListener = listener;
    }

    @Override
    public void login(final String mobileNumber, String password, String device, String os) {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("phone", mobileNumber);
        params.put("pwd", password);
        params.put("device", device);
        params.put("os", os);
        Observable<HttpResponse<User>> call = AppRetrofitFactory.getApiService().login(params);
        Subscription subscription = call.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<User>, HttpResponse<User>>() {
                    @Override
                    public HttpResponse<User> call(HttpResponse<User> httpResponse) {
                        // Status 1 marks success. Local state is updated only then, and only when
                        // the user is non-null.
                        if (httpResponse.getStatus() == 1) {
                            // 更新当前用户信息
                            User user = httpResponse.getData();
                            if (user != null) {
                                MainApplication.initLoginUser(user);
                                // Guide steps are stored as JSON. When the server sends none, an
                                // empty list is stored, which Gson writes as [], so every
                                // successful login with a user overwrites the preference.
                                if (user.getGuide_msg() != null && user.getGuide_msg().getGuide_step() != null) {
                                    AppPreference.getInstance().setKeyGuide(new Gson().toJson(user.getGuide_msg().getGuide_step()));

                                } else {
                                    AppPreference.getInstance().setKeyGuide(new Gson().toJson(new ArrayList<String>()));
                                }

                            }
                        }
                        return httpResponse;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<User>() {
                    @Override
                    public void onResponse(User user, String errorMsg) {
                        if (user == null) {
                            // A success response without a user is treated as a failure with code
                            // 1 and skips the chat-service login.
                            mListener.onLoginFailed("登录失败!", 1);
                        } else {
                            // The phone entered at login is set on the user before it reaches the
                            // chat-service login and the success callback.
                            user.setPhone(mobileNumber);
                            loginEM(user);
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean reLogin, int code) {
                        mListener.onLoginFailed(msg, code);
                    }
                });
        putCall("login", subscription);
    }

    @Override
    public void loginEM(User user) {
        loginEm(user, mListener);
    }

    /**
     * @param mListener 可为空，为空时不回调登录结果
     */
    public static void loginEm(final User user, final OnLoginListener mListener) {
        // Logs in with the chat-service credentials carried by the User, not with the app phone
        // and password.
        EMClient.getInstance().login(user.getEmUsername(), user.getEmPassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // With a null listener the success path ends after loading groups and
                // conversations. The push nickname and offline push are therefore set only when a
                // listener is given.
                if (mListener != null) {
                    // The listener hears of success before the push settings are updated, so an
                    // exception there does not change the reported result.
                    mListener.onLoginSuccess(user);
                    String nickName =user.getName();
                    try {
                        // The push nickname is the user's name, or the chat-service username when
                        // the name is null or empty; TextUtils.isEmpty checks both cases.
                        EMClient.getInstance().pushManager().updatePushNickname(
                                TextUtils.isEmpty(nickName) ? user.getEmUsername() : nickName);
                        EMClient.getInstance().pushManager().enableOfflinePush();
                    } catch (HyphenateException e) {
                        // Push setup errors are only printed, because the login has already been
                        // reported as successful.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
                if (mListener == null)
                    return;

                String errorMsg = error;
                // Known SDK codes get a fixed message, and any other code keeps the SDK's own
                // error text. For example, code 204 yields 环信账号不存在！, while an unlisted code passes
                // error through unchanged.
                switch (code) {
                    // 已登录
                    case 200:
                        // Code 200 is handled as already logged in and runs the same success steps
                        // as a fresh login, including the null-listener check.
                        onSuccess();
                        return;
                    case 101:
                    case 102:
                        errorMsg = "环信账号或密码错误！";
                        break;
                    case 204:
                        errorMsg = "环信账号不存在！";
                        break;
                    case 300:
                    case 301:
                    case 302:
                    case 303:
                        errorMsg = "环信服务器链接失败！";
                        break;
                    default:
                        break;
                }

                // Chat-service failures are always reported with code 0. Server-side failures in
                // login instead pass the response code, or 1.
                mListener.onLoginFailed(errorMsg, 0);
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }
}
