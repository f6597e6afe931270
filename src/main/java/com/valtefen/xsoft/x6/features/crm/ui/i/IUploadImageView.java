/*
 * Upload callbacks that return WebPhoto.PhotoItem entries or an error string; this interface does
 * not extend IBaseView.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.crm.WebPhoto;

import java.util.ArrayList;

/*上传图片 接口*/
public interface IUploadImageView {

    void onUploadSuccess(ArrayList<WebPhoto.PhotoItem> filePaths);

    void onUploadFailed(String error);
}
