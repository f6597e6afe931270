/*
 * Success and failure callback pairs for sending a code, verifying it and setting a password.
 */
package com.valtefen.xsoft.x6.features.login.presenter;

import com.valtefen.xsoft.x6.entity.User;

public interface OnRegisterListener {
    void onSendSuccess(String response);

    void onSendFailed(String message);

    void onVerifySuccess(User user);

    void onVerifyFailed(String message);

    void onSetPasswordSuccess(User user);

    void onSetPasswordFailed(String message);
}
