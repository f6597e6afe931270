/*
 * Passes password login from an ILoginView to a LoginModel and sends the outcome back. login shows
 * progress, and the OnLoginListener callbacks hide it before calling the view's success or failure
 * handler.
 */
package com.valtefen.xsoft.x6.features.login.presenter;

import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.model.ILoginModel;
import com.valtefen.xsoft.x6.features.login.model.LoginModel;
import com.valtefen.xsoft.x6.features.login.ui.i.ILoginView;

public class LoginPresenter implements ILoginPresenter, OnLoginListener {

    private ILoginView  mLoginView;

    private ILoginModel model;

    /**
     * Registers itself as the model's listener, so results arrive through onLoginSuccess and
     * onLoginFailed.
     */
    public LoginPresenter(ILoginView loginView) {
        mLoginView = loginView;
        model = new LoginModel(this);
    }

    @Override
    public void login(String mobileNumber, String password, String device, String os) {
        mLoginView.showProgress(true);
        model.login(mobileNumber, password, device, os);
    }

    /**
     * Forwards the user to the model without touching the view's progress indicator.
     */
    @Override
    public void loginEM(User user) {
        model.loginEM(user);
    }

    @Override
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        mLoginView = null;
        model = null;
    }

    @Override
    public void onLoginSuccess(User user) {
        mLoginView.showProgress(false);
        mLoginView.handlerLoginSuccess(user);
    }

    @Override
    public void onLoginFailed(String message, int type) {
        mLoginView.showProgress(false);
        mLoginView.handlerLoginFailed(message, type);
    }
}
