/*
 * Declares the presenter actions of a user detail screen: profile edits, loading a user's detail,
 * and starting or cancelling an avatar upload.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IUserDetailPresenter extends IBasePresenter {
    void editNickname(String nickname);

    void editUsername(String username);

    void getUserDetail(long receiverId);

    void uploadAvatar(String imgPath);

    void updateGender(String gender);

    /**
     * 取消头像上传
     */
    void cancelUploadAvatar();
}
