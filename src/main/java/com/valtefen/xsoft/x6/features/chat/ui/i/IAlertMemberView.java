/*
 * Callbacks reporting a group-info fetch: the loaded group, or an error message.
 */
package com.valtefen.xsoft.x6.features.chat.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Group;

public interface IAlertMemberView {
    void handlerGetGroupInfoSuccess(Group entity);

    void handlerGetGroupInfoFailed(String message);
}
