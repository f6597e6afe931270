/*
 * Shows the files attached either to a customer or to an order item, and lets the user open them
 * or add new ones. initData picks the mode: a Customer extra selects customer mode, otherwise the
 * item and order ids are read. FileListPresenter loads the list and calls back
 * handlerLoadFilesSuccess or handlerLoadFilesFailed, which fill the ListView through a
 * FileListAdapter. Tapping a row opens pictures in an image preview, .mp4 files in a video player
 * and anything else in FilePreviewActivity. Adding goes through VideoImageChoiceActivity, and
 * onActivityResult turns its result into presenter add calls; a successful add reloads the list
 * and makes back navigation return RESULT_OK.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.crm.FileBean;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.crm.adapter.FileListAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.FileListPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IFileListView;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PreviewDynamicImagesActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.VideoPlayActivity;
import com.valtefen.xsoft.x6.videoeditor.ui.activity.VideoImageChoiceActivity;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileListActivity extends AppBaseActivity implements AdapterView.OnItemClickListener, IFileListView {
    public NBSTraceUnit _nbs_trace;

    /**
     * Intent extra keys. The first two are used only by the customer-mode factory, the last three
     * only by the item-mode factory.
     */
    private static final String KEY_CUSTOMER = "customer";
    private static final String KEY_FILE_TYPE = "fileType";

    private static final String KEY_ITEM_ID = "item_id";
    private static final String KEY_ORDER_ID = "order_id";
    private static final String KEY_ADD_PERMISSION = "add_permission";

    /**
     * Only used in customer mode; when it is empty at start, no load is issued in initData.
     */
    private String fileType;
    private Customer mCustomer;
    /**
     * Last list delivered by handlerLoadFilesSuccess; null until then, or when the presenter
     * delivers null. deleteFile and the item-mode add path both build on it.
     */
    private ArrayList<FileBean> mList;
    private ListView listView;
    private LoadingView loadingView;
    private ProgressDialog progressDialog;

    private FileListAdapter mAdapter;
    private FileListPresenter mPresenter;
    /**
     * Set by handlerAddFileSuccess and read by onBackPressed to report a change to the caller.
     */
    private boolean imageUploaded;

    private DownloadManager mDownloadManager;

    /**
     * Item-mode identifiers; both stay 0 when the extras are absent or in customer mode.
     */
    private long itemId;
    private long orderId;
    /**
     * In item mode this comes from the intent and decides whether the add menu is shown; in
     * customer mode it is forced to true but the menu instead follows the customer's archive flag.
     */
    private boolean hasAddPermission;

    /**
     * @param packageContext A Context of the application package implementing
     *                       this class.
     * @param customer       客户
     * @return Intent
     */
    public static Intent newIntent(Context packageContext, Customer customer, String fileType) {
        // Builds an intent for customer mode; initData sees the non-null Customer extra and loads
        // that customer's files of the given type.
        Intent intent = new Intent(packageContext, FileListActivity.class);
        intent.putExtra(KEY_CUSTOMER, customer);
        intent.putExtra(KEY_FILE_TYPE, fileType);
        return intent;
    }

    /**
     * Builds an intent for item mode; with no Customer extra, initData reads these ids and the
     * permission flag.
     */
    public static Intent newIntent(Context packageContext, long order_id, long item_id, boolean hasAddPermission) {
        Intent intent = new Intent(packageContext, FileListActivity.class);
        intent.putExtra(KEY_ORDER_ID, order_id);
        intent.putExtra(KEY_ITEM_ID, item_id);
        intent.putExtra(KEY_ADD_PERMISSION, hasAddPermission);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_customer_file_list);
        // initView must run before initData, because the load started in initData reports back
        // into listView and loadingView.
        initView();
        initData();
        mDownloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在执行...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item mode shows the add menu only with permission; customer mode shows it only when
        // getIs_archive() returns 0, so archived customers get no add action.
        if (mCustomer == null) {
            if (hasAddPermission) {
                getMenuInflater().inflate(R.menu.menu_customer_list, menu);
            }
        } else {
            if (mCustomer.getIs_archive() == 0) {
                getMenuInflater().inflate(R.menu.menu_customer_list, menu);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        // The toolbar up arrow goes through onBackPressed so the RESULT_OK logic there also
        // applies.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return true;
        }
        // Every other menu item opens the chooser with request code 1000. onActivityResult does not
        // check the request code.
        super.onOptionsItemSelected(item);
        Intent intent = new Intent(FileListActivity.this, VideoImageChoiceActivity.class);
        startActivityForResult(intent, 1000);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return true;
    }

    private void initView() {
        loadingView = (LoadingView) findViewById(R.id.v_loading);
        listView = (ListView) findViewById(R.id.lv_file_list);
        listView.setOnItemClickListener(this);
        listView.setDividerHeight(0);
    }

    private void initData() {
        Intent intent = getIntent();
        fileType = intent.getStringExtra(KEY_FILE_TYPE);
        mCustomer = intent.getParcelableExtra(KEY_CUSTOMER);
        mPresenter = new FileListPresenter(this, this);
        // Customer mode skips the initial load when fileType is missing, leaving the list empty.
        if (mCustomer != null) {
            setTitle(mCustomer.getCustomerName() + "-文件");
            if (!TextUtils.isEmpty(fileType)) {
                mPresenter.loadFiles(mCustomer.getId(), fileType);
            }
            hasAddPermission = true;
        } else {
            setTitle("附件");
            // Missing extras fall back to 0 and false, so the load is still made with zero ids and
            // no add menu appears.
            itemId = intent.getLongExtra(KEY_ITEM_ID, 0L);
            orderId = intent.getLongExtra(KEY_ORDER_ID, 0L);
            hasAddPermission = intent.getBooleanExtra(KEY_ADD_PERMISSION, false);
            mPresenter.loadFileWithItemIdOrderId(itemId, orderId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
        NBSActionInstrumentation.onItemClickEnter(view,position,this);
        // Chooses a viewer by file name: picture, then .mp4, then everything else.
        FileBean bean = (FileBean) mAdapter.getItem(position);
        if (isPic(bean.getFile_name())) {
            List<String> list = new ArrayList<>();
            int clickPosition = 0;
            int imgNum = 0;
            // Collects the URL of every picture in adapter order and finds where the tapped one
            // sits among pictures only. For rows [doc, a.jpg, b.png] with b.png tapped at position
            // 2, the check at i = 2 runs while imgNum is 1, so clickPosition is 1 and the list
            // holds two URLs.
            for (int i = 0; i < mAdapter.getCount(); i++) {
                FileBean fileBean = (FileBean) mAdapter.getItem(i);
                // The match is tested before imgNum is incremented, so clickPosition counts the
                // pictures that come before the tapped row.
                if (fileBean.equals(bean)) {
                    clickPosition = imgNum;
                }
                if (isPic(fileBean.getFile_name())) {
                    imgNum++;
                    String url = fileBean.getImgs();
                    // getImgs holds a JSON array string such as ["a.jpg"]; dropping the first and
                    // last characters and then the quotes leaves a.jpg. This is the same shape
                    // that onActivityResult writes with Gson.
                    if (url.contains("[")) {
                        url = url.substring(1, url.length() - 1);
                    }
                    if (url.contains("\"")) {
                        url = url.replace("\"", "");
                    }
                    list.add(url);
                }
            }
            Gson gson = new Gson();
            // The preview screen receives the URLs as one JSON string plus the start index within
            // it.
            startActivity(PreviewDynamicImagesActivity.newIntent(this, NBSGsonInstrumentation.toJson(gson, list), clickPosition));
        } else if (bean.getFile_name().contains(".mp4")) {
            // The URL is unwrapped in the same way as the picture URLs above.
            String url = bean.getImgs();
            if (url.contains("[")) {
                url = url.substring(1, url.length() - 1);
            }
            if (url.contains("\"")) {
                url = url.replace("\"", "");
            }
            VideoToH5dBean videoBean = new VideoToH5dBean();
            videoBean.setVideoUrl(url);
            Intent intent = VideoPlayActivity.newIntent(this, videoBean);
            startActivity(intent);
        } else {
            Intent intent = FilePreviewActivity.newIntent(this, bean);
            startActivity(intent);
        }
        NBSActionInstrumentation.onItemClickExit();
    }

    /**
     * Matches by substring after lowercasing, so photo.JPG and also x.png.zip count as pictures;
     * null or empty names do not.
     */
    private boolean isPic(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        s = s.toLowerCase();
        return s.contains(".jpg") || s.contains(".jpeg") || s.contains(".png") || s.contains(".gif");
    }

    @Override
    public void showProgress(boolean show) {
        loadingView.showProgress(show);
    }

    @Override
    public void showProgressDialog(boolean isShow) {
        if (isShow) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set only after at least one successful add, so callers can decide to
        // refresh.
        if (imageUploaded) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void handlerLoadFilesSuccess(ArrayList<FileBean> list) {
        mList = list;
        // A null list shows the empty message, while an empty non-null list gets an adapter with
        // no rows. The last adapter argument is true in item mode.
        if (list != null) {
            mAdapter = new FileListAdapter(this, list, mCustomer == null);
            listView.setAdapter(mAdapter);
        } else {
            loadingView.showMessage("空空如也！");
        }
    }

    @Override
    public void handlerLoadFilesFailed(String errorMessage) {
        loadingView.showMessage(errorMessage);
    }

    @Override
    public void handlerUploadFileSuccess(ArrayList<WebPhoto.PhotoItem> services) {

    }

    @Override
    public void handlerUploadFilesFailed(String errorMessage) {
        ToastUtil.showLongToast(getApplicationContext(), errorMessage);
    }

    @Override
    public void handlerAddFileSuccess(String message) {
        ToastUtil.showLongToast(getApplicationContext(), "操作成功");
        // Reloads through the same call that initData used for the current mode, so the new
        // entries appear.
        if (mCustomer == null) {
            mPresenter.loadFileWithItemIdOrderId(itemId, orderId);
        } else {
            mPresenter.loadFiles(mCustomer.getId(), fileType);
        }
        imageUploaded = true;
    }

    @Override
    public void handlerAddFileFailed(String errorMessage) {
        ToastUtil.showLongToast(getApplicationContext(), errorMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less results are ignored. The chooser returns either a "resultData"
        // list of uploaded photos or a single video in "result".
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            ArrayList<WebPhoto.PhotoItem> resultData = data.getParcelableArrayListExtra("resultData");
            if (mCustomer == null) {
                // Item mode saves the whole list at once: new beans first, then the previously
                // loaded ones, passed together to addFilesWithItemId.
                List<FileBean> fileBeanList = new ArrayList<>();
                if (resultData != null) {
                    for (WebPhoto.PhotoItem item : resultData) {
                        String url = item.getService();
                        List<String> imgs = new ArrayList<>();
                        imgs.add(url);
                        FileBean bean = new FileBean();
                        Gson gson = new Gson();
                        // Stores the single URL as a one-element JSON array, the form onItemClick
                        // unwraps.
                        bean.setImgs(NBSGsonInstrumentation.toJson(gson, imgs));
                        bean.setCreate_time(new Date());
                        // The name and size come from the local file when it still exists;
                        // otherwise the name is a timestamp with .jpg and the size stays unset.
                        // The .jpg ending makes isPic treat the entry as a picture.
                        if (!TextUtils.isEmpty(item.getLocal())) {
                            File file = new File(item.getLocal());
                            if (file.exists()) {
                                bean.setFile_size(String.valueOf(file.length()));
                                bean.setFile_name(file.getName());
                            } else {
                                bean.setFile_name(System.currentTimeMillis() + ".jpg");
                            }
                        } else {
                            bean.setFile_name(System.currentTimeMillis() + ".jpg");
                        }
                        bean.setEmployee_name(UserPreference.getInstance().getEmployeeName());
                        fileBeanList.add(bean);
                    }
                } else {
                    VideoToH5dBean h5dBean = data.getParcelableExtra("result");
                    if (h5dBean != null) {
                        List<String> imgs = new ArrayList<>();
                        imgs.add(h5dBean.getVideoUrl());
                        FileBean bean = new FileBean();
                        Gson gson = new Gson();
                        bean.setImgs(NBSGsonInstrumentation.toJson(gson, imgs));
                        bean.setCreate_time(new Date());
                        // The .mp4 ending makes onItemClick send this entry to the video player.
                        bean.setFile_name(System.currentTimeMillis() + ".mp4");
                        bean.setEmployee_name(UserPreference.getInstance().getEmployeeName());
                        fileBeanList.add(bean);
                    }
                }
                // When no list has loaded yet, only the new entries are sent.
                if (mList != null) {
                    fileBeanList.addAll(mList);
                }
                mPresenter.addFilesWithItemId(itemId, fileBeanList);
            } else {
                // Customer mode passes the photo items straight to the presenter; a video is
                // wrapped in a PhotoItem whose service is the video URL, so both go through the
                // same addFiles call.
                if (resultData != null) {
                    mPresenter.addFiles(resultData, mCustomer.getId(), fileType);
                } else {
                    VideoToH5dBean bean = data.getParcelableExtra("result");
                    if (bean != null) {
                        WebPhoto.PhotoItem item = new WebPhoto.PhotoItem();
                        item.setService(bean.getVideoUrl());
                        ArrayList<WebPhoto.PhotoItem> list = new ArrayList<>();
                        list.add(item);
                        mPresenter.addFiles(list, mCustomer.getId(), fileType);
                    }
                }
            }
        }
    }

    /**
     * Removes the entry locally, refreshes the rows and then saves the remaining list through
     * addFilesWithItemId with the current itemId. pos must be a valid index into mList, which must
     * already be loaded.
     */
    public void deleteFile(int pos) {
        mList.remove(pos);
        mAdapter.notifyDataSetChanged();
        mPresenter.addFilesWithItemId(itemId, mList);
    }

    /**
     * This override and the lifecycle overrides below only add tracing calls around the base class
     * behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin call comes before super.onRestart and the end call after it, so the trace
        // covers the base class work.
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
