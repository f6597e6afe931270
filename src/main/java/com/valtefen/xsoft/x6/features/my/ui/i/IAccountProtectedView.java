/*
 * Presenter-to-view callbacks for account protection: turning it on or off, deleting a device and
 * loading devices.
 */
package com.valtefen.xsoft.x6.features.my.ui.i;

import com.valtefen.xsoft.x6.entity.DeviceInfo;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IAccountProtectedView extends IBaseView {
    void showProgressDialog(boolean show);

    void handleOpenProtection(boolean success, String message);
    void handleCloseProtection(boolean success, String message);

    void handleDeleteDevice(boolean success, String message);

    /**
     * Receives the loaded device list; on failure handleDevicesFailed gets a message instead.
     */
    void handleDevices(ArrayList<DeviceInfo> deviceList);
    void handleDevicesFailed(String message);
}
