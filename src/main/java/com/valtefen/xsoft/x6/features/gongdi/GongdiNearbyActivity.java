/*
 * Shows construction sites near the device's position, both as a paged list and as numbered
 * markers on a Baidu map. Once the location permission is granted, each location fix reaches
 * onReceiveLocation. The fix is stored, the map is centred on it, and getGongdisNearby is called
 * for the current page. The response goes to setAdapter, which replaces or appends list rows and
 * then redraws one marker per row. Pull-to-refresh resets page to 0, and load-more increments it;
 * both reuse the stored location, and a failed request steps page back.
 */
package com.valtefen.xsoft.x6.features.gongdi;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.GongdiBean;
import com.valtefen.xsoft.x6.entity.PageEntity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.BitmapUtil;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.entity.HttpResponse;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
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

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class GongdiNearbyActivity extends AppBaseActivity implements BDLocationListener,
        SwipeRefreshLayout.OnRefreshListener {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.refresh_layout)
    AppSwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.bd_map_view)
    TextureMapView mapView;
    /**
     * Created lazily by the first non-empty batch, so it is null until data has arrived;
     * setAdapter and its click handler depend on that check.
     */
    private GongdiNearbyAdapter mAdapter;
    /**
     * Last fix received. It stays null until onReceiveLocation runs, and getGongdisNearby returns
     * early on null, so refresh or load-more before a fix sends no request.
     */
    private BDLocation bdLocation;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * Zero-based index sent as the "page" parameter. It starts at 0, onRefresh resets it to 0, and
     * the response callbacks never take it below 0.
     */
    private int page;
    private int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns closes it after all setup,
        // so the traced span covers the whole creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongdi_nearby);
        setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
        initView();
        initMap();
        // The activity registers itself as the listener in onPermissionGranted, so fixes reach
        // onReceiveLocation only after the permission result.
        mLocationClient = AppUtils.getLocationClient(this, 0);
        mLocationClient.start();
        // The spinner stays until the first fix hides it, or until the denial message replaces it.
        loadingView.showProgress(true);
        requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        loadingView.showMessage("无定位权限！");
    }


    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        // Registering before start lets the first fix after this point reach onReceiveLocation.
        mLocationClient.registerLocationListener(this);
        mLocationClient.start();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(1));
        refreshLayout.setOnRefreshListener(this);
        // loadNext advances page and fetches with the stored location.
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                loadNext();
            }
        });

    }

    private void initMap() {
        mapView.showScaleControl(false);
        mapView.showZoomControls(false);
        mBaiduMap = mapView.getMap();
        // Needed so the MyLocationData set in onReceiveLocation is drawn as the own-position
        // marker.
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setBaiduHeatMapEnabled(false);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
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
        // TextureMapView needs the activity's destroy forwarded to release its map resources.
        mapView.onDestroy();
        mLocationClient.stop();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Fixes that arrive after finishing, or before the map is ready, are dropped, because the
        // code below touches both the map and the views.
        if (location != null) {
            if (isFinishing())
                return;
            if (mBaiduMap == null)
                return;
            bdLocation = location;
            // Accuracy and direction are fixed at 0, so only the position is shown.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(0)
                    .direction(0).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            if (mBaiduMap != null)
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            loadingView.showProgress(false);
            // Every non-null fix requests the current page again with the new coordinates.
            getGongdisNearby(location);
        }
    }

    /**
     * pos is the 1-based label drawn onto the pin bitmap, matching the row number the adapter
     * shows as position+1. A null descriptor adds no marker for that site.
     */
    private void addLocationIcon(GongdiBean bean, int pos) {
        LatLng ll = new LatLng(bean.getLatitude(), bean.getLongitude());
        Bitmap bitmap = BitmapUtil.drawTextToBitmap(this, R.drawable.pic_location_icon, String.valueOf(pos));
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        if (bitmapDescriptor != null) {
            OverlayOptions option = new MarkerOptions().position(ll).icon(bitmapDescriptor);
            mBaiduMap.addOverlay(option);
        }
    }

    /**
     * page is incremented before the request. If it fails, the callback decrements it, so the next
     * load-more asks for the same page again: page 2 fails, page returns to 1, and the next scroll
     * requests 2.
     */
    public void loadNext() {
        page++;
        getGongdisNearby(bdLocation);
    }

    /**
     * Always six fractional digits, with no forced integer digit: 1.5 gives "1.500000" and 0.25
     * gives ".250000". DecimalFormat rounds half-even by default.
     */
    public static String userDecimalFormat(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("#.000000");
        return decimalFormat.format(value);
    }


    public void getGongdisNearby(BDLocation location) {
        if (location == null)
            return;
        loadingView.showProgress(true);
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", location.getLatitude());
        params.put("longitude", location.getLongitude());
        // Page size is fixed at 20 rows per request.
        params.put("size", 20);
        params.put("page", page);
        Call<HttpResponse<PageEntity<GongdiBean>>> call = AppRetrofitFactory.getApiService().getGongdisNearby(params);
        // Both paths stop the spinner and the pull-to-refresh indicator. Only a non-null response
        // reaches setAdapter; a null response or an error rolls page back when it is above 0.
        call.enqueue(new OnHttpResponseListener<PageEntity<GongdiBean>>() {
            @Override
            public void onResponse(PageEntity<GongdiBean> response, String errorMsg) {
                loadingView.showProgress(false);
                refreshLayout.setRefreshing(false);
                if (response != null) {
                    setAdapter(response.getData());
                } else if (page > 0) {
                    page--;
                }
            }

            @Override
            public void onErrorResponse(String message, boolean reLogin, int code) {
                loadingView.showProgress(false);
                refreshLayout.setRefreshing(false);
                if (page > 0)
                    page--;

            }
        });
    }

    /**
     * An empty or null batch only stops the load-more state. The list, markers and loading view
     * are left as they were, so a failed first load keeps the loading view visible.
     */
    public void setAdapter(List<GongdiBean> datas) {
        if (datas == null || datas.size() == 0) {
            if (mAdapter != null)
                mAdapter.setLoadingMore(false);
            return;
        }
        //加载成功时显示recyclerView
        loadingView.hide();
        // The first non-empty batch creates the adapter whatever the page value, and binds the row
        // click handler once.
        if (mAdapter == null) {
            mAdapter = new GongdiNearbyAdapter(this, datas);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int viewType) {
                    // Opening a site's details requires the "/m/construction-manage" CRM
                    // permission; without it the user gets a toast and nothing opens.
                    if (!DaoHelper.getCrmPermissionsDao().isPermissions("/m/construction-manage")) {
                        ToastUtil.showLongToast(GongdiNearbyActivity.this, "您没有【施工管理】的权限");
                        return;
                    }
                    GongdiBean gongdiBean = mAdapter.getItem(position);
                    if (gongdiBean != null) {
                        Map<String, String> params = new HashMap<>();
                        // The details web page receives the site's customer_id and from=QrCode as
                        // query values.
                        params.put("customer_id", String.valueOf(gongdiBean.getCustomer_id()));
                        params.put("from", "QrCode");
                        startActivity(CrmWebViewFragment.newIntent(GongdiNearbyActivity.this, "施工详情", "H5/#/construction-details", params));
                    }
                }
            });
        } else {
            // Page 0 (a refresh) replaces the rows; any later page appends to them.
            if (page == 0) {
                if (datas.size() == 0) {
                    loadingView.showMessage("空空如也");
                }
                mAdapter.clear();
                mAdapter.setData(datas);
            } else {
                mAdapter.addAll(datas);
            }
            mAdapter.notifyDataSetChanged();
        }

        // Markers are rebuilt from every adapter row after each batch, not just the new ones.
        // After pages 0 and 1 of 20 rows each, the map is cleared and 40 pins are drawn, numbered
        // 1 to 40.
        if (mAdapter.getData() != null) {
            mBaiduMap.clear();
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                addLocationIcon(mAdapter.getItem(j), j + 1);
            }
        }

    }

    @Override
    public void onRefresh() {
        // Starts over from the first page at the last known location; with no fix yet, nothing is
        // requested.
        page = 0;
        getGongdisNearby(bdLocation);
    }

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
        // Start and stop are reported to the NBS state monitor before the super calls.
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
