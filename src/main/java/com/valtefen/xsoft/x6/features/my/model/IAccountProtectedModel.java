/*
 * Declares the account protection and device management calls.
 */
package com.valtefen.xsoft.x6.features.my.model;

import com.android.common.mvp.IBaseModel;

public interface IAccountProtectedModel extends IBaseModel {

    void openProtection();

    void closeProtection();

    void loadDevices();

    void deleteDevice(long id);
}
