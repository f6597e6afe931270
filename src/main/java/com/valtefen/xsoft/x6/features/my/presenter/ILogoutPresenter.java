/*
 * Declares the two logout actions a logout screen may ask its presenter to run.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.android.common.mvp.IBasePresenter;

public interface ILogoutPresenter extends IBasePresenter {

    void logout();

    void logoutEM();
}
