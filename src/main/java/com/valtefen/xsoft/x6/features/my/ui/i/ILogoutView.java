/*
 * View callbacks for logout: two success variants and a failure message.
 */
package com.valtefen.xsoft.x6.features.my.ui.i;

import com.android.common.mvp.IBaseView;

public interface ILogoutView extends IBaseView {

    void handleLogout();
    void handleLogoutEm();
    void handleLogoutFailed(String error);
    
}
