/*
 * Adds verification outcome callbacks to IRegisterView's send callbacks.
 */
package com.valtefen.xsoft.x6.features.login.ui.i;

import com.valtefen.xsoft.x6.entity.User;

public interface IRegisterVerifyCodeView extends IRegisterView {

    void handlerVerifySuccess(User user);

    void handlerVerifyFailed(String message);
}
