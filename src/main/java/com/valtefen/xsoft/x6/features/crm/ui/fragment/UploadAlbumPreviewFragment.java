/*
 * Album picker that uploads the chosen images itself. On OK, the selected list goes to a lazily
 * created UploadPicturePresenter. onUploadSuccess then finishes the host activity with RESULT_OK,
 * the uploaded PhotoItem list under "resultData" and "uploaded" set to true. Preview opens
 * UploadImagePreviewFragment; a preview result flagged as uploaded is forwarded unchanged as this
 * activity's result. When the watermark argument is set, camera shots go through
 * WatermarkActivity, and the returned MediaImage is handed to handleCamera.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.crm.presenter.UploadPicturePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WatermarkActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.IUploadImageView;
import com.valtefen.xsoft.x6.features.photo.AlbumPreviewFragment;
import com.valtefen.xsoft.x6.features.photo.ImagePreviewActivity;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;

import java.util.ArrayList;

/**
 * 相册列表和图片预览
 */
public class UploadAlbumPreviewFragment extends AlbumPreviewFragment implements IUploadImageView {
    /**
     * Created on the first OK tap, reused for later taps and released in onDestroy.
     */
    private UploadPicturePresenter uploadPicturePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onClickOk() {
        ArrayList<MediaItem> data = getSelectedList();
        // Only a null list is rejected with a toast; an empty non-null list still goes to the
        // presenter.
        if (data == null) {
            getBaseActivity().showShortToast("请选择图片");
            return;
        }
        if (uploadPicturePresenter == null) {
            uploadPicturePresenter = new UploadPicturePresenter(getBaseActivity(), this);
        }
        uploadPicturePresenter.uploadFile(getSelectedList(), false, true);
    }

    @Override
    public void onCameraResult(String path) {
        // With the watermark flag set, the photo goes through WatermarkActivity first and comes
        // back under REQUEST_WATERMARK_CODE instead of the default camera handling.
        if (!getArguments().getBoolean("isAddWatermark")) {
            super.onCameraResult(path);
        } else {
            startActivityForResult(WatermarkActivity.newIntent(getContext(), path), REQUEST_WATERMARK_CODE);
        }
    }

    /**
     * Empty override with no super call, so the base handling of a picked photo does not run here.
     */
    @Override
    public void onPhotoResult(MediaImage mediaItem) {
    }

    @Override
    public void onClickPreview() {
        // The preview screen can finish the upload itself, see the REQUEST_PREVIEW_PICTURE_CODE case
        // below.
        startActivityForResult(ImagePreviewActivity.newIntent(getContext(), UploadImagePreviewFragment.class,
                getSelectedList(), getMaxChoiceNumber()), REQUEST_PREVIEW_PICTURE_CODE);
    }

    @Override
    public void onDestroy() {
        if (uploadPicturePresenter != null) {
            uploadPicturePresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super has already seen the result, so a cancelled result or one without an Intent is
        // only dropped for this fragment's own cases.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PREVIEW_PICTURE_CODE:
                boolean uploaded = data.getBooleanExtra("uploaded", false);
                if (uploaded) {
                    // The preview's Intent is passed through as is, so the caller reads the same
                    // extras it would get from onUploadSuccess.
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
                break;
            case REQUEST_WATERMARK_CODE:
                // handleCamera receives the image returned by the watermark screen in place of the
                // raw camera path.
                MediaImage result = data.getParcelableExtra("resultData");
                handleCamera(result);
                break;
        }
    }

    @Override
    public void onUploadSuccess(ArrayList<WebPhoto.PhotoItem> data) {
        Intent intent = new Intent();
        // Same keys the preview branch forwards: the caller reads the PhotoItem list under
        // resultData in either case.
        intent.putExtra("resultData", data);
        intent.putExtra("uploaded", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onUploadFailed(String message) {
    }
}
