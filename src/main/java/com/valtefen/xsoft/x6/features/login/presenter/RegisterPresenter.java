/*
 * Serves three registration screens with one presenter class. Each constructor stores one view
 * (register, verify-code or set-password) and leaves the other two null. All three constructors
 * create a RegisterModel that reports back through the OnRegisterListener callbacks. Request
 * methods show progress on the relevant view and forward to the model, and the callbacks hide it
 * and call that view's handler, so which methods can be used depends on the constructor chosen.
 */
package com.valtefen.xsoft.x6.features.login.presenter;

import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.model.IRegisterModel;
import com.valtefen.xsoft.x6.features.login.model.RegisterModel;
import com.valtefen.xsoft.x6.features.login.ui.i.IRegisterVerifyCodeView;
import com.valtefen.xsoft.x6.features.login.ui.i.IRegisterView;
import com.valtefen.xsoft.x6.features.login.ui.i.ISettingPwdView;

public class RegisterPresenter implements IRegisterPresenter, OnRegisterListener {

    /**
     * Exactly one of these three views is set by the constructor; the other two stay null until
     * onDestroy clears all three.
     */
    private IRegisterView           mRegisterView;
    private ISettingPwdView         mSettingPwdView;
    private IRegisterVerifyCodeView mVerifyCodeView;

    private IRegisterModel model;

    public RegisterPresenter(IRegisterView registerView) {
        mRegisterView = registerView;
        model = new RegisterModel(this);
    }

    public RegisterPresenter(IRegisterVerifyCodeView verifyCodeView) {
        mVerifyCodeView = verifyCodeView;
        model = new RegisterModel(this);
    }

    public RegisterPresenter(ISettingPwdView settingPwdView) {
        mSettingPwdView = settingPwdView;
        model = new RegisterModel(this);
    }


    /**
     * Can be called from either the register or the verify-code screen, so progress is shown on
     * whichever of those views exists; with the set-password constructor neither is touched.
     */
    @Override
    public void getRegisterCode(String mobileNumber, String deviceId) {
        if (mVerifyCodeView != null) {
            mVerifyCodeView.showProgress(true);
        }
        if (mRegisterView != null) {
            mRegisterView.showProgress(true);
        }
        model.getRegisterCode(mobileNumber, deviceId);
    }

    /**
     * Dereferences mVerifyCodeView directly, so it expects the verify-code constructor;
     * changePhone below has the same requirement.
     */
    @Override
    public void checkCode(String mobileNumber, String code, String device, String os) {
        mVerifyCodeView.showProgress(true);
        model.checkCode(mobileNumber, code, device, os);
    }

    /**
     * Expects the set-password constructor, the only one that sets mSettingPwdView.
     */
    @Override
    public void setPassword(String username, String password, String code) {
        mSettingPwdView.showProgress(true);
        model.setPassword(username, password, code);
    }

    @Override
    public void getChangePhoneCode(String phoneNumber) {
        model.getChangePhoneCode(phoneNumber);
    }

    @Override
    public void changePhone(String phone, String code, String password) {
        mVerifyCodeView.showProgress(true);
        model.changePhone(phone, code, password);
    }

    @Override
    public void getLoginCode(String phone) {
        if (mVerifyCodeView != null) {
            mVerifyCodeView.showProgress(true);
        }
        if (mRegisterView != null) {
            mRegisterView.showProgress(true);
        }
        model.getLoginCode(phone);
    }


    /**
     * Routes by mVerifyCodeView: when it is null, the register view gets the result, so this
     * method and onSendFailed assume one of those two screens built the presenter.
     */
    @Override
    public void onSendSuccess(String response) {
        if (mVerifyCodeView == null) {
            mRegisterView.showProgress(false);
            mRegisterView.handlerSendSuccess(response);
        } else {
            mVerifyCodeView.showProgress(false);
            mVerifyCodeView.handlerSendSuccess(response);
        }
    }

    @Override
    public void onSendFailed(String message) {
        if (mVerifyCodeView == null) {
            mRegisterView.showProgress(false);
            mRegisterView.handlerSendFailed(message);
        } else {
            mVerifyCodeView.showProgress(false);
            mVerifyCodeView.handlerSendFailed(message);
        }
    }

    @Override
    public void onVerifySuccess(User user) {
        mVerifyCodeView.handlerVerifySuccess(user);
    }

    @Override
    public void onVerifyFailed(String message) {
        mVerifyCodeView.showProgress(false);
        mVerifyCodeView.handlerVerifyFailed(message);
    }

    @Override
    public void onSetPasswordSuccess(User user) {
        mSettingPwdView.showProgress(false);
        mSettingPwdView.handlerSetSuccess(user);
    }

    @Override
    public void onSetPasswordFailed(String message) {
        mSettingPwdView.showProgress(false);
        mSettingPwdView.handlerSetFailed(message);
    }


    /**
     * Releases the model first, then clears every view and the model; the null check makes repeat
     * calls harmless.
     */
    @Override
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        mRegisterView = null;
        mSettingPwdView = null;
        mVerifyCodeView = null;
        model = null;
    }

}
