/*
 * View callbacks for the outcome of a username edit.
 */
package com.valtefen.xsoft.x6.features.my.ui.i;

import com.android.common.mvp.IBaseView;

public interface IEditUsernameView extends IBaseView {
    void handleEditUsername();
    void handleEditUsernameFailed(String errorMsg);
}
