/*
 * Login outcome callbacks: the user on success, or a message and int code on failure.
 */
package com.valtefen.xsoft.x6.features.login.ui.i;

import com.valtefen.xsoft.x6.entity.User;
import com.android.common.mvp.IBaseView;

public interface ILoginView extends IBaseView {

    void handlerLoginSuccess(User user);

    void handlerLoginFailed(String message, int code);

}
