/*
 * Declares logging out of the server and of the chat client.
 */
package com.valtefen.xsoft.x6.features.my.model;

import com.android.common.mvp.IBaseModel;

public interface ILogoutModel extends IBaseModel {

    void logout();

    void logoutEm();
}
