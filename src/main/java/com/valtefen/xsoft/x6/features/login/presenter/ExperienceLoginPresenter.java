/*
 * Drives the code-based login flow. Each request method turns the view's progress on and forwards
 * the call to an ExperienceLoginModel. Each OnExperienceLoginListener callback turns progress off
 * and passes the model's outcome to the matching view handler. The view and model fields come from
 * BasePresenter, with the view supplied through super(view).
 */
package com.valtefen.xsoft.x6.features.login.presenter;

import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.model.ExperienceLoginModel;
import com.valtefen.xsoft.x6.features.login.ui.i.ExperienceLoginContact;
import com.android.common.mvp.BasePresenter;

public class ExperienceLoginPresenter
        extends BasePresenter<ExperienceLoginContact.IExperienceLoginView, ExperienceLoginContact.IExperienceLoginModel>
        implements ExperienceLoginContact.IExperienceLoginPresenter, ExperienceLoginContact.OnExperienceLoginListener {

    /**
     * The model is built after super(view) and gets this presenter as its listener, which closes
     * the request and callback loop.
     */
    public ExperienceLoginPresenter(ExperienceLoginContact.IExperienceLoginView view) {
        super(view);
        model = new ExperienceLoginModel(this);
    }

    @Override
    public void getVerificationCode(String mobileNumber) {
        view.showProgress(true);
        model.getVerificationCode(mobileNumber);
    }

    @Override
    public void verifyCode(String mobileNumber, String code) {
        view.showProgress(true);
        model.verifyCode(mobileNumber, code);
    }

    /**
     * device and os are forwarded unchanged, together with the mobile number and code.
     */
    @Override
    public void login(String mobileNumber, String code, String device, String os) {
        view.showProgress(true);
        model.login(mobileNumber, code, device, os);
    }

    @Override
    public void onLoginSuccess(User user) {
        view.showProgress(false);
        view.handleLoginSuccess(user);
    }

    @Override
    public void onLoginFailed(String message, int type) {
        view.showProgress(false);
        view.handleLoginFailed(message, type);
    }

    /**
     * approval and message come straight from the model and are passed on without interpretation.
     */
    @Override
    public void onGetVerificationCode(int approval, String message) {
        view.showProgress(false);
        view.handleGetVerificationCode(approval, message);
    }

    /**
     * Argument order is message then code, the reverse of onGetVerificationCode; keep the two apart
     * when calling.
     */
    @Override
    public void onGetVerificationCodeFailed(String message, int code) {
        view.showProgress(false);
        view.handelGetVerificationCodeFailed(message, code);
    }

    @Override
    public void onVerifyCode(boolean success, String message) {
        view.showProgress(false);
        view.handleVerifyCode(success, message);
    }
}
