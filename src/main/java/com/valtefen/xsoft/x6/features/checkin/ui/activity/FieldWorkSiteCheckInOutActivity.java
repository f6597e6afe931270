/*
 * Site check-in and check-out form for one customer: newIntent carries customer id, business id
 * and a BDLocation, and the screen shows the address, the time it opened, a remark box and a
 * picture grid. On start it asks FieldWorkSiteCheckInOutPresenter for the customer's check status,
 * and the action button stays hidden until that request answers either way. The answer sets the
 * button's label and the two status fields that onClick reads to choose between checkInf and
 * checkOut, each sent pictures, location, trimmed remark and customer id. A success callback shows
 * a toast and closes the screen, and onDestroy releases the presenter.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.checkin.adapter.AddPicturesAdapter;
import com.valtefen.xsoft.x6.features.checkin.presenter.FieldWorkSiteCheckInOutPresenter;
import com.valtefen.xsoft.x6.features.checkin.ui.view.IFieldWorksitecheckInOutView;
import com.valtefen.xsoft.x6.features.crm.ui.activity.UploadPictureActivity;
import com.android.common.activity.AppBaseActivity;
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

/**
 *文件描述：工地签到
 */
public class FieldWorkSiteCheckInOutActivity extends AppBaseActivity implements View.OnClickListener , IFieldWorksitecheckInOutView {

    /**
     * Extra keys used both by newIntent and initData, so the two sides always agree.
     */
    private static final String KEY_CUSTER_ID = "CUSTOMER_ID";
    private static final String KEY_BUSINESS_ID = "BUSINESS_ID";
    private static final String KEY_LOCATION = "BD_LOCATION";
    private static final int REQUEST_UPLOAD_PICTURE = 0x101;

    public NBSTraceUnit _nbs_trace;

    private TextView tvDateTime;
    private TextView tvAddress;
    private EditText etRemark;
    private RecyclerView recyclerView;
    private Button btnWorkSite;
    private AddPicturesAdapter mPictureAdapter;
    private FieldWorkSiteCheckInOutPresenter mPresenter;
    private ProgressDialog mProgressDialog;

    /**
     * Both ids become 0 when the extra is missing, because initData reads them with a default of
     * 0; customerId is sent to getCheckStatus even then.
     */
    private int customerId;
    private int businessId;
    private BDLocation mLoacation;
    /**
     * Captured when the screen opens and only displayed; no presenter call receives it.
     */
    private Date currentDate;
    /**
     * Filled by handlerGetCheckStatusSuccess, where 0.0 means not yet done; until then both keep
     * their default 0.0.
     */
    private double checkInStatus;
    private double checkOutStatus;

    // 获取Intent
    public static Intent newIntent(Context context, int customerId, int businessId, BDLocation bdLocation) {
        // The location travels as a Parcelable extra and initData reads it back with
        // getParcelableExtra; businessId is read but never passed on here.
        Intent intent = new Intent(context, FieldWorkSiteCheckInOutActivity.class);
        intent.putExtra(KEY_CUSTER_ID, customerId);
        intent.putExtra(KEY_BUSINESS_ID, businessId);
        intent.putExtra(KEY_LOCATION, bdLocation);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_work_site_check_in_out);
        setDisplayHomeAsUpEnabled(true);

        // initView must run first, since initData writes into tvAddress and tvDateTime.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView(){
        tvDateTime = (TextView) findViewById(R.id.tv_date_time);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        etRemark = (EditText) findViewById(R.id.et_remark);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        btnWorkSite = (Button) findViewById(R.id.btn_work_site_check_in);
        // Hidden until the status request answers, so a tap can't act on the default 0.0 statuses.
        btnWorkSite.setVisibility(View.GONE);
        btnWorkSite.setOnClickListener(this);

