/*
 * Shows a location passed in the intent on a map, with a marker and its address, and tracks the
 * device's own position so the user can open navigation from there to the shown spot. The location
 * client is started on resume and stopped on pause. Each fix it delivers goes to
 * onReceiveLocation, which draws the device's position and stores it as the navigation start.
 * Tapping navigation before any fix sets a pending flag, shows a progress dialog and starts the
 * client. The next valid fix clears the flag and opens the navigation dialog.
 */
package com.valtefen.xsoft.x6.features.location.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.features.chat.ui.fragment.NavigationDialogFragment;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.activity.AppBaseActivity;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ShowLocationActivity extends AppBaseActivity implements BDLocationListener {

    public NBSTraceUnit _nbs_trace;
    private TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * Destination read from the "data" extra. When the extra is absent it stays null, and the map
     * is not moved.
     */
    private LatLngAddress mLocation;
    private ProgressDialog mProgressDialog;

    private TextView tvAddress;
    /**
     * Device's most recent valid fix; null until the first one arrives. Used as the navigation
     * start point.
     */
    private LatLngAddress mCurrentLocation;
    /**
     * Set when navigation is tapped before any fix exists, so that the next valid fix opens the
     * navigation dialog.
     */
    private boolean isClickNavigation = false;



    /**
     * Stores the destination under the "data" key that initData reads back.
     */
    public static Intent newIntent(Context context, LatLngAddress latLng) {
        Intent intent = new Intent(context, ShowLocationActivity.class);
        intent.putExtra("data", latLng);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        // The map SDK is initialized before setContentView inflates the layout that holds the map
        // view.
        SDKInitializer.initialize(getApplicationContext());

        setContentView(R.layout.activity_show_location);
        setDisplayHomeAsUpEnabled(true);

        mLocationClient = AppUtils.getLocationClient(this, 0);

        // The order matters: initMap reads the map view that initView finds, and initData draws on
        // the map that initMap obtains.
        initView();
        initMap();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mMapView=(TextureMapView) findViewById(R.id.bmapView);
        tvAddress=(TextView) findViewById(R.id.tv_address);
        findViewById(R.id.btn_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // With no fix yet, the request is deferred. onReceiveLocation opens the dialog
                // once a valid fix arrives.
                if (mCurrentLocation == null) {
                    isClickNavigation = true;
                    showDialogProgress(true);
                    mLocationClient.start();
                } else {
                    // A fix is already stored, so the dialog opens at once from it to the intent's
                    // destination.
                    NavigationDialogFragment.show(getSupportFragmentManager(), mCurrentLocation, mLocation);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initMap() {
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setBaiduHeatMapEnabled(false);
    }

    private void initData() {
        mLocation = getIntent().getParcelableExtra("data");
        if (mLocation != null) {
            tvAddress.setText(mLocation.getAddress());
            gotoLocation(mLocation);
        }
    }

    /**
     * Animates the map to the point at zoom level 18, then adds a marker there. Each call adds
     * another marker without removing earlier ones.
     */
    private void gotoLocation(LatLngAddress latLngAddress) {
        // 第一步，创建地理坐标点
        LatLng latLng = new LatLng(latLngAddress.getLatitude(), latLngAddress.getLongitude());
        //第二步，移动到指定位置
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 18);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
        //第三步，添加覆盖物
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_gcoding);
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    /**
     * The dialog is created on first show and reused after that; hiding it before it was ever
     * created does nothing.
     */
    private void showDialogProgress(boolean show) {
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage(getString(R.string.getting_location));
                // Cancelling the dialog does not clear isClickNavigation, so a later valid fix
                // still opens navigation.
                mProgressDialog.setCancelable(true);
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Any callback, even a failed fix, hides the progress dialog, so it does not wait for a
        // fix that succeeds.
        if (!isFinishing()) {
            showDialogProgress(false);
        }
        // A null or failed fix leaves mCurrentLocation unchanged, so a pending navigation request
        // stays pending.
        if (!AppUtils.isLocation(this, location) || isFinishing() || mBaiduMap == null) {
            return;
        }
        //设置定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0)
                .direction(0)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        mBaiduMap.setMyLocationData(locData);

        // Every valid fix replaces the current location, so navigation always starts from the
        // newest position.
        mCurrentLocation = new LatLngAddress(location.getLatitude(), location.getLongitude(), AppUtils.getFullAddress(location));

        // The flag is cleared first, so later fixes only update mCurrentLocation and do not reopen
        // the dialog.
        if (isClickNavigation) {
            isClickNavigation = false;
            NavigationDialogFragment.show(getSupportFragmentManager(), mCurrentLocation, mLocation);
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Paired with the unregister and stop in onPause, so fixes arrive only while the activity
        // is in the foreground.
        mLocationClient.registerLocationListener(this);
        mLocationClient.start();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLocationClient.unRegisterLocationListener(this);
        mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view along with the activity.
        mMapView.onDestroy();
        mLocationClient.stop();
        // Dismisses a progress dialog that is still showing so it does not outlive the activity.
        showDialogProgress(false);
    }

    /**
     * This override and the lifecycle overrides below only wrap the default behaviour with NBS
     * instrumentation calls.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop to the NBS state monitor before the default handling runs.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
