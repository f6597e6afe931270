/*
 * Callbacks for logout success, logout failure with a message, and the EM logout result.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

public interface OnLogoutListener {
    void onLogout();
    void onLogoutFailed(String message);

    void onLogoutEm();
}
