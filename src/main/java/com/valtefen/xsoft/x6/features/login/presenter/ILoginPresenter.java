package com.valtefen.xsoft.x6.features.login.presenter;

import com.valtefen.xsoft.x6.entity.User;
import com.android.common.mvp.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {
    /**
     * device comes before os; both are forwarded in this order.
     */
    void login(String mobileNumber, String password, String device, String os);

    void loginEM(User user);
}