        // 设置图片列表相关
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources()
                .getDimension(R.dimen.list_picture_item_margin)));
        recyclerView.setNestedScrollingEnabled(false);
        setPictureAdapter(null);
    }

    private void initData(){
        Intent intent = getIntent();
        customerId = intent.getIntExtra(KEY_CUSTER_ID,0);
        businessId = intent.getIntExtra(KEY_BUSINESS_ID,0);
        mLoacation = intent.getParcelableExtra(KEY_LOCATION);
        if (mLoacation != null){
            tvAddress.setText(mLoacation.getAddrStr());
        }

        // Display only, formatted to the second in the device's default time zone.
        currentDate = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        tvDateTime.setText(sdf.format(currentDate));
        // Created only after the ids are read, then asked at once for the status; the reply
        // arrives in handlerGetCheckStatusSuccess or handlerGetCheckStatusFailed.
        mPresenter = new FieldWorkSiteCheckInOutPresenter(this);
        mPresenter.getCheckStatus(customerId);
    }


    private void setPictureAdapter(ArrayList<WebPhoto.PhotoItem> data) {
        // Creates the adapter and its listener on the first call only; later calls from
        // onActivityResult just replace the data.
        if (mPictureAdapter == null) {
            mPictureAdapter = new AddPicturesAdapter(this, data);
            mPictureAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int viewType) {
                    switch (view.getId()) {
                        case R.id.btn_add:
                            // 添加图片
                            startActivityForResult(UploadPictureActivity.newCheckInIntent(FieldWorkSiteCheckInOutActivity.this, mPictureAdapter.getData(), false), REQUEST_UPLOAD_PICTURE);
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
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.btn_work_site_check_in){
            // Blocks a submit without location; the click trace is closed before this early return
            // as well.
            if (mLoacation == null) {
                ToastUtil.showLongToast(this, "未获取到定位信息，请到开放处重试!");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Not checked in calls checkInf; checked in with check-out still 0 calls checkOut;
            // both nonzero calls checkInf again. For example statuses (1.0, 0.0) call checkOut and
            // (1.0, 1.0) call checkInf.
            if (checkInStatus == 0.0){
                mPresenter.checkInf(mPictureAdapter.getData(),mLoacation,etRemark.getText().toString().trim(),customerId);
            }else if(checkOutStatus == 0.0){
               mPresenter.checkOut(mPictureAdapter.getData(),mLoacation,etRemark.getText().toString().trim(),customerId);
            }else{
                mPresenter.checkInf(mPictureAdapter.getData(),mLoacation,etRemark.getText().toString().trim(),customerId);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results return before super.onActivityResult is reached.
        if (resultCode != RESULT_OK)
            return;

        if (requestCode == REQUEST_UPLOAD_PICTURE) {
            // The returned list replaces the adapter data; unlike the plain check-in screen, no
            // scroll to the bottom follows.
            ArrayList<WebPhoto.PhotoItem> pictures = data.getParcelableArrayListExtra("resultData");
            setPictureAdapter(pictures);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showProgress(boolean showProgress) {

    }

    @Override
    public void showProgressDialog(boolean show) {
        // Built lazily once and reused; it can't be canceled by touch or back, so only
        // showProgressDialog(false) hides it.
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


    /**
     * 签到成功
     */
    @Override
    public void handlerCheckInSuccess() {
        // The toast uses the application context, and the activity closes right after it.
        ToastUtil.showLongToast(getApplicationContext(),"签到成功");
        finish();
    }

    /**
     * 签到失败
     */
    @Override
    public void handlerCheckInFailed(String message) {
        // On failure the screen stays open with remark and pictures intact, so the same button can
        // be tapped again.
        ToastUtil.showLongToast(getApplicationContext(),message);
    }

    /**
     * 签退成功
     */
    @Override
    public void handlerCheckOutSuccess() {
        ToastUtil.showLongToast(getApplicationContext(),"签退成功");
        finish();
    }

    /**
     * 签退失败
     */
    @Override
    public void handlerCheckOutFailed(String message) {
        ToastUtil.showLongToast(getApplicationContext(),message);
    }

    /**
     * 获取打卡状态成功
     */
    @Override
    public void handlerGetCheckStatusSuccess(double checkInStatus, double checkOutStatus) {
        // Stores both values for onClick and sets the label: 0.0 check-in shows check-in; checked
        // in with 0.0 check-out shows check-out on its own background; both done shows check-in
        // again, matching the onClick branch that calls checkInf.
        btnWorkSite.setVisibility(View.VISIBLE);
        this.checkInStatus = checkInStatus;
        this.checkOutStatus = checkOutStatus;
        if (checkInStatus == 0.0){
            // 未签到
            btnWorkSite.setText("工地签到");
            btnWorkSite.setBackgroundResource(R.drawable.btn_fieldwork_check_in);
        }else{
            if (checkOutStatus == 0.0){
                btnWorkSite.setText("工地签退");
                btnWorkSite.setBackgroundResource(R.drawable.btn_fieldwork_work_site_check_in);
                // 已签到
            }else{
                // 已签到
                btnWorkSite.setText("工地签到");
                btnWorkSite.setBackgroundResource(R.drawable.btn_fieldwork_check_in);
            }
        }

    }


    /**
     * 获取打卡状态失败
     */
    @Override
    public void handlerGetCheckStatusFailed(String message) {
        // The button becomes usable despite the failure; the statuses stay 0.0, so a tap goes to
        // checkInf.
        btnWorkSite.setVisibility(View.VISIBLE);
    }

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
    protected void onDestroy() {
        // Released before super.onDestroy; mPresenter is always set in initData during onCreate.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
