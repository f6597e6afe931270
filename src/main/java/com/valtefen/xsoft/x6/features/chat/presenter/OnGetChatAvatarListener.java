/*
 * Callbacks delivering a fetched User or Group for chat avatars, or an error message when either
 * lookup fails.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Group;

public interface OnGetChatAvatarListener {
    void onGetUserInfoSuccess(User user);
    void onGetUserInfoFailed(String errMsg);
    void onGetGroupAvatarSuccess(Group group);
    void onGetGroupAvatarFailed(String errMsg);
}
