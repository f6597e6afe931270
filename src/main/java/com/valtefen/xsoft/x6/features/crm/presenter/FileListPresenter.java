/*
 * Loads, records and uploads files attached to a customer or an order item for a file-list view.
 * loadFiles and loadFileWithItemIdOrderId fetch lists, while addFilesWithItemId and addFiles
 * record already-uploaded files on the server. upload and uploadFile send local media as one
 * multipart request and map the server's reply into photo items that link server paths back to
 * local files. The Rx requests are registered with putCall; the Retrofit Call requests are only
 * enqueued. The mCall field is shared by loadFiles and addFiles and holds only the latest of their
 * subscriptions.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.FileBean;
import com.valtefen.xsoft.x6.entity.crm.FileBeanWrapper;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.crm.ui.i.IFileListView;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.android.common.util.ToastUtil;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FileListPresenter extends BaseModel {

    private IFileListView mView;
    private Subscription mCall;
    private Context context;

    public FileListPresenter(IFileListView mView, Context context) {
        this.mView = mView;
        this.context = context;
    }

    /**
     * 获取文件列表
     * fielType 条目类型
     */
    public void loadFiles(final long customerId, final String fielType) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", customerId);//客户ID
        params.put("item_name", fielType);//类型
        // No subscribeOn follows doOnSubscribe here, so showProgress runs on the thread that
        // called loadFiles; the request subscribes on IO and results arrive on the main thread.
        mCall = AppRetrofitFactory.getApiService().loadFiles(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress(true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<FileBean>>() {
                    @Override
                    public void onResponse(ArrayList<FileBean> resultBean, String msg) {
                        mView.showProgress(false);
                        mView.handlerLoadFilesSuccess(resultBean);
                    }

                    @Override
                    public void onErrorResponse(final String errorMsg, boolean unauthorized, final int code) {
                        mView.showProgress(false);
                        mView.handlerLoadFilesFailed(errorMsg);
                    }
                });
        putCall("loadfiles", mCall);
    }

    /**
     * 根据条目id 和 订单id获取资料文件列表
     */
    public void loadFileWithItemIdOrderId(long item_id, long order_id) {
        // The indicator is shown before the call is built and is hidden in both callbacks.
        mView.showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("item_id",item_id);
        params.put("order_id", order_id);

        final Call<HttpResponse<FileBeanWrapper>> call = AppRetrofitFactory.getApiService().loadFileWithItemIdOrderId(params);
        call.enqueue(new OnHttpResponseListener<FileBeanWrapper>() {
            @Override
            public void onResponse(FileBeanWrapper s, String msg) {
                mView.showProgress(false);
                // A null wrapper or a null file list counts as failure, reported with a fixed
                // message instead of server text; an empty but non-null list still goes to the
                // success handler.
                if(s != null && s.getFile() != null) {
                    mView.handlerLoadFilesSuccess(s.getFile());
                }
                else
                    mView.handlerLoadFilesFailed("空空如也");

            }
            @Override
            public void onErrorResponse(final String errorMsg, boolean unauthorized, final int code) {
                mView.showProgress(false);
                mView.handlerLoadFilesFailed(errorMsg);
            }
        });
    }

    /**
     * 根据条目id添加文件
     */
    public void addFilesWithItemId(long itemId, List<FileBean> filelist) {
        mView.showProgressDialog(true);
        Map<String, Object> params = new HashMap<>();
        params.put("order_item_id",itemId);
        params.put("file", filelist);

        final Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().addFilesWithOrderItemId(params);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object s, String msg) {
                // The success handler receives the server's msg, not the response body.
                mView.showProgressDialog(false);
                mView.handlerAddFileSuccess(msg);
            }

            @Override
            public void onErrorResponse(final String errorMsg, boolean unauthorized, final int code) {
                mView.showProgressDialog(false);
                mView.handlerAddFileFailed(errorMsg);
            }
        });
    }

    /**
     * 根据客户id和条目名称添加文件信息到远端服务器
     */
    public void addFiles(ArrayList<WebPhoto.PhotoItem> fileList, long cid, String itemName) {
        // A null or empty list returns at once without any view callback, so neither progress nor
        // a result is shown.
        if (fileList == null || fileList.size() == 0) {
            return;
        }
        // 文件列表
        List<Object> file_list = new ArrayList<>();

        for (WebPhoto.PhotoItem photoItem : fileList) {
            Map<String, Object> fileParams = new HashMap<>();
            // Each entry wraps its one server path in a single-element url list.
            String url = photoItem.getService();
            List<String> imgs = new ArrayList<>();
            imgs.add(url);
            fileParams.put("url", imgs);
            // With a local path, name and size come from the file on disk; if that file is gone
            // the entry carries only url. Without a local path the name is the current millisecond
            // count plus .mp4 when the server path contains .mp4, otherwise plus .jpg, and size is
            // 0.
            if (!TextUtils.isEmpty(photoItem.getLocal())) {
                File file = new File(photoItem.getLocal());
                if (file.exists()) {
                    fileParams.put("name", file.getName());
                    fileParams.put("size", file.length());
                }
            } else {
                if (url.contains(".mp4")) {
                    fileParams.put("name", String.valueOf(System.currentTimeMillis()) + ".mp4");
                } else {
                    fileParams.put("name", String.valueOf(System.currentTimeMillis()) + ".jpg");
                }
                fileParams.put("size", 0);
            }
            file_list.add(fileParams);
        }
        // 主参数
        Map<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("file_list", file_list);
        params.put("item_name", itemName);
        Gson gson = new Gson();
        if (!(gson instanceof Gson)) {
            gson.toJson(params);
        } else {
            NBSGsonInstrumentation.toJson((Gson) gson, params);
        }

        // The map is sent as the request body; the progress dialog is shown on subscribe and
        // hidden in both callbacks.
        mCall = AppRetrofitFactory.getApiService().addFiles(params).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressDialog(true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object resultBean, String msg) {
                        mView.showProgressDialog(false);
                        mView.handlerAddFileSuccess(msg);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean unauthorized, final int code) {
                        mView.showProgressDialog(false);
                        mView.handlerAddFileFailed(errorMsg);
                    }
                });
        putCall("addfiles", mCall);
    }

    //region 上传图片

    /**
     * 开始上传图片
     */
    public void upload(Context mContext, MediaItem data) {
        // Shows the inline indicator, then wraps the single item in a one-element list and reuses
        // the batch path, whose callbacks hide both the indicator and the dialog.
        mView.showProgress(true);
        ArrayList<MediaItem> list = new ArrayList<>(1);
        list.add(data);
        uploadFile(mContext, list);
    }

    /**
     * Counter appended to the putCall key so that each upload gets its own key, for example
     * uploadFile0 and then uploadFile1; it is only ever incremented.
     */
    private int uploadCount = 0;

    /**
     * 上传图片
     *
     * @param files
     */
    public void uploadFile(final Context mContext, final ArrayList<? extends MediaItem> files) {
        // Empty input only shows a toast; no view callback fires.
        if (files == null || files.isEmpty()) {
            ToastUtil.showShortToast(mContext, "请选择要上传的图片！");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        int partCount = 0;
        // Each existing regular file becomes a form part named file; missing paths and directories
        // are skipped without notice.
        for (MediaItem image : files) {
            File file = new File(image.getOriginalPath());
            if (file.exists() && !file.isDirectory()) {
                builder.addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file)
                );
                partCount++;
            }
        }
        // When no file qualified, nothing is sent and the view is told of the failure at once.
        if (partCount == 0) {
            mView.showProgress(false);
            mView.handlerUploadFilesFailed("文件不存在！");
            return;
        }
        // Threads: the request subscribes on IO, the dialog action runs on the main thread because
        // of the subscribeOn after it, the mapping runs on IO, and the listener runs on the main
        // thread.
        Subscription subscription = AppRetrofitFactory.getApiService().uploadFile(builder.build())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressDialog(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResponse<ArrayList<Map<String, String>>>,
                        HttpResponse<ArrayList<WebPhoto.PhotoItem>>>() {
                    @Override
                    public HttpResponse<ArrayList<WebPhoto.PhotoItem>> call(HttpResponse<ArrayList<Map<String, String>>> response) {

                        ArrayList<WebPhoto.PhotoItem> newData = new ArrayList<>();

                        // Only status 1 is mapped; any other status yields an empty list, while
                        // the rebuilt response keeps the original status and message for the
                        // listener.
                        if (response.getStatus() == 1) {
                            ArrayList<Map<String, String>> data = response.getData();
                            if (data != null) {
                                for (Map<String, String> map : data) {
                                    WebPhoto.PhotoItem photoItem = new WebPhoto.PhotoItem();
                                    // Each server entry pairs old and new: new is the stored
                                    // server path, and old is matched against the local file names
                                    // below.
                                    String name = map.get("old");
                                    photoItem.setService(map.get("new"));
                                    for (MediaItem mediaItem : files) {
                                        File file = new File(mediaItem.getOriginalPath());
                                        String filename = file.getName();
                                        StringBuffer buffer = new StringBuffer();
                                        // poitPos is the first dot and length is where a dot
                                        // before a three-letter extension would sit. For photo.jpg
                                        // both are 5, so nothing is removed; for a.b.jpg they are
                                        // 1 and 3, giving ab.jpg; for img.jpeg they are 3 and 4,
                                        // giving imgjpeg.
                                        int poitPos = filename.indexOf(".");
                                        int length = filename.length() - 3 - 1;
                                        // 点不在倒数第四位时，去掉文件名中的第一个点
                                        if (poitPos != length) {
                                            for (int i = 0; i < filename.length(); i++) {
                                                if (i != poitPos) {
                                                    buffer.append(filename.charAt(i));
                                                }
                                            }
                                        }
                                        // An empty buffer means the dot was already in place, so
                                        // the name is kept; with no dot at all poitPos is -1,
                                        // every character is copied, and the name also comes out
                                        // unchanged.
                                        if (buffer.length() != 0) {
                                            filename = buffer.toString();
                                        }
                                        if (!name.equals(filename)) {
                                            continue;
                                        }
                                        photoItem.setLocal(file.getAbsolutePath());
                                        photoItem.setUrl("file://" + file.getAbsolutePath());
                                    }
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
                               public void onResponse(ArrayList<WebPhoto.PhotoItem> dataBeen, String msg) {
                                   // Both indicators are cleared, since upload shows the inline
                                   // one and the subscription shows the dialog.
                                   mView.showProgress(false);
                                   mView.showProgressDialog(false);
                                   mView.handlerUploadFileSuccess(dataBeen);
                               }

                               @Override
                               public void onErrorResponse(String errorMsg, boolean unauthorized, int code) {
                                   mView.showProgress(false);
                                   mView.showProgressDialog(false);
                                   mView.handlerUploadFilesFailed(errorMsg);
                               }
                           }
                );
        // The key is taken before the counter is incremented, so the first upload registers as
        // uploadFile0.
        putCall("uploadFile" + uploadCount, subscription);
        uploadCount++;
    }

    //endregion 上传图片

}
