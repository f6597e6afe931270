/*
 * Declares loading a user's detail, editing nickname, gender and username, and uploading or
 * cancelling an avatar.
 */
package com.valtefen.xsoft.x6.features.my.model;

import com.android.common.mvp.IBaseModel;

public interface IUserDetailModel extends IBaseModel {

    void loadUserDetail(long userId);

    void updateNickname(String nickname);

    void updateGender(String gender);

    void updateUsername(String username);

    void uploadAvatar(String filePath);

    void cancelUploadAvatar();
}
