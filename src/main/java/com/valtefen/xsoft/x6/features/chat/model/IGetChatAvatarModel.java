/*
 * Contract for loading a user's info, a group's avatar and a business list.
 */
package com.valtefen.xsoft.x6.features.chat.model;

import com.android.common.mvp.IBaseModel;

public interface IGetChatAvatarModel extends IBaseModel {

    void getUserInfo(long userId);

    void getGroupAvatar(long groupId);

    void getBusinessList();
}
