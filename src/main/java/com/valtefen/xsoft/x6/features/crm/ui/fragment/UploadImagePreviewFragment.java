/*
 * Image preview screen opened from UploadAlbumPreviewFragment; its OK button uploads the selected
 * items through a lazily created UploadPicturePresenter, or shows a toast when the selection is
 * null. Both upload callbacks have empty bodies, so neither success nor failure sets a result or
 * closes this screen.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.crm.presenter.UploadPicturePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IUploadImageView;
import com.valtefen.xsoft.x6.features.photo.ImagePreviewFragment;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;

import java.util.ArrayList;

public class UploadImagePreviewFragment extends ImagePreviewFragment implements IUploadImageView {
    private UploadPicturePresenter uploadPicturePresenter;

    @Override
    public void onClickOk() {
        ArrayList<MediaItem> data = getSelectedList();
        if (data == null) {
            getBaseActivity().showShortToast("请选择图片");
            return;
        }
        if (uploadPicturePresenter == null) {
            uploadPicturePresenter = new UploadPicturePresenter(getBaseActivity(), this);
        }
        // Reuses the same presenter on repeated taps; flags match those used by the album
        // fragment.
        uploadPicturePresenter.uploadFile(data, false, true);
    }

    @Override
    public void onUploadSuccess(ArrayList<WebPhoto.PhotoItem> data) {
    }

    @Override
    public void onUploadFailed(String message) {
    }
}
