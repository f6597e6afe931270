/*
 * Extends IDeleteContactsView with progress and user-detail loading callbacks.
 */
package com.valtefen.xsoft.x6.features.my.ui.i;

import com.valtefen.xsoft.x6.entity.UserDetail;

public interface IUserDetailMoreView extends IDeleteContactsView {
    void showProgressDialog(boolean show);

    void handleUserDetail(UserDetail user);
    void handleUserDetailFailed(String errorMsg);

    /**
     * Re-declared from IDeleteContactsView without any change to its contract.
     */
    @Override
    void handleForbiddenDynamic(boolean success, String message);
}
