/*
 * Callbacks reporting login success with a user, or failure with a message and type.
 */
package com.valtefen.xsoft.x6.features.login.presenter;

import com.valtefen.xsoft.x6.entity.User;

public interface OnLoginListener {
    void onLoginSuccess(User user);

    void onLoginFailed(String message, int type);
}
