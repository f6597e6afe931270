/*
 * Lets the user pick a place and returns it to the calling activity, in one of two modes chosen by
 * the "type" argument. In map mode the first location fix, or a fix after the locate button, is
 * reverse-geocoded; the nearby POIs fill the list with a synthetic first row, and selecting a row
 * moves the map marker and enables sending a LatLngAddress. In search mode a keyword search runs
 * within the city of the latest fix, 20 results per page, with more pages loaded on scroll;
 * tapping a row returns that PoiInfo. Map mode opens a search-mode copy of itself for a result and
 * reverse-geocodes the returned point. The flags isFirstLoc, isReLocate and isButtonSearch decide
 * what each location callback does, and mCurPage decides whether new results replace or extend the
 * list.
 */
package com.valtefen.xsoft.x6.features.location.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.features.location.adapter.LocationAdapter;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.valtefen.xsoft.x6.widget.CustomSearchView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;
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
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class ChatLocationFragment extends BaseFragment implements
        OnGetGeoCoderResultListener, BDLocationListener, View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener, OnGetPoiSearchResultListener {
    /**
     * Request code for opening the search-mode copy from map mode; onActivityResult acts only on
     * this code.
     */
    private final static int REQUEST_SEARCH_CODE = 1;
    /**
     * Stored under the "type" argument; any other value, including 0 when no arguments are given,
     * selects map mode.
     */
    private final static int TYPE_SEARCH = 1;
    private TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    private LoadingView vLoading;
    private RecyclerView recyclerView;
    private ImageView btnLocation;
    private CustomSearchView mSearchView;
    /**
     * Created once by setAdapter(null) during initView; later setAdapter calls either replace its
     * data or append to it.
     */
    private LocationAdapter mAdapter;

    // 表明第一次定位需要刷新地图。如果不加这个定位标识，每次有定位信息过来，都会把地图位置重置
    private boolean isFirstLoc = true;
    // 是否需要重新定位
    private boolean isReLocate = false;
    //是否是搜索按钮触发的定位事件
    private boolean isButtonSearch = false;
    private BitmapDescriptor markerBitmap;
    private MenuItem menuSend;
    private LocationClient mLocationClient;
    //地址编码解析
    private GeoCoder mSearch;
    private PoiSearch mPoiSearch;
    /**
     * Zero-based page passed to the POI search; reset to 0 on each submitted query and raised by
     * load-more, and setAdapter appends results whenever it is above 0.
     */
    private int mCurPage = 0;
    private String mSearchText;
    /**
     * City of the latest fix in search mode; while it is empty, submitting a query first requests
     * a location and the search runs from onReceiveLocation.
     */
    private String mCity = "";
    private TextView tvSearch;
    private int mType;
    /**
     * Cached root view, so inflation and listener wiring in onCreateView happen only once even if
     * the view is requested again.
     */
    private View contentView;

    /**
     * No arguments are passed, so mType stays 0 and the fragment opens in map mode.
     */
    public static Intent newIntent(Context context) {
        return NoActionBarFragmentActivity.newIntent(context, ChatLocationFragment.class);
    }

    public static Intent newSearchIntent(Context context) {
        Bundle args = new Bundle();
        args.putInt("type", TYPE_SEARCH);
        return NoActionBarFragmentActivity.newIntent(context, ChatLocationFragment.class, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Denial leads to onPermissionDenied, which closes the activity.
        requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Runs here so the SDK is set up before onCreateView inflates the layout holding the map
        // view.
        SDKInitializer.initialize(getContext().getApplicationContext());
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (contentView == null) {
            // The search layout holds only the list and search bar; the map layout adds the
            // toolbar, map and locate button used by initMap.
            contentView = inflater.inflate(mType == TYPE_SEARCH ? R.layout.fragment_chat_location_list : R.layout.fragment_chat_location, container, false);
            // initView must come first because it assigns vLoading, which initMap and the search
            // listeners use.
            initView();

            //初始化定位
            initLocation();
            if (mType == TYPE_SEARCH) {
                initSearchView();
            } else {
                initMap();
            }
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Map mode resumes the map and restarts location each time; search mode restarts location
        // only while no city is known, since a fix is needed only to learn the city.
        if (mType != TYPE_SEARCH) {
            mMapView.onResume();
            mLocationClient.start();
        } else if (StringUtils.isNullOrEmpty(mCity)) {
            mLocationClient.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSearchView != null) {
            mSearchView.clearFocus();
        }
        // mMapView exists only in map mode, so search mode must skip this call.
        if (mType != TYPE_SEARCH) {
            mMapView.onPause();
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            // Unregistering stops location callbacks from reaching the fragment after it is
            // destroyed.
            mLocationClient.unRegisterLocationListener(this);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            // mBaiduMap is assigned together with mMapView in initMap, so the mMapView check also
            // covers it.
            mBaiduMap.clear();
        }
        if (markerBitmap != null) {
            markerBitmap.recycle();
            markerBitmap = null;
        }
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        super.onDestroy();
    }

    private void initView() {
        vLoading = contentView.findViewById(R.id.v_loading);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        if (mType == TYPE_SEARCH) {
            // Paging exists only in search mode; each scroll to the end asks for the next page of
            // the same city and text, and the results are appended because mCurPage is now above
            // 0.
            recyclerView.addOnScrollListener(new OnLoadMoreListener() {
                @Override
                public void onLoadingMore() {
                    mCurPage += 1;
                    search(mCity, mSearchText);
                }
            });
        }

        // The first call sees mAdapter as null, so it only creates the empty adapter and attaches
        // it.
        setAdapter(null);
    }

    private void initSearchView() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        mSearchView = contentView.findViewById(R.id.v_search);
        mSearchView.setIconifiedByDefault(false);

        // This is the text field inside the support SearchView; showing the keyboard is posted so
        // it runs after the focus change has finished.
        tvSearch = mSearchView.findViewById(R.id.search_src_text);
        tvSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            getBaseActivity().showSoftInput();
                        }
                    });
                }
            }
        });

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSearchText = query;
                // The list is cleared while mCurPage still holds its old value; with a value above
                // 0 this call goes to addAll instead of setData.
                setAdapter(null);
                mSearchView.clearFocus();
                mCurPage = 0;
                //获取当前区域，将点击投放到 onReceiveLocation 事件处理
                isButtonSearch = true;
                if (!StringUtils.isNullOrEmpty(mCity)) {
                    search(mCity, query);
                } else {
                    vLoading.showProgress(true);
                    // The search then runs in onReceiveLocation, which stores the city and
                    // searches for mSearchText.
                    mLocationClient.requestLocation();
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

        mSearchView.setOnCancelListener(new CustomSearchView.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                // No result is set here, so the caller gets the activity's default canceled
                // result.
                getActivity().finish();
            }
        });
    }

    private void initLocation() {
        mLocationClient = AppUtils.getLocationClient(getContext(), 0);
        mLocationClient.registerLocationListener(this);
    }

    private void initMap() {
        Toolbar toolbar = contentView.findViewById(R.id.toolbar);
        TextView toolbarTitle = contentView.findViewById(R.id.toolbar_title);
        // This menu supplies the send item, which stays disabled until setSelectedPosition runs.
        toolbar.inflateMenu(R.menu.menu_add_friend);
        toolbarTitle.setText(R.string.title_location);
        menuSend = toolbar.getMenu().findItem(R.id.menu_send);
        menuSend.setEnabled(false);
        btnLocation = contentView.findViewById(R.id.btn_location);

        View vSearch = contentView.findViewById(R.id.v_search);
        vSearch.setOnClickListener(this);

        //地图初始化
        mMapView = contentView.findViewById(R.id.v_map);
        markerBitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_gcoding);
        btnLocation.setOnClickListener(this);
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setBaiduHeatMapEnabled(false);

        // 图标
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, markerBitmap);
        mBaiduMap.setMyLocationConfigeration(config);
        //请求地址编码解析
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Every toolbar menu click is treated as send.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                sendLocation();
                return true;
            }
        });

        // The spinner stays until the first reverse-geocode callback hides it.
        vLoading.showProgress(true);
    }

    private void sendLocation() {
        Intent data = new Intent();
        // Relies on a selected row; the send item is enabled only from setSelectedPosition, so a
        // selection exists by the time it can be tapped.
        PoiInfo poiInfo = mAdapter.getSelected();
        LatLngAddress location = new LatLngAddress();
        location.setLatitude(poiInfo.location.latitude);
        location.setLongitude(poiInfo.location.longitude);
        location.setAddress(poiInfo.address);

        // Map mode returns a LatLngAddress under "resultData"; search mode uses the same key for a
        // PoiInfo.
        data.putExtra("resultData", location);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    private void showMyLocation(PoiInfo poiInfo) {
        //定义Maker坐标点
        LatLng ll = new LatLng(poiInfo.location.latitude, poiInfo.location.longitude);

        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(ll)
                .icon(markerBitmap);

        // Clearing first keeps only one marker on the map.
        mBaiduMap.clear();
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);

        //地图状态改变
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 18);
        mBaiduMap.animateMapStatus(u);
    }

    private void setSelectedPosition(int position) {
        mAdapter.setSelectedPosition(position);

        // Enables send and moves the marker to the row just selected.
        menuSend.setEnabled(true);
        showMyLocation(mAdapter.getSelected());
    }

    private void showMessageView(@DrawableRes int resId, String message) {
        // The message is shown only when the list is empty; a non-empty list hides any earlier
        // message.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(resId, message);
        } else {
            vLoading.hideMessage();
        }
    }

    private void setAdapter(List<PoiInfo> data) {
        if (mAdapter == null) {
            mAdapter = new LocationAdapter(getContext(), data);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            // Map mode never changes mCurPage, so there each result set replaces the list.
            if (mCurPage > 0) {
                mAdapter.addAll(data);
            } else {
                mAdapter.setData(data);
                showMessageView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
            }
        }
    }

    private void searchNearBy(double latitude, double longitude) {
        LatLng ptCenter = new LatLng(latitude, longitude);
        // The result comes back on onGetReverseGeoCodeResult.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(ptCenter));

    }

    public void search(String city, String key) {
        vLoading.showProgress(true);
        // Asks for page mCurPage with 20 entries per page; for example, after two load-more
        // scrolls mCurPage is 2 and the third block of 20 results is requested.
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city(city)//必填
                .keyword(key)//必填
                .pageCapacity(20)
                .pageNum(mCurPage));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_location:
                // Lets the next fix get past the isFirstLoc gate in onReceiveLocation and reload
                // the nearby list.
                isReLocate = true;
                mLocationClient.requestLocation();
                break;
            case R.id.v_search:
                // Opens this fragment again in search mode; the chosen PoiInfo comes back to
                // onActivityResult.
                startActivityForResult(ChatLocationFragment.newSearchIntent(getContext()), REQUEST_SEARCH_CODE);
        }
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        final PoiInfo info = mAdapter.getItem(position);
        if (mType != TYPE_SEARCH) {
            // Cancels a pending relocate, so a fix that arrives after this tap does not reload the
            // list and drop the user's choice.
            isReLocate = false;
            setSelectedPosition(position);
        } else {
            //点击结果项之后，跳到地图，并标出该点，需要的是结果点经纬度和信息
            Intent data = new Intent();
            // Search mode returns the tapped PoiInfo to the map-mode fragment that opened it.
            data.putExtra("resultData", info);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    /**
     * 地址编码解析回调（获取该坐标附近POI列表）
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // Skips callbacks that arrive after the fragment has left its activity.
        if (getActivity() == null) return;
        // Clears the adapter's loading-more state along with the spinner.
        mAdapter.setLoadingMore(false);
        vLoading.showProgress(false);

        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            showMessageView(R.drawable.ic_loading_data_failed, "获取定位信息失败");
            setAdapter(null);
        } else {
            // A synthetic row built from the geocoded point goes in front of the nearby POIs; for
            // example, 10 returned POIs give 11 rows, with this one at index 0.
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.location = result.getLocation();
            poiInfo.address = result.getAddress();
            poiInfo.name = "我的位置";
            List<PoiInfo> poiInfos = result.getPoiList();
            // Ensures the synthetic row still has a list to go into when no POIs come back.
            if (poiInfos == null) {
                poiInfos = new ArrayList<>(1);
            }
            poiInfos.add(0, poiInfo);
            setAdapter(poiInfos);

            // Selecting row 0 puts the marker on the geocoded point and enables send.
            setSelectedPosition(0);
        }
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        if (getActivity() == null) return;
        vLoading.showProgress(false);
        // A null result gives setAdapter(null); page 0 then shows the empty message, while later
        // pages call addAll with null.
        setAdapter(poiResult == null ? null : poiResult.getAllPoi());
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Ignores fixes that arrive after the fragment has detached.
        if (getContext() == null) return;

        if (location == null) {
            // Search mode stops the spinner and drops any pending search; map mode ignores the
            // null fix.
            if (mType == TYPE_SEARCH) {
                vLoading.showProgress(false);
                isButtonSearch = false;
            }
            return;
        }

        if (mType == TYPE_SEARCH) {
            // The city is refreshed on every fix, so later searches use the latest one.
            mCity = location.getCity();
            if (isButtonSearch) {
                isButtonSearch = false;
                search(mCity, mSearchText);
            }
        } else {
            // Only the first fix or a fix asked for by the locate button reloads the list; other
            // fixes are ignored so the list and selection stay as they are.
            if (isFirstLoc || isReLocate) {
                isFirstLoc = false;
                isReLocate = false;

                //发起搜索
                searchNearBy(location.getLatitude(), location.getLongitude());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH_CODE) {
            //选项中定位
            if (resultCode == Activity.RESULT_OK && data != null) {
                PoiInfo poiInfo = data.getParcelableExtra("resultData");
                // Clearing isFirstLoc stops a late first fix from replacing the searched point's
                // list with the device's surroundings.
                isFirstLoc = false;
                // The reloaded list puts the searched point in row 0, still labelled with the
                // fixed my-location name, and selects it.
                searchNearBy(poiInfo.location.latitude, poiInfo.location.longitude);
            }
        }
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        // Without location permission the screen cannot work, so the activity closes.
        getActivity().finish();
    }
}
