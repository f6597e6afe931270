/*
 * View callbacks giving the uploaded file id or an error.
 */
package com.valtefen.xsoft.x6.features.my.ui.i;

import com.android.common.mvp.IBaseView;

public interface IUploadAvatarView extends IBaseView {
    void handleUploadAvatar(String fileId);
    void handleUploadAvatarFailed(String errorMsg);
}
