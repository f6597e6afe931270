/*
 * Connects a logout screen to LogoutModel, which it creates with itself as the listener. logout
 * shows progress before calling the model, and each of the three callbacks hides progress before
 * telling the view.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.features.my.model.ILogoutModel;
import com.valtefen.xsoft.x6.features.my.model.LogoutModel;
import com.valtefen.xsoft.x6.features.my.ui.i.ILogoutView;

public class LogoutPresenter implements ILogoutPresenter, OnLogoutListener {
    private ILogoutView logoutView;
    private ILogoutModel model;

    public LogoutPresenter(ILogoutView logoutView){
        this.logoutView = logoutView;
        this.model = new LogoutModel(this);
    }
    @Override
    public void logout() {
        logoutView.showProgress(true);
        model.logout();
    }

    @Override
    public void logoutEM() {
        // Progress is not turned on here, yet onLogoutEm still turns it off.
        model.logoutEm();
    }

    @Override
    public void onDestroy() {
        // Model torn down, then both references dropped.
        if (model!=null){
            model.onDestroy();
        }
        logoutView = null;
        model = null;
    }

    @Override
    public void onLogout() {
        logoutView.showProgress(false);
        logoutView.handleLogout();
    }

    @Override
    public void onLogoutFailed(String message) {
        logoutView.showProgress(false);
        logoutView.handleLogoutFailed(message);
    }

    @Override
    public void onLogoutEm() {
        logoutView.showProgress(false);
        logoutView.handleLogoutEm();
    }

}
