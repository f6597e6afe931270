/*
 * Adds user-detail loading to the avatar-upload callbacks it inherits.
 */
package com.valtefen.xsoft.x6.features.my.ui.i;

import com.valtefen.xsoft.x6.entity.UserDetail;

public interface IUserDetailView extends IUploadAvatarView {
    void handleUserDetail(UserDetail user);
    void handleUserDetailFailed(String errorMsg);
}
