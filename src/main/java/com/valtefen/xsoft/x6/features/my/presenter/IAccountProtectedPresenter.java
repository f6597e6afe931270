/*
 * Declares the account protection actions a screen can request and, nested inside, the callbacks
 * the model uses to report each one.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.DeviceInfo;
import com.android.common.mvp.IBasePresenter;

import java.util.ArrayList;

public interface IAccountProtectedPresenter extends IBasePresenter {
    void openProtection();

    void closeProtection();

    void getDevices();

    void deleteDevice(long id);

    /**
     * Open, close and delete report a success flag with a message; device loading has separate
     * success and failure callbacks.
     */
    interface OnAccountProtectedListener {
        void onOpenProtection(boolean success, String message);

        void onCloseProtection(boolean success, String message);

        void onDevices(ArrayList<DeviceInfo> devices);

        void onDevicesFailed(String message);

        void onDeleteDevice(boolean success, String message);
    }
}
