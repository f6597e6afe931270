/*
 * Lists the registration, code, password and phone-change requests a registration presenter
 * accepts from its views.
 */
package com.valtefen.xsoft.x6.features.login.presenter;

import com.android.common.mvp.IBasePresenter;

/**
 * Describe: 注册页面
 */

public interface IRegisterPresenter extends IBasePresenter {

    void getRegisterCode(String mobileNumber, String deviceId);

    /**
     * checkCode takes device and os as well as the number and code.
     */
    void checkCode(String mobileNumber, String code, String device, String os);

    void setPassword(String username, String password, String code);

    void getChangePhoneCode(String phoneNumber);

    void changePhone(String phone, String code, String password);

    void getLoginCode(String phone);
}
