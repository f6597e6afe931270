/*
 * Callbacks for two separate lookups, user info and group info, each reporting the loaded entity
 * or a failure message.
 */
package com.valtefen.xsoft.x6.features.chat.ui.i;

import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Group;

public interface IGetChatAvatarView {

    void handlerGetUserInfoSuccess(User userInfo);
    void handlerGetUserInfoFailed(String message);

    void handlerGetGroupAvatarSuccess(Group groupInfo);
    void handlerGerGroupAvatarFailed(String message);
}
