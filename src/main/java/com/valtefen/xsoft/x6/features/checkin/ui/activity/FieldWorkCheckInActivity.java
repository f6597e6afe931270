/*
 * Shows a field check-in form for the BDLocation passed in the launching Intent under "location",
 * with the time the screen opened, a remark box and a three-column grid of attached pictures.
 * Tapping add asks for camera and storage permission, and only once they are granted does
 * onPermissionGranted open UploadPictureActivity with the current list. The list it returns under
 * "resultData" replaces the grid contents. Submitting hands location, remark and pictures to
 * CheckInPresenter.fieldPunchCard, which answers through showProgressDialog and handleFieldwork,
 * and a successful answer closes the screen.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.CheckingInRecord;
import com.valtefen.xsoft.x6.entity.CheckingInSource;
import com.valtefen.xsoft.x6.entity.crm.Attendance;
import com.valtefen.xsoft.x6.entity.crm.AttendanceResult;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.checkin.adapter.AddPicturesAdapter;
import com.valtefen.xsoft.x6.features.checkin.presenter.CheckInPresenter;
import com.valtefen.xsoft.x6.features.checkin.ui.view.ICheckInView;
import com.valtefen.xsoft.x6.features.crm.ui.activity.UploadPictureActivity;
import com.android.common.activity.EmptyBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.baidu.location.BDLocation;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 外勤签到
 */
public class FieldWorkCheckInActivity extends EmptyBaseActivity implements ICheckInView, View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    /**
     * Location supplied by the caller; it stays null when the Intent carries none, and onClick
     * then refuses to submit.
     */
    private BDLocation mLocation;

    private TextView tvDateTime;
    private TextView tvLocation;
    private EditText etRemark;
    private RecyclerView recyclerView;
    private Button btnCancel, btnOk;

    private AddPicturesAdapter mPictureAdapter;

    private CheckInPresenter mPresenter;
    private ProgressDialog mProgressDialog;

    private ScrollView scrollView;

    /**
     * Request code that pairs the picker launch in onPermissionGranted with the matching branch in
     * onActivityResult.
     */
    private static final int REQUEST_UPLOAD_PICTURE = 0x101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns ends it after initData, so
        // the traced span covers all of the screen's setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_work_check_in_new);

        // initView must run first, because initData writes into tvLocation and tvDateTime, which
        // are looked up there.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        scrollView = findViewById(R.id.scroll_view);
        tvDateTime = (TextView) findViewById(R.id.tv_date_time);
        tvLocation = (TextView) findViewById(R.id.tv_location);
        etRemark = (EditText) findViewById(R.id.et_remark);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnOk = (Button) findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // 设置图片列表相关
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Three pictures per row; nested scrolling is turned off so the grid moves with the
        // surrounding ScrollView instead of scrolling on its own.
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources()
                .getDimension(R.dimen.list_picture_item_margin)));
        recyclerView.setNestedScrollingEnabled(false);
        // Passing null creates the adapter with no pictures; the later calls from onActivityResult
        // only replace its data.
        setPictureAdapter(null);
    }

    private void initData() {
        // The caller must put a Parcelable BDLocation under this exact key, or mLocation remains
        // null.
        mLocation = getIntent().getParcelableExtra("location");
        mPresenter = new CheckInPresenter(this);
        if (mLocation != null)
            tvLocation.setText(mLocation.getAddrStr());

        // Display only: the time, formatted to the second in the device's default time zone, is
        // not passed to fieldPunchCard.
        Date currDate = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvDateTime.setText(sdf.format(currDate));
    }

    private void setPictureAdapter(ArrayList<WebPhoto.PhotoItem> data) {
        // The first call creates the adapter, attaches the click listener and binds it to the
        // RecyclerView; every later call reuses that adapter and only swaps its data, so the
        // listener is attached once.
        if (mPictureAdapter == null) {
            mPictureAdapter = new AddPicturesAdapter(this, data);
            mPictureAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int viewType) {
                    // Dispatches on the id of the clicked child view, not on position or viewType.
                    switch (view.getId()) {
                        case R.id.btn_add:
                            // 添加图片
                            requestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            break;
                        case R.id.btn_delete:
                            // 删除图片
                            mPictureAdapter.remove(position);
                            break;
                    }
                }
            });
            recyclerView.setAdapter(mPictureAdapter);
        } else {
            mPictureAdapter.setData(data);
        }
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        // Passes the current list so the picker starts from the pictures already attached; the
        // site check-in screen calls the same method with false instead of true.
        startActivityForResult(UploadPictureActivity.newCheckInIntent(this, mPictureAdapter.getData(), true), REQUEST_UPLOAD_PICTURE);
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results return here, before super.onActivityResult is reached.
        if (resultCode != RESULT_OK)
            return;

        if (requestCode == REQUEST_UPLOAD_PICTURE) {
            // The returned list replaces the adapter data instead of being appended, so the picker
            // has to hand back the full set, not only new pictures.
            ArrayList<WebPhoto.PhotoItem> pictures = data.getParcelableArrayListExtra("resultData");
            setPictureAdapter(pictures);

            // Posted so the scroll runs after the enlarged grid has been laid out; scrolling at
            // once could stop short of the new bottom.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleAttendance(AttendanceResult data) {

    }

    @Override
    public void handleAttendanceFailed(String message) {

    }

    @Override
    public void handleOnWork(Attendance data) {

    }

    @Override
    public void handleOffWork(Attendance data) {

    }

    @Override
    public void handleCheckInFailed(String message) {

    }

    @Override
    public void handleFieldwork(boolean success, String message) {
        // On success a fixed string is shown and the screen closes; on failure the presenter's
        // message is shown and the filled form stays open for a retry.
        ToastUtil.showShortToast(this, success ? getString(R.string.field_check_in_success) : message);

        if (success) {
            finish();
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        // The dialog is built lazily once and reused; since it can't be canceled by touch or back,
        // only showProgressDialog(false) hides it.
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage(getString(R.string.waiting));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
            }

            mProgressDialog.show();
        } else {
            if (mProgressDialog != null)
                mProgressDialog.dismiss();
        }
    }

    @Override
    public void handleCheckingInSourceSuccess(CheckingInSource response) {

    }

    @Override
    public void handleCheckingInSourceFailed(String mssage) {

    }


    @Override
    public void handleCheckingInRecordSuccess(List<CheckingInRecord> response) {

    }

    @Override
    public void handleCheckingInRecordFailed(String message) {

    }

    /**
     * 新建打卡成功
     */
    @Override
    public void handlerDoPunchSuccess() {

    }

    @Override
    public void handlerDoPunchFailed(String message) {

    }

    @Override
    public void showProgress(boolean showProgress) {

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            // 取消
            case R.id.btn_cancel:
                finish();
                break;
            // 提交
            case R.id.btn_ok:

                // Blocks a submit without location; the click trace is closed before this early
                // return too, just as at the end of the method.
                if (mLocation == null) {
                    ToastUtil.showLongToast(this, "未获取到定位信息，请到开放处重试!");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                // The remark goes out untrimmed, while the site check-in screen trims it first.
                mPresenter.fieldPunchCard(mLocation, etRemark.getText().toString(), mPictureAdapter.getData());
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * This and the lifecycle overrides below only report to the instrumentation around the
     * base-class call and change no behaviour.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(i, getClass().getName());
        return super.onKeyDown(i, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
