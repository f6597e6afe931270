/*
 * Bottom sheet offering save and send for the media being previewed, with shareType choosing
 * between two flows. For video, both buttons only call the video listener. For an image, save
 * picks a download route by the path: http URLs go through ImageUtils, paths for two known hosts
 * are resolved through FrescoUtil, and anything else goes to AppUtils.saveImage. Send gives the
 * preview listener a local file path. It takes that path from Pictures/x6, from a Glide download
 * on a worker thread, or from FrescoUtil's cache, and shows a failure toast when no file is found.
 * The sheet dismisses itself after either button.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.DialogPreviewImageMoreBinding;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.ImageUtils;
import com.android.common.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class PreviewImageMoreDialog extends BottomSheetDialog implements ClickHandlers {
    private static final String TAG = "PreviewImageMoreDialog";
    /**
     * Values for shareType; any value other than TYPE_VIDEO takes the image flows.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    private DialogPreviewImageMoreBinding binding;
    private String mImagePath;
    /**
     * Needed only for image send; when it is null, image send does nothing at all.
     */
    private OnPreviewClickListener mListener;
    /**
     * When null, the video save and send buttons do nothing.
     */
    private OnVideoPreviewClickListener mVideoListener;
    /**
     * Held as an Activity so the download helpers get it and the worker thread can post back with
     * runOnUiThread.
     */
    private Activity context;
    private int shareType;

    public PreviewImageMoreDialog(Activity context, String imagePath, int shareType) {
        super(context);
        this.mImagePath = imagePath;
        this.context = context;
        this.shareType = shareType;
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_preview_image_more, null,
                false);
        binding.setOnClick(this);
        setContentView(binding.getRoot());
    }

    /**
     * Replaces the path used by later clicks, so one dialog can serve several images.
     */
    public void setImagePath(String imagePath) {
        this.mImagePath = imagePath;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_save:
                // shareType is read on each click and picks the video or image handler.
                if (shareType == TYPE_VIDEO) {
                    onVideoSave();
                } else
                    onImageSave();
                break;
            case R.id.btn_send_contact:
                if (shareType == TYPE_VIDEO) {
                    onVideoSend();
                } else
                    onImageSend();
                break;
        }
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }

    private void onVideoSave() {
        if (mVideoListener != null) {
            mVideoListener.onSave();
        }
    }

    private void onVideoSend() {
        if (mVideoListener != null) {
            mVideoListener.onSend();
        }
    }

    /**
     * 保存图片
     */
    private void onImageSave() {
        // A substring test, so https URLs and any path containing "http" take this branch.
        if (mImagePath.contains("http")) {
            if (mImagePath.contains("aliyuncs.com")) {
                // Target folder is x6 under the public Pictures directory, created if missing.
                File pictureFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File galleryFile = new File(pictureFile, "/x6/");
                if (!galleryFile.exists()) {
                    galleryFile.mkdirs();
                }
                String[] strings = mImagePath.split("/");
                String fileNmae = strings[strings.length - 1];
                // The name taken from the URL is replaced by the current time in milliseconds plus
                // a fixed suffix, so repeated saves of one URL get different names.
                fileNmae = System.currentTimeMillis() + "_x6image.jpg";
                ImageUtils.downloadAndSaveImageFile(context,
                        galleryFile, fileNmae, mImagePath);
            } else {
                // Other http URLs go to the Glide-based helper with the owner activity.
                ImageUtils.downloadImageByGlide(getOwnerActivity(), mImagePath);
            }


        } else {
            // Non-http paths for two specific hosts: the ",common" marker is stripped, the path is
            // turned into a URI through FrescoUtil, and the file is named after the last path
            // segment.
            if (mImagePath.contains("203.0.113.10:8000") || mImagePath.contains("imagehost.example")) {
                mImagePath = mImagePath.replace(",common", "");
                Uri uri = FrescoUtil.getImageUri(mImagePath, "img");
                File pictureFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File galleryFile = new File(pictureFile, "/x6/");
                String[] strings = mImagePath.split("/");
                String fileNmae = strings[strings.length - 1];
                ImageUtils.downloadAndSaveImageFile(context,
                        galleryFile, fileNmae, uri.toString());
            } else
                AppUtils.saveImage(getContext(), mImagePath);
        }

    }

    /**
     * 发送图片
     */
    private void onImageSend() {
        // With no listener set, send has no effect.
        if (mListener != null) {
            if (mImagePath.contains("http")) {
                File pictureFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File galleryFile = new File(pictureFile, "/x6/");
                // Looks for a copy already in Pictures/x6 named after the last URL segment; if one
                // exists, it is sent at once with no download.
                String[] strings = mImagePath.split("/");
                String fileNmae = strings[strings.length - 1];
                String strpath = galleryFile.getAbsolutePath() + File.separator + fileNmae;
                File file = new File(strpath);
                if (file.exists()) {
                    mListener.onSendImage(file.getPath());
                } else {
                    // FutureTarget.get blocks, so the download runs on a new thread, and the
                    // results are posted back to the UI thread because the listener and the toast
                    // touch the UI.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FutureTarget<File> target = Glide.with(context)
                                    .load(mImagePath)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            File imgfile = null;
                            try {
                                // Blocks until Glide has downloaded the original-size image, or
                                // throws when the download fails.
                                imgfile = target.get();

                                File finalImgfile = imgfile;
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A file that is missing after the download is reported
                                        // with the same failure toast as an exception.
                                        if (finalImgfile != null && finalImgfile.exists()) {
                                            mListener.onSendImage(finalImgfile.getPath());
                                        } else {
                                            ToastUtil.showToast(getContext(), getContext().getString(R.string.send_failed_image));
                                        }
                                    }
                                });

                            } catch (ExecutionException e) {
                                e.printStackTrace();
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(getContext(), getContext().getString(R.string.send_failed_image));
                                    }
                                });
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }

            } else {
                // Non-http paths are only looked up through FrescoUtil's cache; nothing is
                // downloaded here, so an image that is not cached ends in the failure toast.
                File cacheFile = FrescoUtil.getCacheFile(mImagePath, "img");
                if (cacheFile != null && cacheFile.exists()) {
                    mListener.onSendImage(cacheFile.getPath());
                } else {
                    ToastUtil.showToast(getContext(), getContext().getString(R.string.send_failed_image));
                }
            }

        }
    }

    public void setOnPreViewVideoClickListener(OnVideoPreviewClickListener listener) {
        this.mVideoListener = listener;
    }

    public void setOnPreviewClickListener(OnPreviewClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the local file path of the image to send.
     */
    public interface OnPreviewClickListener {
        void onSendImage(String filePath);
    }

    /**
     * The dialog does no video work itself; both buttons only forward to these callbacks.
     */
    public interface OnVideoPreviewClickListener {
        void onSend();

        void onSave();
    }
}
