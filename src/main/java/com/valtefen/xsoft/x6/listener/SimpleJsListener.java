/*
 * Bridges JavaScript running in a WebView to native screens, dialogs, device features and chat.
 * Each @JavascriptInterface method usually parses a JSON string into a bean and stores it in
 * mJsCallback. It then acts at once or launches a screen through startActivityForResult, and
 * onActivityResult turns the returned data into JSON for onExecuteCallback. JavaScript calls
 * arrive off the UI thread, so results and view changes are posted with runOnUiThread. The host
 * activity is held weakly, and most entry points stop when getActivity returns null.
 * onExecuteCallback, onRefreshEnabled and startActivityForResult are empty here, so a subclass
 * must override them to reach the page and to launch screens.
 */
package com.valtefen.xsoft.x6.listener;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDao;
import com.valtefen.xsoft.x6.databinding.LayoutWebMoreBinding;
import com.valtefen.xsoft.x6.entity.AudioCallback;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.FileDownloadBean;
import com.valtefen.xsoft.x6.entity.FileManageBean;
import com.valtefen.xsoft.x6.entity.FileMediaItem;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.entity.PhoneBean;
import com.valtefen.xsoft.x6.entity.PhoneRecords;
import com.valtefen.xsoft.x6.entity.ShareContentEntity;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.WebLocationBean;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.JsChoiceContacts;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.crm.ConfirmDialogBean;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.entity.crm.CrmPermissions;
import com.valtefen.xsoft.x6.entity.crm.CrmWebPicturesUrl;
import com.valtefen.xsoft.x6.entity.crm.FileBean;
import com.valtefen.xsoft.x6.entity.crm.JsCallback;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.valtefen.xsoft.x6.entity.crm.WebActionbar;
import com.valtefen.xsoft.x6.entity.crm.WebLocation;
import com.valtefen.xsoft.x6.entity.crm.WebMenuItem;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.entity.crm.WebVideo;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.project.MessageKnowledge;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.SendMessageListener;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ChoiceContactsActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ChoicePhoneContactsActivity;
import com.valtefen.xsoft.x6.features.crm.adapter.CrmAdapter;
import com.valtefen.xsoft.x6.features.crm.adapter.WebMoreMenuAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.UploadPicturePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerDetailActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerRecordActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.FileListActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.FilePreviewActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyCustomersTabActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyWebviewActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.UploadPictureActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WebViewBrowserActivity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmPicturesFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.SeaCustomerInfoFragment;
import com.valtefen.xsoft.x6.features.crm.ui.i.IUploadImageView;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.VideoPlayActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.fragment.ShareDialogFragment;
import com.valtefen.xsoft.x6.features.location.ui.activity.LocationActivity;
import com.valtefen.xsoft.x6.features.location.ui.activity.ShowLocationActivity;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.ImageUtils;
import com.valtefen.xsoft.x6.utils.PermissionPageUtils;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.valtefen.xsoft.x6.videoeditor.ui.activity.VideoImageChoiceActivity;
import com.valtefen.xsoft.x6.videoeditor.ui.activity.VideoMainActivity;
import com.android.common.activity.BaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.AppDataFile;
import com.android.common.util.AppInfoUtils;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.JsonUtil;
import com.android.common.util.ToastUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.dreamfish.record.AudioRecorder;
import com.dreamfish.record.FileUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one request's callback is remembered at a time, so a subclass that shows several pending
 * screens sees every result reported to whichever request last set mJsCallback.
 */
public class SimpleJsListener implements OnJsListener {

    /**
     * Bean of the latest request that supplies the JavaScript callback name; each entry point that
     * sets it overwrites the previous one, and a failed parse can leave it null, which silences
     * runCallbackOnUIThread and onActivityResult until the next request.
     */
    private JsCallback mJsCallback;
    /**
     * Stays null when the single-argument constructor is used; it is served to the page for the
     * "customer" data type and its id is read by toRecord.
     */
    private final Customer mCustomer;
    /**
     * Serialized for the "employee" data type in onAppGetData; it is only set through
     * setLoginUser.
     */
    private User mLoginUser;
    /**
     * Weak, so this listener does not keep a finished activity alive; once it is cleared or
     * collected, getActivity returns null and the guarded entry points return early.
     */
    private WeakReference<BaseActivity> reference;

    /**
     * Becomes true when the user presses the call button in the callPhone dialog; nothing in this
     * class sets it back to false, so the owner resets it through setClickCallBtn.
     */
    public boolean isClickCallBtn() {
        return clickCallBtn;
    }

    public void setClickCallBtn(boolean clickCallBtn) {
        this.clickCallBtn = clickCallBtn;
    }

    private boolean clickCallBtn;
    /**
     * Permission list returned as JSON for the "auth" data type; it stays null until
     * setCrmPermission is called.
     */
    private List<CrmPermissions> permissionses;

    /**
     * Delegates with a null customer, so customer-dependent features such as toRecord need the
     * protected constructor.
     */
    public SimpleJsListener(BaseActivity activity) {
        this(activity, null);
    }


    /**
     * Subclasses use this to bind the listener to a specific customer record.
     */
    protected SimpleJsListener(BaseActivity activity, Customer customer) {
        reference = new WeakReference<>(activity);
        mCustomer = customer;
    }

    public void setLoginUser(User user) {
        this.mLoginUser = user;
    }

    public void setCrmPermission(List<CrmPermissions> permission) {
        this.permissionses = permission;
    }

    /**
     * Closes the page on request from JavaScript and detaches this listener from its activity.
     */
    @JavascriptInterface
    @Override
    public void onAppCancel() {
        final BaseActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // 关闭更多菜单
        if (popupMoreMenu != null) {
            popupMoreMenu.dismiss();
            popupMoreMenu = null;
        }
        activity.finish();
        // Clearing after finish makes any later JavaScript call see a null activity and return
        // instead of acting on a dead screen.
        reference.clear();
    }

    @Override
    @JavascriptInterface
    public void onAppLoaded() {
    }

