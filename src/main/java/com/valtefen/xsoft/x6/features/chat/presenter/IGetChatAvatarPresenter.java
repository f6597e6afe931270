/*
 * Contract for requesting a user's or group's avatar and a business list.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IGetChatAvatarPresenter extends IBasePresenter {
    void getPersonAvatar(long uid);
    void getGroupAvatar(long id);
    void getBusinessList();
}
