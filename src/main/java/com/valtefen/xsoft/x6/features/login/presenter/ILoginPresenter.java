package com.valtefen.xsoft.x6.features.login.presenter;

import com.valtefen.xsoft.x6.entity.User;
import com.android.common.mvp.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {
    /**
     * userType comes before loginType; both are forwarded in this order.
     */
    void login(String mobileNumber, String password, String userType, String loginType);

    void loginEM(User user);
}
