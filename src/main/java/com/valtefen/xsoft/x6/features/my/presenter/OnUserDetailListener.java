/*
 * Callbacks through which a user detail model reports the result of each profile action back to
 * its presenter.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.UserDetail;

public interface OnUserDetailListener {
    void onEditNickname();

    void onEditNicknameFailed(String message);

    void onEditUsername();

    void onEditUsernameFailed(String message);

    void onLoadUserDetail(UserDetail data);

    void onLoadUserDetailFailed(String message);

    /**
     * 头像上传成功
     */
    void onUploadAvatar(String path);

    void onUploadAvatarFailed(String message);

    /**
     * Unlike the other actions, gender success and failure share this one callback.
     */
    void onUpdateGender(boolean success, String message);
}
