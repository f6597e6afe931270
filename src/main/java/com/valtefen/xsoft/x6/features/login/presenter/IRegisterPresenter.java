package com.valtefen.xsoft.x6.features.login.presenter;

import com.android.common.mvp.IBasePresenter;

/**
 * Describe: 注册页面
 */

public interface IRegisterPresenter extends IBasePresenter {

    /**
     * Only getRegisterCode and getLoginCode work with either view; the other calls each need one
     * specific view.
     */
    void getRegisterCode(String mobileNumber, String loginType);

    void checkCode(String mPhoneET, String mCodeET, String loginType, String userType);

    void setPassword(String username, String mPasswordET, String userType);

    void getChangePhoneCode(String mPhoneET);

    void changePhone(String phone, String code, String oldUserName);

    void getLoginCode(String mPhoneET);
}
