/*
 * Password-setting outcome callbacks, implemented by RegisterPwdFragment: the user on success, or
 * a message on failure.
 */
package com.valtefen.xsoft.x6.features.login.ui.i;

import com.valtefen.xsoft.x6.entity.User;
import com.android.common.mvp.IBaseView;

public interface ISettingPwdView extends IBaseView {

    void handlerSetSuccess(User user);

    void handlerSetFailed(String message);

}