    /**
     * Shows a two-button dialog built from the bean's title and content; the confirm button
     * reports true and the cancel button false to the bean's callback.
     */
    @JavascriptInterface
    public void onAppAlertDialog(final String params) {
        if (getActivity() == null || TextUtils.isEmpty(params)) {
            return;
        }
        ConfirmDialogBean bean = JsonUtil.json2Bean(params, ConfirmDialogBean.class);
        // Assigned before the null check, so unparseable input clears any previous pending
        // callback.
        mJsCallback = bean;
        if (bean == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(bean.getTitle())
                .setMessage(bean.getContent())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // runCallbackOnUIThread serializes the Boolean with Gson, so the page
                        // receives the text true or false.
                        runCallbackOnUIThread(getActivity(), true);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        runCallbackOnUIThread(getActivity(), false);
                    }
                });
        builder.create().show();
    }

    /**
     * Opens the file list for an order and item, passing whether adding files is allowed;
     * onActivityResult later signals completion under REQUEST_FILE_MANAGE.
     */
    @JavascriptInterface
    public void onAppFileManage(final String params) {
        if (getActivity() == null || TextUtils.isEmpty(params)) {
            return;
        }
        FileManageBean bean = JsonUtil.json2Bean(params, FileManageBean.class);
        if (bean == null) {
            return;
        }
        mJsCallback = bean;
        Intent intent = FileListActivity.newIntent(getActivity(), bean.getOrder_id(), bean.getItem_id(), bean.isHasAddPermission());
        startActivityForResult(intent, REQUEST_FILE_MANAGE);
    }

    /**
     * File name stem of the current recording; onAudioRecordFinish uses it to find the wav file
     * and skips when it is empty.
     */
    private String audioFileName; // 音频存放的文件名
    /**
     * Wall-clock start of the current recording, used to compute its length.
     */
    private Date audioStartDate;// 开始时间
    private AudioRecorder audioRecorder;// 录音器
    /**
     * Auto-stop timer; kept so a new recording or onDestory can cancel it.
     */
    private CountDownTimer audioTimer;
    /**
     * Location client created by onAppLocation; replaced on each call.
     */
    private LocationClient mLocationClient;
    // 开始录音

    @JavascriptInterface
    public void onAudioRecordStart(final String params) {
        if (getActivity() == null || TextUtils.isEmpty(params)) {
            return;
        }
        AudioCallback callback = JsonUtil.json2Bean(params, AudioCallback.class);
        if (callback == null) {
            return;
        }
        mJsCallback = callback;
        // Because && binds tighter than ||, recording starts when both microphone and storage
        // permissions are granted, or on any API level below 23 regardless of the checks.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            audioRecorder = AudioRecorder.getInstance();
            // The timestamp doubles as a unique file stem, so two recordings started in the same
            // second would share a name.
            audioFileName = new SimpleDateFormat("yyyyMMddhhmmss").format(new Date());
            audioRecorder.createDefaultAudio(audioFileName);
            audioStartDate = new Date(System.currentTimeMillis());
            // Cancelling the previous timer keeps a single auto-stop pending; otherwise an old
            // timer could end a newer recording early.
            if (audioTimer != null) {
                audioTimer.cancel();
            }
            // After 60000 ms onFinish calls onAudioRecordFinish with the same params, so an
            // unstopped recording is ended and uploaded automatically; ticks are ignored.
            CountDownTimer timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    onAudioRecordFinish(params);
                }
            };
            audioTimer = timer;
            timer.start();
            // Recording begins only after the timer is running, so the cap is measured from just
            // before capture starts.
            audioRecorder.startRecord(null);
        } else {
            // Without permission the user is offered the system permission page, and the page is
            // told separately.
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle("提示!")
                    .setMessage("您没有开录音权限,点击确定跳转到权限设置界面。")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(getActivity());
                            permissionPageUtils.jumpPermissionPage();
                        }
                    })
                    .setNegativeButton("取消", null);
            builder.create().show();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The first argument is the callback name, so this invokes a JavaScript
                    // function called noPermis with empty params rather than the bean's own
                    // callback.
                    onExecuteCallback("noPermis", "");
                }
            });
        }
    }

    /**
     * Stores the raw string from the page in preferences without parsing it; empty input is
     * ignored.
     */
    @JavascriptInterface
    public void onAudioRecordDataSave(final String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        AppPreference.getInstance().setKeyAudioDatas(params);
    }

    // 录音结束
    @JavascriptInterface
    public void onAudioRecordFinish(final String params) {
        if (getActivity() == null || TextUtils.isEmpty(params)) {
            return;
        }
        AudioCallback callback = JsonUtil.json2Bean(params, AudioCallback.class);
        if (callback == null) {
            return;
        }
        mJsCallback = callback;
        // Returns when no recording was started through this listener, for example if the page
        // calls finish first.
        if (TextUtils.isEmpty(audioFileName) || audioStartDate == null || audioRecorder == null) {
            return;
        }
        // Stopping is skipped when the recorder reports STATUS_NO_READY or STATUS_READY, so a
        // second finish call (page plus timer) is filtered by the recorder's own status.
        if (this.audioRecorder.getStatus() == AudioRecorder.Status.STATUS_NO_READY || this.audioRecorder.getStatus() == AudioRecorder.Status.STATUS_READY) {
            return;
        }
        audioRecorder.stopRecord();
        Date finishDate = new Date(System.currentTimeMillis());
        // Example: start at 10:00:00.000 and stop at 10:00:04.500 give 4501 ms; the +1 keeps the
        // value above zero for an instant stop.
        final long millisecond = finishDate.getTime() - audioStartDate.getTime() + 1;// 语音长度
        // Integer division truncates to whole seconds, so 4501 ms becomes 4.
        final long time = (millisecond / 1000);
        String pathVoiceLocal = FileUtil.getWavFileAbsolutePath(audioFileName);
        if (pathVoiceLocal == null) {
            return;
        }
        BaseActivity activity = getActivity();
        //上传完成后回调
        IUploadImageView uploadCallback = new IUploadImageView() {
            @Override
            public void onUploadSuccess(ArrayList<WebPhoto.PhotoItem> data) {
                // An empty or null result produces no callback, so the page simply gets no answer.
                if (data == null || data.size() <= 0) {
                    return;
                }
                WebPhoto.PhotoItem photoBeans = data.get(0);
                List<String> urls = new ArrayList<>();
                // Only the first item's service URL is used; the list is serialized on its own, so
                // "url" holds a JSON array as a string inside the outer object.
                urls.add(photoBeans.getService());
                Map<String, Object> params = new HashMap<>();
                // The map is serialized again by runCallbackOnUIThread, giving for example
                // {"time":4,"millisecond":4501,"url":"[\"...\"]"}.
                params.put("time", time);
                params.put("millisecond", millisecond);
                Gson gson = new Gson();
                params.put("url", gson.toJson(urls));
                if (mJsCallback != null) {
                    runCallbackOnUIThread(getActivity(), params);
                }
            }

            // A failed upload sends nothing back to the page.
            @Override
            public void onUploadFailed(String message) {
            }
        };
        // The presenter performs the upload and calls back into uploadCallback with the stored
        // item.
        UploadPicturePresenter presenter = new UploadPicturePresenter(activity, uploadCallback);
        FileMediaItem uploadItem = new FileMediaItem();
        uploadItem.setOriginalPath(pathVoiceLocal);
        presenter.setDialogMessage("正在发送...");
        presenter.upload(uploadItem, true, true);
    }

    /**
     * Opens the video editor; its result is returned under REQUEST_UPLOAD_VIDEO.
     */
    @JavascriptInterface
    public void onAppVideo(final String params) {
        if (getActivity() == null || TextUtils.isEmpty(params)) {
            return;
        }
        WebVideo bean = JsonUtil.json2Bean(params, WebVideo.class);
        if (bean == null) {
            return;
        }
        mJsCallback = bean;
        Intent intent = new Intent(getActivity(), VideoMainActivity.class);
        startActivityForResult(intent, REQUEST_UPLOAD_VIDEO);
    }

    /**
     * Requests the device location and posts each fix, as a WebLocationBean in JSON, to the
     * callback named in the params.
     */
    @JavascriptInterface
    public void onAppLocation(String params) {
        if (getActivity() == null || TextUtils.isEmpty(params)) {
            return;
        }
        Activity activity = getActivity();
        WebLocation webLocation = JsonUtil.json2Bean(params, WebLocation.class);
        mJsCallback = webLocation;
        // The callback name is copied into a final local because the listener below runs later,
        // after mJsCallback may have been replaced.
        final String callback = webLocation.getCallback();
        // Same precedence as in recording: both location permissions granted, or any API level
        // below 23.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mLocationClient = AppUtils.getLocationClient(getActivity(), 0);
            mLocationClient.start();
            mLocationClient.requestLocation();
            // Every fix delivered to this listener posts a callback; the client is started and
            // asked for a location before the listener is attached.
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    WebLocationBean location = new WebLocationBean();
                    // When the fix is null the bean is serialized with its default fields.
                    if (bdLocation != null) {
                        location.setmLatitude(bdLocation.getLatitude());
                        location.setmLongitude(bdLocation.getLongitude());
                        // The full address is built only when the location carries an address
                        // string.
                        if (bdLocation.getAddrStr() != null) {
                            location.setmAddrStr(AppUtils.getFullAddress(bdLocation));
                        }
                    }
                    Gson gson = new Gson();
                    final String finalLocation = gson.toJson(location);
                    if (callback != null) {
                        // Posted to the UI thread like every other callback, since
                        // onExecuteCallback is expected to run there.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onExecuteCallback(callback, finalLocation);
                            }
                        });
                    }
                }
            });
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                    .setTitle("提示!")
                    .setMessage("您没有开启定位权限,点击确定跳转到权限设置界面。")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionPageUtils permissionPageUtils = new PermissionPageUtils(getActivity());
                            permissionPageUtils.jumpPermissionPage();
                        }
                    })
                    .setNegativeButton("取消", null);
            builder.create().show();
        }
    }

    /**
     * Opens a map picker seeded with the page's location data; the chosen place comes back under
     * REQUEST_SELECT_LOCATION.
     */
    @JavascriptInterface
    public void onSelectionLocation(final String params) { // 选择地理位置
        if (getActivity() == null || TextUtils.isEmpty(params)) {
            return;
        }
        WebLocation webLocation = JsonUtil.json2Bean(params, WebLocation.class);
        mJsCallback = webLocation;
        // The toast appears only when both permissions are denied on API 23 or later, so holding
        // either one is enough to open the picker, unlike onAppLocation which needs both.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ToastUtil.showLongToast(getActivity(), "您没有开启定位到权限");
        } else {
            Intent intent = new Intent(getActivity(), LocationActivity.class);
            // The extra holds the literal text "callback", not the page's callback name.
            intent.putExtra("callback", "callback");
            intent.putExtra("WebLocation", webLocation);
            startActivityForResult(intent, REQUEST_SELECT_LOCATION);
        }
    }

    /**
     * Opens a combined photo-or-video picker; request code 100 is handled by the last case of
     * onActivityResult.
     */
    @JavascriptInterface
    public void onUploadVideoOrImage(String params) {
        if (getActivity() == null || TextUtils.isEmpty(params)) {
            return;
        }
        WebVideo bean = JsonUtil.json2Bean(params, WebVideo.class);
        if (bean == null) {
            return;
        }
        mJsCallback = bean;
        Intent intent = new Intent(getActivity(), VideoImageChoiceActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Request codes 1, 2, 21, 89, 99 and 100 must stay distinct because onActivityResult tells
     * results apart only by this number.
     */
    private static final int REQUEST_FILE_MANAGE = 21;
    private static final int REQUEST_SELECT_LOCATION = 99;  //选择地理位置
    private static final int REQUEST_UPLOAD_VIDEO = 89;

    /**
     * Opens the picture picker with the watermark flag, already chosen photos and maximum count
     * taken from the page.
     */
    @JavascriptInterface
    public void onAppPhoto(String photos) {
        if (getActivity() == null) {
            return;
        }
        WebPhoto bean = JsonUtil.json2Bean(photos, WebPhoto.class);
        mJsCallback = bean;
        if (bean == null) {
            return;
        }
        Intent intent = UploadPictureActivity.newIntent(getActivity(), bean.isWaterMarker(), bean.getPhotos(), bean.getMaxCount());
        // The picked pictures come back as saveImgs under REQUEST_UPLOAD_PICTURE_CODE.
        startActivityForResult(intent, REQUEST_UPLOAD_PICTURE_CODE);

    }

    private static final int REQUEST_CHOICE_CONTACTS_CODE = 2;
    private static final int REQUEST_UPLOAD_PICTURE_CODE = 1;
    /**
     * Request from the latest onPhoneCall, read later by callPhone and its dialog.
     */
    private PhoneBean mPhoneBean;

    /**
     * Parses a call request and starts the permission check and confirmation flow.
     */
    @JavascriptInterface
    public void onPhoneCall(final String content) {
        if (getActivity() == null || TextUtils.isEmpty(content)) {
            return;
        }
        PhoneBean phoneBean = JsonUtil.json2Bean(content, PhoneBean.class);
        mPhoneBean = phoneBean;
        if (phoneBean != null) {
            // Work-order calls are stored with type 1, replacing whatever type the page sent.
            if (phoneBean.isOrder()) {
                // 工单的类型设置为1
                mPhoneBean.setType(1);
            }
            operatePhoneRecords();
        }
    }


    /**
     * Only READ_CALL_LOG is checked; when it is missing, both call-log and call permissions are
     * requested with code 1005 and callPhone is not reached, so the call happens on a later
     * request once granted.
     */
    private void operatePhoneRecords() { //拨打电话权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALL_LOG,Manifest.permission.CALL_PHONE}, 1005);
            } else {
                callPhone();
            }
        } else {
            callPhone();
        }
    }

    /**
     * Asks the user to confirm and then dials the number and records the call locally.
     */
    private void callPhone() {
        // An empty number ends with a toast and no dialog.
        if (TextUtils.isEmpty(mPhoneBean.getPhoneNum())) {
            ToastUtil.showLongToast(getActivity(), "该客户没有电话号码");
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("是否确认拨打?")
                .setMessage(mPhoneBean.getPhoneNum())
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Raised before dialing so the owner can tell that a call was really
                        // placed from this page.
                        clickCallBtn = true;
                        int isorder = mPhoneBean.getType();
                        PhoneRecords phoneRecords = new PhoneRecords();
                        phoneRecords.setCallTime(System.currentTimeMillis());
                        phoneRecords.setIsOrder(isorder);
                        phoneRecords.setNumber(mPhoneBean.getPhoneNum());
                        phoneRecords.setCustomerId(mPhoneBean.getCustomerId());
                        // Business id and login user id come from preferences, not from the page,
                        // so each record belongs to the current session.
                        long bid = UserPreference.getInstance().getBusinessId();
                        long uid = AppPreference.getInstance().getLoginUserId();
                        phoneRecords.setbId(bid);
                        phoneRecords.setUserId(uid);
                        // Dialing starts before the record is inserted; the stored call time is
                        // the moment the button was pressed.
                        AppUtils.dial(getActivity(),mPhoneBean.getPhoneNum());
                        PhoneRecordsDao recordsDao = new PhoneRecordsDao(getActivity());
                        recordsDao.insert(phoneRecords);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    /**
     * Empty hook for the owner's restart event.
     */
    public void onReStart() {
    }

    /**
     * Ends audio work when the host is destroyed so nothing keeps recording or fires afterwards.
     */
    public void onDestory() {
        // Cancelling prevents the timer's onFinish from calling onAudioRecordFinish after the
        // screen is gone.
        if (audioTimer != null) {
            audioTimer.cancel();
            audioTimer = null;
        }
        // Stops only when the recorder is past the ready states, matching the check in
        // onAudioRecordFinish.
        if (audioRecorder != null && audioRecorder.getStatus() != AudioRecorder.Status.STATUS_NO_READY
                && audioRecorder.getStatus() != AudioRecorder.Status.STATUS_READY) {
            audioRecorder.stopRecord();
        }
        // Dropping the recorder makes a later finish call return at its null guard.
        audioRecorder = null;
    }


    /**
     * Opens the customer detail screen with a Customer parsed directly by Gson.
     */
    @JavascriptInterface
    public void onCustomerDetail(final String customer) {
        if (getActivity() == null) {
            return;
        }
        Gson gson = new Gson();
        Customer customerBean = gson.fromJson(customer, Customer.class);
        getActivity().startActivity(CustomerDetailActivity.newIntent(getActivity(), customerBean));
    }

    /**
     * Saves an image from a URL, asking for storage permission first on API 23 and later.
     */
    @JavascriptInterface
    public void onImageDownload(String params) {
        if (getActivity() == null) {
            return;
        }
        Gson gson = new Gson();
        FileDownloadBean fileDownloadBean = gson.fromJson(params, FileDownloadBean.class);
        if (fileDownloadBean == null || TextUtils.isEmpty(fileDownloadBean.getFileUrl())) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When permission is requested (code 1006) nothing is downloaded on this call; the
                // page has to ask again.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1006);
            } else {
                downloadImage(fileDownloadBean);
            }
        } else {
            downloadImage(fileDownloadBean);
        }
    }

    /**
     * Saves into the app download folder, but only if the page-supplied file name stays inside it.
     */
    public void downloadImage(FileDownloadBean fileDownloadBean) {
        File file = new File(AppDataFile.getDownloadFile(), fileDownloadBean.getFileName());
        File dir = new File(AppDataFile.getDownloadFile(), "");
        // A name such as ../a.png resolves to the folder's parent, so the check fails and nothing
        // is saved.
        if (!isInsideDirectory(dir, file)) {
            return;
        }
        ImageUtils.downloadAndSaveImageFile(getActivity(), file, fileDownloadBean.getFileName(), fileDownloadBean.getFileUrl());
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links, and reports false
     * on any IOException.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            // The trailing separator stops a sibling such as /x/Download2/a.png from matching the
            // prefix /x/Download.
            if (!dirPath.endsWith(File.separator)) {
                dirPath = dirPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Despite the download wording it opens the file preview screen with the name and URL placed
     * in a FileBean.
     */
    @JavascriptInterface
    public void onFileDownload(String params) {
        if (getActivity() == null) {
            return;
        }
        Gson gson = new Gson();
        FileDownloadBean fileDownloadBean = gson.fromJson(params, FileDownloadBean.class);
        if (fileDownloadBean == null || TextUtils.isEmpty(fileDownloadBean.getFileUrl())) {
            return;
        }
        FileBean bean = new FileBean();
        bean.setFile_name(fileDownloadBean.getFileName());
        bean.setImgs(fileDownloadBean.getFileUrl());
        Intent intent = FilePreviewActivity.newIntent(getActivity(), bean);
        getActivity().startActivity(intent);

    }

    // 播放视频
    @JavascriptInterface
    public void onVideoPlay(String params) {
        if (getActivity() == null) {
            return;
        }
        if (TextUtils.isEmpty(params)) {
            return;
        }
        Gson gson = new Gson();
        VideoToH5dBean bean = gson.fromJson(params, VideoToH5dBean.class);
        if (bean != null && bean.getVideoUrl() != null) {
            Intent intent = VideoPlayActivity.newIntent(getActivity(), bean);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Applies the page's title, subtitle, left-button mode and right-hand menu to the toolbar.
     */
    @Override
    @JavascriptInterface
    public void onAppSetNaviBar(String navBarJson) {
        if (getActivity() == null) {
            return;
        }
        if (!TextUtils.isEmpty(navBarJson)) {
            final WebActionbar bar = JsonUtil.json2Bean(navBarJson, WebActionbar.class);
            final BaseActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (bar == null) {
                return;
            }
            // Toolbar and menu changes must run on the UI thread, while JavaScript calls arrive on
            // another thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(bar.getTitle())) {
                        activity.setTitle(bar.getTitle());
                    }
                    // Subtitle and cancel mode exist only on WebViewBrowserActivity; cancel mode
                    // is on when the left value equals the cancel label.
                    if (activity instanceof WebViewBrowserActivity) {
                        ((WebViewBrowserActivity) activity).setSubtitle(bar.getSubTitle());
                        ((WebViewBrowserActivity) activity).setCancel("取消".equals(bar.getLeft()));
                    }
                    final WebMenuItem menu = bar.getRight();
                    // Clearing first makes each call replace the right-hand item instead of adding
                    // another; a missing right item leaves the menu empty.
                    activity.clearMenu();
                    if (menu == null) {
                        return;
                    }
                    String type = menu.getType();
                    String menuTitle = menu.getTextContent();
                    int icon;
                    // The icon name is looked up as drawable ic_menu_<name>; for example "share"
                    // gives ic_menu_share, and an unknown name gives 0.
                    if (TextUtils.isEmpty(menu.getIcon())) {
                        icon = 0;
                    } else {
                        icon = getActivity().getResources().getIdentifier("ic_menu_" + menu.getIcon(), "drawable", getActivity().getPackageName());
                    }
                    // A "menu" item opens a popup of sub-items and falls back to ic_menu_more when
                    // no icon was resolved; an empty sub list leaves no item.
                    if ("menu".equals(type)) { // 多个菜单
                        List<WebMenuItem> items = menu.getSub();
                        if (items == null || items.isEmpty()) {
                            activity.clearMenu();
                            return;
                        }
                        activity.addMenuItem(menuTitle, icon == 0 ? R.drawable.ic_menu_more : icon)
                                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        // The sub list is read when clicked, from the same
                                        // WebMenuItem captured above.
                                        showPopupMenu(getActivity().getToolbar(), menu.getSub());
                                        return true;
                                    }
                                });
                    } else {
                        activity.addMenuItem(menuTitle, icon)
                                .setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        // An item with no text and an icon other than share
                                        // ignores clicks and returns false.
                                        if (TextUtils.isEmpty(menu.getTextContent()) && !"share".equals(menu.getIcon())) {
                                            return false;
                                        }
                                        final String callback = menu.getCallback();
                                        // Without a callback name the page's onSubmit function is
                                        // called with empty params.
                                        onExecuteCallback(StringUtils.isNullOrEmpty(callback) ? "onSubmit" : callback);
                                        getActivity().hideSoftInput();
                                        return true;
                                    }
                                });
                    }
                }
            });
        }
    }

    /**
     * Logs the user out when the page reports that the session has expired.
     */
    @Override
    @JavascriptInterface
    public void onAppSessionTimeout() {
        if (getActivity() == null) {
            return;
        }
        MainApplication.logout(true);
    }

    /**
     * Variant without arguments, used through OnJsListener; it behaves like an empty JSON string.
     */
    @Override
    @JavascriptInterface
    public void onAppSubmitSuccess() {
        submitSuccess();
    }

    /**
     * Handles a successful form submission, with optional instructions from the page.
     */
    @JavascriptInterface
    public void onAppSubmitSuccess(String jsonstr) { //提交成功后操作
        if (getActivity() == null) {
            return;
        }
        if (TextUtils.isEmpty(jsonstr)) {
            submitSuccess();
        } else { //自定义操作
            try {
                JSONObject jsonObject = new JSONObject(jsonstr);
                // getBoolean throws when the key is missing, so {"status":1,"type":3} lands in the
                // catch and runs submitSuccess; the status branch needs isBackToCusotmerList:false
                // present.
                if (jsonObject.getBoolean("isBackToCusotmerList")) {
                    LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
                    // The list is told to refresh through a local broadcast, then the customer
                    // list opens without finishing this page.
                    Intent refreshIntent = new Intent("addCustomerSuccess");
                    manager.sendBroadcast(refreshIntent);
                    BaseActivity activity = getActivity();
                    Intent intent = new Intent(activity, MyCustomersTabActivity.class);
                    getActivity().startActivity(intent);
                } else {
                    int type = jsonObject.optInt("type");
                    // With status 1 a global broadcast carries the type, e.g. 3, and the page is
                    // closed without setting a result.
                    if (jsonObject.optInt("status") == 1) { // 通知客户详情卡片
                        Intent intent = new Intent("com.valtefen.xsoft.x6.CUSTOMER_DETAIL_CARD");
                        intent.putExtra("type", type);
                        getActivity().sendBroadcast(intent);
                        getActivity().finish();
                    } else {
                        submitSuccess();
                    }
                }

            } catch (JSONException e) {
                submitSuccess();
            }
        }
    }

    /**
     * Closes the page with RESULT_OK, then either opens the project list once or asks lists to
     * refresh.
     */
    private void submitSuccess() {
        if (getActivity() == null) {
            return;
        }
        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        // The preference flag is a one-time switch: it is cleared before navigating so the next
        // success takes the broadcast path.
        if (AppPreference.getInstance().isToProjList()) {
            AppPreference.getInstance().setKeyIsToProjList(false);
            CrmItem item = new CrmItem();
            item.setName("我的项目");
            item.setClazz("com.valtefen.xsoft.x6.features.crm.ui.activity.MyCustomersTabActivity");
            item.setPermission("/m/customer");
            // getActivity still returns the finishing activity here, because finish does not clear
            // the weak reference.
            CrmAdapter.doClick(item, getActivity(),null);
        } else {
            // 提交成功发出刷新列表
            LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity());
            Intent intent = new Intent("addCustomerSuccess");
            manager.sendBroadcast(intent);
        }
    }

    /**
     * Answers a data request by type; unknown types produce no callback.
     */
    @JavascriptInterface
    public void onAppGetData(final String type, final String callback) {//获取数据
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("employee".equals(type)) {// 获取员工信息
                    String version = AppInfoUtils.getVersionName(getActivity());
                    try {
                        // The employee answer is the login user's JSON with an added "version"
                        // field holding the app version name.
                        JSONObject json = new JSONObject(JsonUtil.bean2Json(mLoginUser));
                        json.put("version", version);
                        onExecuteCallback(callback, json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if ("customer".equals(type)) {
                    onExecuteCallback(callback, JsonUtil.bean2Json(mCustomer));
                } else if ("auth".equals(type)) {
                    onExecuteCallback(callback, JsonUtil.bean2Json(permissionses));
                } else if ("refresh".equals(type)) {//是否可以刷新
                    // For "refresh" the second argument is a switch rather than a callback name:
                    // "on" enables refresh and any other value disables it.
                    onRefreshEnabled("on".equals(callback));
                }
            }
        });
    }

    /**
     * Dials the number at once, with no confirmation and no call record, unlike onPhoneCall.
     */
    @JavascriptInterface
    public void onAppCallPhone(String phoneNum) {
        if (getActivity() == null) {
            return;
        }
        AppUtils.dial(getActivity(), phoneNum);
    }

    /**
     * Builds a chat partner from the separate arguments and opens a one-to-one chat.
     */
    @JavascriptInterface
    public void onSendMessage(String hxUser,long uid,String uName,String logo) {
        if (getActivity() == null) {
            return;
        }
        Customer customer = new Customer();
        customer.setUid(uid);
        customer.setEmUsername(hxUser);
        customer.setLogo(logo);
        customer.setName(uName);
        getActivity().startActivity(ChatActivity.newIntent(getActivity(), customer, AppConstants.ChatType.SINGLE));
    }

    //用户相互交流
    @JavascriptInterface
    public void onCommunicate(String data) {
        if (getActivity() == null) {
            return;
        }
        Gson gson = new Gson();
        Customer customer = gson.fromJson(data, Customer.class);
        if (customer != null) {
            getActivity().startActivity(ChatActivity.newIntent(getActivity(), customer, AppConstants.ChatType.SINGLE));
        }
    }

    /**
     * 在应用内网页中打开外部url
     */
    @JavascriptInterface
    public void openExternalUrl(String url) {
        if (getActivity() == null || TextUtils.isEmpty(url)) {
            return;
        }
        getActivity().startActivity(MyWebviewActivity.newIntent(getActivity(), url, ""));
    }

    /**
     * Opens the image viewer at the given index of the page's URL list.
     */
    @JavascriptInterface
    public void onAppPreviewImage(String urlList) {
        if (getActivity() == null) {
            return;
        }
        CrmWebPicturesUrl data = JsonUtil.json2Bean(urlList, CrmWebPicturesUrl.class);
        if (data == null) {
            return;
        }
        getActivity().startActivity(CrmPicturesFragment.newIntent(getActivity(), data.getUrlList(), data.getIndex()));
    }

    /**
     * Opens the follow-up record screen if the user holds the record permission for the current
     * kind of customer.
     */
    @JavascriptInterface
    public void onAppReCorder(String params) {
        if (getActivity() == null) {
            return;
        }
        // 公海客户详情
        if (getActivity().getFragment() instanceof SeaCustomerInfoFragment) {
            if (DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer_sea/record")) {
                toRecord(params);
            } else {
                ToastUtil.showLongToast(getActivity(), "您没有权限执行此操作");
            }
            // 客户详情
        } else if (DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/record")) {
            toRecord(params);
        } else {
            ToastUtil.showLongToast(getActivity(), "您没有权限执行此操作");
        }

    }

    /**
     * Reads the record type from the params; unparseable JSON or a missing "type" falls back to an
     * empty OperationLog. It needs a non-null mCustomer.
     */
    public void toRecord(String params) {
        try {
            JSONObject object = new JSONObject(params);
            int type = object.getInt("type");
            OperationLog operationLog = new OperationLog();
            operationLog.setType(type);
            getActivity().startActivity(CustomerRecordActivity.newIntent(getActivity(), mCustomer.getId(), operationLog));
        } catch (JSONException e) {
            e.printStackTrace();
            getActivity().startActivity(CustomerRecordActivity.newIntent(getActivity(), mCustomer.getId(), new OperationLog()));
        }
    }

    /**
     * Sends a text message built from the page's JSON, stores it locally and then closes the page.
     */
    @JavascriptInterface
    public void onAppSendMessage(String data) {
        EMMessage message = null;
        try {
            JSONObject json = new JSONObject(data);
            String msg = getJsonString(json, "msg");
            // isNull is true for a missing key or a JSON null, so a direct recipient takes
            // priority over a group.
            if (!json.isNull("toHx")) { // 单聊
                String toHx = getJsonString(json, "toHx");
                message = EMMessage.createTxtSendMessage(msg, toHx);
                message.setChatType(EMMessage.ChatType.Chat);
            } else if (!json.isNull("hxGroupId")) {
                // 群聊信息
                String groupId = getActivity().getIntent().getStringExtra("hxGroupId");
                json.put("hxGroupId", groupId);
                message = EMMessage.createTxtSendMessage(msg, groupId);
                message.setChatType(EMMessage.ChatType.GroupChat);
            }

            // With neither recipient key nothing is sent and the page stays open.
            if (message == null) {
                return;
            }

            message.setStatus(EMMessage.Status.CREATE);
            // Every key, including msg and the recipient, becomes a message attribute; objects and
            // arrays keep their type, other values become strings, so 5 is stored as "5".
            JSONArray names = json.names();
            for (int i = 0, size = names.length(); i < size; i++) {
                String name = names.getString(i);
                Object object = json.get(name);
                if (object instanceof JSONObject) {
                    message.setAttribute(name, (JSONObject) object);
                } else if (object instanceof JSONArray) {
                    message.setAttribute(name, (JSONArray) object);
                } else {
                    message.setAttribute(name, object.toString());
                }
            }
            EMClient.getInstance()
                    .chatManager().sendMessage(message);
            SendMessageListener.sendToLocal(getActivity(), message);
            // onAppCancel finishes the page and clears the activity reference.
            onAppCancel();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the contact picker in the page's choice mode; the chosen users come back under
     * REQUEST_CHOICE_CONTACTS_CODE.
     */
    @JavascriptInterface
    public void onAppContactPerson(String params) {
        if (getActivity() == null) {
            return;
        }
        JsChoiceContacts data = JsonUtil.json2Bean(params, JsChoiceContacts.class);
        if (data == null) {
            return;
        }
        mJsCallback = data;
        startActivityForResult(new ChoiceContactsActivity.IntentBuilder(getActivity())
                .setChoicePhoneContacts(true)
                .setChoiceMode(data.getChoiceMode())
                .builder(), REQUEST_CHOICE_CONTACTS_CODE);
    }

    //选择电话联系人
    @JavascriptInterface
    public void onAppSelectPhoneContactPerson(String params) {
        if (getActivity() == null) {
            return;
        }
        Gson gson = new Gson();
        JsChoiceContacts data = gson.fromJson(params, JsChoiceContacts.class);
        if (data == null) {
            return;
        }
        String phone = "";
        if (!TextUtils.isEmpty(data.getPhoneSelected())) {
            phone = data.getPhoneSelected().trim();
        }
        mJsCallback = data;
        startActivityForResult(new ChoicePhoneContactsActivity.IntentBuilder(getActivity())
                .setChoicePhoneContacts(true)
                .setSelectedPhone(phone)
                .setChoiceMode(data.getChoiceMode())
                .builder(), REQUEST_CHOICE_CONTACTS_CODE);
    }


    /**
     * Opens the share dialog after converting the page's type through
     * MessageKnowledge.getDynamicType.
     */
    @JavascriptInterface
    public void onAppKnowlegeLibShare(String params) { // 分享知识库内容
        if (getActivity() == null) {
            return;
        }
        Dynamic dynamic = JsonUtil.json2Bean(params, Dynamic.class);
        if (dynamic == null) {
            return;
        }
        dynamic.setType(MessageKnowledge.getDynamicType(dynamic.getType()));
        ShareDialogFragment.show(getActivity().getSupportFragmentManager(), dynamic);
    }

    /**
     * Opens the share dialog limited to the share targets listed by the page.
     */
    @JavascriptInterface
    public void onAppShare(String params) {
        if (getActivity() == null) {
            return;
        }
        Dynamic dynamic = JsonUtil.json2Bean(params, Dynamic.class);
        if (dynamic == null) {
            return;
        }
        ShareDialogFragment.show(getActivity().getSupportFragmentManager(), dynamic, dynamic.getShareItems());
    }

    /**
     * Shares a web link with a fixed thumbnail straight to the WEIXIN platform, without a result
     * callback.
     */
    @JavascriptInterface
    public void onWeiXinFriendShare(String params) {
        if (getActivity() == null) {
            return;
        }
        if (TextUtils.isEmpty(params)) {
            return;
        }
        Gson gson = new Gson();
        ShareContentEntity shareContentEntity = gson.fromJson(params, ShareContentEntity.class);
        if (shareContentEntity != null) {
            UMWeb web = new UMWeb(shareContentEntity.getUrl());
            web.setThumb(new UMImage(getActivity(), R.drawable.customer_eveluate_share_icon));  //缩略图
            web.setTitle(shareContentEntity.getTitle());//标题
            web.setDescription(shareContentEntity.getContent());//描述
            new ShareAction(getActivity())
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(null)
                    .withMedia(web)
                    .share();
        }
    }

    /**
     * Copies the text to the clipboard and confirms with a toast.
     */
    @JavascriptInterface
    public void onCopyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
        ToastUtil.showLongToast(getActivity(), "复制成功");
    }

    // 是否隐藏导航栏
    @JavascriptInterface
    public void onAppNavigationBarHide(String params) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(params);
            final boolean isHide = json.getBoolean("isHide");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isHide) {
                        getActivity().getToolbar().setVisibility(View.GONE);
                    } else {
                        getActivity().getToolbar().setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    // 生成二维码
    @JavascriptInterface
    public void generateQRCode(String params) {
        try {
            JSONObject object = new JSONObject(params);
            String base64 = getJsonString(object, "base64");
            if (!TextUtils.isEmpty(base64)) {
                // Strips a PNG data URL prefix, so "data:image/png;base64,XYZ" becomes "XYZ"; an
                // empty image does nothing.
                if (base64.contains("data:image/png;base64,")) {
                    base64 = base64.replace("data:image/png;base64,", "");
                }
                final String title = getJsonString(object, "title");
                Dynamic dynamic = new Dynamic();
                dynamic.setBase64(base64);
                dynamic.setTitle(title);
                dynamic.setPosterTitle(title);
                dynamic.setPostCompanyName(UserPreference.getInstance().getBusinessName());
                // The share targets are fixed here and do not come from the page.
                ArrayList<String> shareItems = new ArrayList<>();
                shareItems.add("weChatF");
                shareItems.add("weChatZone");
                shareItems.add("save");
                dynamic.setShareItems(shareItems);
                dynamic.setType(4);//设置类型
                ShareDialogFragment.show(getActivity().getSupportFragmentManager(), dynamic, dynamic.getShareItems());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the map screen for the page's coordinates and address.
     */
    @JavascriptInterface
    public void onAppNavigate(String params) {
        if (getActivity() == null) {
            return;
        }
        LatLngAddress latLngAddress = JsonUtil.json2Bean(params, LatLngAddress.class);
        if (latLngAddress != null) {
            getActivity().startActivity(ShowLocationActivity.newIntent(getActivity(), latLngAddress));
        }
    }

    /**
     * Opens a group chat for the parsed group.
     */
    @JavascriptInterface
    public void onAppGroupChat(String params) {
        if (getActivity() == null) {
            return;
        }
        UserGroup group = JsonUtil.json2Bean(params, UserGroup.class);
        getActivity().startActivity(ChatActivity.newIntent(getActivity(), group, AppConstants.ChatType.GROUP));
    }

    /**
     * Returns null once the activity is collected or onAppCancel cleared the reference.
     */
    public BaseActivity getActivity() {
        return reference.get();
    }

    private WebMoreMenuAdapter mAdapter;
    /**
     * Built on first use and reused afterwards, with only the adapter data swapped; onAppCancel
     * drops it.
     */
    private PopupWindow popupMoreMenu;

    /**
     * Shows the sub-items of a "menu" toolbar item below the given view and reports the clicked
     * item's callback.
     */
    private void showPopupMenu(View view, List<WebMenuItem> itemSubs) {
        Context context = view.getContext();
        final BaseActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Resources resources = context.getResources();
        if (popupMoreMenu == null) {
            final Drawable background = resources.getDrawable(R.drawable.bg_my_more);
            final LayoutWebMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.layout_web_more, null, false);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(resources.getDimension(R.dimen.divider_height), resources.getColor(R.color.menu_divider)));
            mAdapter = new WebMoreMenuAdapter(context, itemSubs);
            mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int viewType) {
                    // The item is looked up at click time, so it reflects data swapped in by a
                    // later setData.
                    final WebMenuItem item = mAdapter.getItem(position);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onExecuteCallback(item.getCallback());
                        }
                    });
                    // Dismissed right after posting the callback, so each choice closes the menu.
                    popupMoreMenu.dismiss();
                }
            });
            binding.recyclerView.setAdapter(mAdapter);
            // The content is measured first so the popup can be sized; e.g. content 180 px wide
            // with a 240 px background gives a 240 px popup.
            AppUtils.measure(binding.getRoot());
            int wide = binding.getRoot().getMeasuredWidth();
            int bgWide = background.getIntrinsicWidth();
            if (wide < bgWide) {
                wide = bgWide;
            }
            popupMoreMenu = new PopupWindow(wide, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupMoreMenu.setContentView(binding.getRoot());
            popupMoreMenu.setBackgroundDrawable(background);
            popupMoreMenu.setOutsideTouchable(true);
            popupMoreMenu.setFocusable(true);
            popupMoreMenu.setAnimationStyle(R.style.Animation_Crm_PopupMenu);
        } else {
            // On reuse only the items change; width and background stay as first measured.
            mAdapter.setData(itemSubs);
        }
        int marginRight = (int) resources.getDimension(R.dimen.margin);
        int[] location = new int[2];
        //获取View在窗口中的位置
        view.getLocationInWindow(location);
        // Anchored to the top-right corner, offset from the right by the margin and placed at the
        // view's bottom edge less 16 px, so it overlaps the view slightly.
        popupMoreMenu.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, marginRight, location[1] + view.getHeight() - 16);
    }


    /**
     * Returns "" for a missing or JSON-null key and never throws to the caller.
     */
    private String getJsonString(JSONObject json, String name) {
        try {
            return json.isNull(name) ? "" : json.getString(name);
        } catch (JSONException e) {
            Log.i("", "", e);
        }
        return "";
    }

    /**
     * The owner must forward its results here; canceled results and results with no pending
     * callback are dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode != Activity.RESULT_OK || mJsCallback == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        final Activity activity = getActivity();
        switch (requestCode) {
            case REQUEST_UPLOAD_PICTURE_CODE:
                if (data != null) {
                    ArrayList<WebPhoto.PhotoItem> pictures = data.getParcelableArrayListExtra("resultData");
                    // The page gets an object with saveImgs set to the picked items and delImages
                    // always null.
                    Map<String, ArrayList<WebPhoto.PhotoItem>> dataMap = new HashMap<>(2);
                    dataMap.put("saveImgs", pictures);
                    dataMap.put("delImages", null);
                    final String params = JsonUtil.bean2Json(dataMap);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SimpleJsListener.this.onExecuteCallback(mJsCallback.getCallback(), params);
                        }
                    });
                    Log.i("CrmWebViewFragment ", "" + params);
                }
                break;
            case REQUEST_CHOICE_CONTACTS_CODE:
                if (data == null) {
                    return;
                }
                final ArrayList<BaseUser> users = data.getParcelableArrayListExtra("data");
                // Each user is written with just name and phone, e.g.
                // [{"name":"A","phone":"123"}]; read is never used by toJson.
                Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(BaseUser.class, new TypeAdapter<BaseUser>() {
                    @Override
                    public void write(JsonWriter out, BaseUser value) throws IOException {
                        out.beginObject();
                        out.name("name").value(value.getName());
                        out.name("phone").value(value.getPhone());
                        out.endObject();
                    }

                    @Override
                    public PhoneContact read(JsonReader in) throws IOException {
                        return null;
                    }
                }).create();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SimpleJsListener.this.onExecuteCallback(mJsCallback.getCallback(), gson.toJson(users));
                    }
                });
                break;
            case REQUEST_FILE_MANAGE:
                // Only signals that the file screen closed with OK; the payload is an empty JSON
                // string.
                runCallbackOnUIThread(getActivity(), "");
                break;
            case REQUEST_UPLOAD_VIDEO: // 上传视频
                if (data == null) {
                    return;
                }
                // The edited video bean is returned in full; a missing result gives no callback.
                final VideoToH5dBean bean = data.getParcelableExtra("result");
                if (bean == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SimpleJsListener.this.onExecuteCallback(mJsCallback.getCallback(), new Gson().toJson(bean));
                    }
                });
                break;
            case REQUEST_SELECT_LOCATION:
                // The picked place is sent back as JSON under the page's callback.
                final WebLocationBean location = data.getParcelableExtra("resultData");
                if (location != null && mJsCallback != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            SimpleJsListener.this.onExecuteCallback(mJsCallback.getCallback(), gson.toJson(location));
                        }
                    });
                }
                break;
            // Pictures are sent as a list; otherwise the video URL is wrapped in a single
            // PhotoItem as its service value, so the page gets a list in either case.
            case 100:
                ArrayList<WebPhoto.PhotoItem> pictures = data.getParcelableArrayListExtra("resultData");
                if (pictures != null) {
                    runCallbackOnUIThread(activity, pictures);
                } else {
                    final VideoToH5dBean videoBean = data.getParcelableExtra("result");
                    if (videoBean != null) {
                        WebPhoto.PhotoItem item = new WebPhoto.PhotoItem();
                        item.setService(videoBean.getVideoUrl());
                        ArrayList<WebPhoto.PhotoItem> list = new ArrayList<>();
                        list.add(item);
                        runCallbackOnUIThread(activity, list);
                    }
                }
                break;
        }
    }


    /**
     * Serializes any object with Gson for the pending callback, e.g. true becomes true and ""
     * becomes ""; nothing is sent when no callback is pending.
     */
    public void runCallbackOnUIThread(final Activity activity, final Object object) { //运行在UI线程的回调
        if (mJsCallback != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Gson gson = new Gson();
                    SimpleJsListener.this.onExecuteCallback(mJsCallback.getCallback(), gson.toJson(object));
                }
            });
        }
    }


    /**
     * Invokes a callback with empty params.
     */
    private void onExecuteCallback(String callback) { // 只执行回调
        onExecuteCallback(callback, "");
    }

    /**
     * Empty here; a subclass supplies the call into the page's JavaScript function named by
     * callback with params.
     */
    public void onExecuteCallback(String callback, String params) {
        //在具体页面进行实现
    }

    /**
     * Empty hook for enabling or disabling the page's pull-to-refresh.
     */
    public void onRefreshEnabled(boolean enabled) {

    }

    /**
     * Empty here, so every launch routed through it does nothing until a subclass starts the
     * activity and forwards the result to onActivityResult.
     */
    public void startActivityForResult(Intent intent, int requestCode) {

    }
}
