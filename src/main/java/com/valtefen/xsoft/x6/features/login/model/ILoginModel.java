/*
 * Contract for a login model: password login against the server, then a separate chat-service
 * login for a given user.
 */
package com.valtefen.xsoft.x6.features.login.model;

import com.valtefen.xsoft.x6.entity.User;
import com.android.common.mvp.IBaseModel;

public interface ILoginModel extends IBaseModel {
    /**
     * 账号登录
     */
    void login(String mobileNumber, String password, String device, String os);

    /**
     * 环信登录
     */
    void loginEM(User user);

}
