/*
 * Links the account protection screen to its model. Screen actions may turn on a progress
 * indicator before calling the model, and the model's callbacks turn it off before passing the
 * result to the view. The presenter creates its own AccountProtectedModel with itself as the
 * listener, so results come straight back here. Device loading uses the inline progress indicator;
 * deleting uses the progress dialog.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.DeviceInfo;
import com.valtefen.xsoft.x6.features.my.model.AccountProtectedModel;
import com.valtefen.xsoft.x6.features.my.model.IAccountProtectedModel;
import com.valtefen.xsoft.x6.features.my.ui.i.IAccountProtectedView;

import java.util.ArrayList;

public class AccountProtectedPresenter implements IAccountProtectedPresenter, IAccountProtectedPresenter.OnAccountProtectedListener {
    private IAccountProtectedView view;
    private IAccountProtectedModel model;

    public AccountProtectedPresenter(IAccountProtectedView view) {
        this.view = view;
        model = new AccountProtectedModel(this);
    }

    @Override
    public void openProtection() {
        // No progress is shown here, though onOpenProtection and onCloseProtection hide the
        // dialog.
        model.openProtection();
    }

    @Override
    public void closeProtection() {
        model.closeProtection();
    }

    @Override
    public void getDevices() {
        // Inline progress, hidden again in onDevices or onDevicesFailed.
        view.showProgress(true);
        model.loadDevices();
    }

    @Override
    public void deleteDevice(long id) {
        // Dialog progress, hidden again in onDeleteDevice.
        view.showProgressDialog(true);
        model.deleteDevice(id);
    }

    @Override
    public void onDestroy() {
        // Tears the model down before both references are dropped, which breaks the
        // presenter-model cycle set up in the constructor.
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        view = null;
    }

    @Override
    public void onOpenProtection(boolean success, String message) {
        view.showProgressDialog(false);
        view.handleOpenProtection(success, message);
    }

    @Override
    public void onCloseProtection(boolean success, String message) {
        view.showProgressDialog(false);
        view.handleCloseProtection(success, message);
    }

    @Override
    public void onDevices(ArrayList<DeviceInfo> devices) {
        view.showProgress(false);
        view.handleDevices(devices);
    }

    @Override
    public void onDevicesFailed(String message) {
        view.showProgress(false);
        view.handleDevicesFailed(message);
    }

    @Override
    public void onDeleteDevice(boolean success, String message) {
        view.showProgressDialog(false);
        view.handleDeleteDevice(success, message);
    }
}
