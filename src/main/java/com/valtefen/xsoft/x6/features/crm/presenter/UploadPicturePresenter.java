/*
 * Uploads one or more local media files to the server as a single multipart form and reports the
 * result to an IUploadImageView. uploadFile builds one "file" part for each existing file and
 * starts the request on the io scheduler. It then turns the server's per-file maps into
 * WebPhoto.PhotoItem objects linked back to the local files, and calls onUploadSuccess or
 * onUploadFailed on the main thread. A single ProgressDialog, built lazily from mActivity and
 * dialogMessage, is shown when the request is subscribed and dismissed on either outcome or in
 * onDestroy. Each request's Subscription is handed to putCall under its own key.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import android.app.Activity;
import android.app.ProgressDialog;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.crm.ui.i.IUploadImageView;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.http.BitmapRequestBody;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.android.common.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UploadPicturePresenter extends BaseModel {
    public static final String RESULT_UPLOADED = "uploaded";

    private Activity mActivity;
    private IUploadImageView uploadImageView;
    private ProgressDialog progressDialog;
    private String dialogMessage;
    /**
     * Suffix for the putCall key, incremented after every request that is started, so the first
     * upload is stored as "uploadFile0", the next as "uploadFile1", and so on.
     */
    private int uploadCount = 0;

    public UploadPicturePresenter(Activity activity, IUploadImageView uploadImageView) {
        mActivity = activity;
        this.uploadImageView = uploadImageView;
        dialogMessage = "上传中...";
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    /**
     * Wraps a single item in a one-element list so it takes the same path as a batch upload
     * through uploadFile.
     */
    public void upload(MediaItem data, boolean isSendOrigin, boolean isShowProgress) {
        ArrayList<MediaItem> list = new ArrayList<>(1);
        list.add(data);
        uploadFile(list, isSendOrigin, isShowProgress);
    }

    public void uploadFile(final ArrayList<? extends MediaItem> files, final boolean isSendOrigin, final boolean isShowProgress) {
        // A null or empty list returns here with a toast and sends no request; the view gets no
        // failure callback on this path.
        if (files == null || files.isEmpty()) {
            ToastUtil.showLongToast(mActivity, "");
            return;
        }
        // Parts are built only for paths that exist and are not directories. partCount counts
        // them, so a list whose paths are all missing reaches the check below instead of sending
        // an empty form.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int partCount = 0;
        for (MediaItem image : files) {
            File file = new File(image.getOriginalPath());
            if (!file.exists() || file.isDirectory()) continue;
            partCount++;
            // Picture names are wrapped in BitmapRequestBody, which receives isSendOrigin; all
            // other files are sent as application/octet-stream. Both use the form field name
            // "file", so several files become repeated parts of one field.
            if (FrescoUtil.isPic(file.getName())) {
                builder.addFormDataPart("file", file.getName(), new BitmapRequestBody(file,isSendOrigin));
            } else {
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
        }
        // With no usable file the user sees a short toast, the view gets onUploadFailed with the
        // same message, and no request is made.
        if (partCount == 0) {
            ToastUtil.showShortToast(mActivity, "文件不存在！");
            uploadImageView.onUploadFailed("文件不存在！");
            return;
        }
        // The first subscribeOn puts the network call on the io scheduler. The second, placed
        // after doOnSubscribe, makes the progress dialog appear on the main thread, because in
        // RxJava 1 doOnSubscribe runs on the scheduler of the subscribeOn that follows it.
        final Subscription call = AppRetrofitFactory.getApiService().uploadFile(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showProgressDialog(isShowProgress);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<ArrayList<Map<String, String>>>, HttpResponse<ArrayList<WebPhoto.PhotoItem>>>() {
                    @Override
                    public HttpResponse<ArrayList<WebPhoto.PhotoItem>> call(HttpResponse<ArrayList<Map<String, String>>> response) {
                        ArrayList<WebPhoto.PhotoItem> newData = new ArrayList<>();
                        if (response.getStatus() == 1) {
                            ArrayList<Map<String, String>> data = response.getData();
                            if (data != null) {
                                for (Map<String, String> item : data) {
                                    WebPhoto.PhotoItem photoItem = new WebPhoto.PhotoItem();
                                    String name = item.get("old");
                                    photoItem.setService(item.get("new"));
                                    long size = 0;
                                    // The size entry is parsed as a long; a missing or non-numeric
                                    // value leaves size at 0.
                                    Object sizeObj = item.get("size");
                                    if (sizeObj != null) {
                                        try {
                                            size = Long.parseLong(sizeObj.toString());
                                        } catch (Exception e) {
                                        }
                                    }

                                    // match the server's original name against the local file names
                                    for (MediaItem mediaItem : files) {
                                        File file = new File(mediaItem.getOriginalPath());
                                        String filename = file.getName();
                                        StringBuffer buffer = new StringBuffer();
                                        // The first dot is dropped unless it sits exactly four
                                        // characters from the end, before a three-letter
                                        // extension. Example: "a.jpg" has length 5, so length is 1
                                        // and poitPos is 1, and the name stays "a.jpg".
                                        // "photo.jpeg" has length 10, so length is 6 and poitPos
                                        // is 5, and it becomes "photojpeg". A name without a dot
                                        // is copied unchanged.
                                        int poitPos = filename.indexOf(".");
                                        int length = filename.length() - 3 - 1;
                                        if (poitPos != length) {
                                            for (int i = 0; i < filename.length(); i++) {
                                                if (i != poitPos) {
                                                    buffer.append(filename.charAt(i));
                                                }
                                            }
                                        }
                                        if (buffer.length() != 0) {
                                            filename = buffer.toString();
                                        }


                                        if (name.equals(filename)) {
                                            photoItem.setLocal(file.getAbsolutePath());
                                            photoItem.setUrl("image://" + file.getAbsolutePath());
                                            photoItem.setSize(size);
                                        }
                                    }
                                    // Every server entry is added, matched or not, so the result
                                    // keeps the server's order and count.
                                    newData.add(photoItem);
                                }
                            }
                        }
                        return new HttpResponse<>(response.getStatus(), response.getMsg(), newData);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<WebPhoto.PhotoItem>>() {

                    @Override
                    public void onResponse(ArrayList<WebPhoto.PhotoItem> response, String message) {
                        // Both outcomes dismiss the dialog before calling the view, and the error
                        // path also shows the message as a toast.
                        showProgressDialog(false);
                        uploadImageView.onUploadSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean isAuthError, int status) {
                        showProgressDialog(false);
                        ToastUtil.showShortToast(mActivity, errorMsg);
                        uploadImageView.onUploadFailed(errorMsg);
                    }
                });
        // The key uses the counter value from before the increment on the next line.
        putCall("uploadFile" + uploadCount, call);
        uploadCount ++;
    }

    /**
     * Once onDestroy has cleared mActivity this returns at once, so a late callback can neither
     * create nor dismiss a dialog for that activity.
     */
    private void showProgressDialog(boolean isShow) {
        if (mActivity == null) {
            return;
        }
        if (isShow) {
            // The dialog is created once and reused. dialogMessage is read only here, so a
            // setDialogMessage call after the first show does not change the text. The user can
            // cancel the dialog with back but not by touching outside it.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(mActivity);
                progressDialog.setMessage(dialogMessage);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Any open dialog is dismissed before mActivity is cleared, because showProgressDialog does
     * nothing once the activity is null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        showProgressDialog(false);
        mActivity = null;
    }
}
