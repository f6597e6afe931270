/*
 * Lets the user pick a city in one of three ways and hands the chosen name to the presenter: from
 * a letter-indexed list, from a grid of popular cities in the list header, or by tapping the city
 * found by the Baidu location client. onCreate builds the views, the presenter and the location
 * client. Each onResume starts location updates and asks the presenter for cities. The presenter
 * answers through handleCity, handleLetters, handleLoadFailed and handleUpdateCity. Both adapters
 * are created once and refilled on later loads, and the header joins the list only when popular
 * cities are refilled. A successful city update closes the screen.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ActivityChoiceCityBinding;
import com.valtefen.xsoft.x6.databinding.ListChoiceCityHeaderBinding;
import com.valtefen.xsoft.x6.entity.City;
import com.valtefen.xsoft.x6.features.my.adapter.ChoiceCityAdapter;
import com.valtefen.xsoft.x6.features.my.adapter.PopularCityAdapter;
import com.valtefen.xsoft.x6.features.my.presenter.CityPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.ICityPresenter;
import com.valtefen.xsoft.x6.features.my.ui.ICityView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.FastIndexerView;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * 城市列表
 */
public class ChoiceCityActivity extends AppBaseActivity implements ICityView,
    SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener, View.OnClickListener {
    private static final String LOG_TAG = "ChoiceCityActivity";
    public NBSTraceUnit _nbs_trace;
    private LinearLayoutManager mLinearLayoutManager;
    private ActivityChoiceCityBinding binding;
    private ListChoiceCityHeaderBinding headerBinding;
    private ICityPresenter mPresenter;
    private ChoiceCityAdapter mAdapter;
    private MenuItem menuOk;
    private PopularCityAdapter mPopularCityAdapter;
    private ProgressDialog progressDialog;


    /**
     * Created in initData. It is started in onResume and stopped in onPause, so fixes arrive only
     * while the screen is in front.
     */
    public LocationClient mLocationClient = null;
    /**
     * Registered just before the client starts in onResume and unregistered just after it stops in
     * onPause.
     */
    public BDLocationListener myListener = new MyLocationListener();

    /**
     * Turns each fix into header text and keeps the fix when it is usable. A null fix or any type
     * other than GPS or network shows the location-failed text instead.
     */
    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Cleared first, so a failed or unknown fix leaves nothing for a header tap to send.
            // Only the GPS and network branches below set it again.
            mLocation = null;
            if (null == location) {
                headerBinding.tvLocationCity.setText(R.string.location_failed);
                return;
            }
            String city;
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                // GPS定位结果
                city = location.getCity();
                mLocation = location;
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                // 网络定位结果
                city = location.getCity();
                mLocation = location;
            } else {
                city = getString(R.string.location_failed);
            }

            headerBinding.tvLocationCity.setText(city);
        }
    }

    /**
     * Last usable fix from the listener. onClick reads it to send that fix's city name.
     */
    private BDLocation mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        // The binding must exist before initView, which reads its views.
        binding = bindContentView(R.layout.activity_choice_city);
        requestPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        initView();
        // initData must run before onResume, which uses both mLocationClient and mPresenter.
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        mPresenter = new CityPresenter(this);
        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();
    }

    private void initView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        binding.refreshLayout.setOnRefreshListener(this);

        // Inflated with the list as parent only to get its layout params. Passing false leaves it
        // unattached until setPopularCity hands it to the list adapter as a header.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_choice_city_header, binding.recyclerView, false);
        // With nested scrolling off, the popular grid scrolls as part of the outer list instead of
        // on its own.
        headerBinding.listPopular.setNestedScrollingEnabled(false);
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        glm.setAutoMeasureEnabled(true);// 设置recyclerView的宽高为wrap_content
        headerBinding.listPopular.setLayoutManager(glm);
        headerBinding.listPopular.addItemDecoration(
            new DividerItemDecoration(getResources().getDimension(R.dimen.marginLeft),
                getResources().getColor(R.color.transparent)));
        binding.refreshLayout.setOnRefreshListener(this);
        headerBinding.tvLocationCity.setOnClickListener(this);

        // The adapter maps the touched letter to a list position. A zero offset puts that row at
        // the very top.
        binding.vFast.setOnTouchLetterChangedListener(new FastIndexerView.OnTouchLetterChangedListener() {
            @Override
            public void onChanged(int previousLetterPosition, String letter) {
                int index = mAdapter.getLetterPosition(letter);
                mLinearLayoutManager.scrollToPositionWithOffset(index, 0);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The row under the top-left point is the first visible one. Its city drives which
                // letter the indexer highlights.
                View view = recyclerView.findChildViewUnder(0, 0);// 第一个可见的view
                if (null != view) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                    City city = mAdapter.getItem(params.getViewAdapterPosition());
                    if (null != city) {
                        // Takes the first pinyin letter in upper case, so "shanghai" gives "S".
                        // Anything outside A–Z, such as a digit, selects "*".
                        String l = city.getPinyin().substring(0, 1).toUpperCase();
                        l = l.matches("[A-Z]") ? l : "*";// 如果AZ则选中，否则*
                        binding.vFast.setSelected(l);
                    }
                }
            }
        });

        // Both calls with null create the adapters here. Every later call from handleCity takes
        // the refill branch instead.
        setAdapter(null);
        setPopularCity(null);
    }

    /**
     * Builds the location options and sets them on the client. Nothing is requested until start is
     * called in onResume.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        /**
         * 设置定位模式
         * LocationMode.Hight_Accuracy：高精度；
         * LocationMode. Battery_Saving：低功耗；
         * LocationMode. Device_Sensors：仅使用设备；
         */
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        /*
         * 设置返回经纬度坐标类型
         * gcj02：国测局坐标；
         * bd09ll：百度经纬度坐标；
         * bd09：百度墨卡托坐标；
         */
        option.setCoorType("bd09ll");
        /*
         * 设置发起定位请求的间隔，单位ms
         */
        int span = 3000;
        // With a 3000 ms span the client keeps requesting a fix every 3 seconds while started, so
        // the header city can change several times.
        option.setScanSpan(span);
        // 需要地址信息
        option.setIsNeedAddress(true);
        /*
         * 设置是否使用gps
         */
        option.setOpenGps(true);
        /*
         * 设置是否当GPS有效时按照1S/1次频率输出GPS结果
         */
        option.setLocationNotify(true);
        // 不需要位置描述
        option.setIsNeedLocationDescribe(false);
        // 需要周边POI列表
        option.setIsNeedLocationPoiList(true);
        /*
         * 设置是否在stop的时候杀死定位服务进程
         */
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // The listener is registered before start so the first fix is not missed.
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
        // Cities are reloaded on every resume, including the first one after onCreate.
        onRefresh();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ok, menu);
        menuOk = menu.findItem(R.id.menu_ok);
        // OK stays disabled until onItemClick checks a list row.
        menuOk.setEnabled(false);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_ok) {
            // Sends the checked city's name. The outcome returns through handleUpdateCity.
            mPresenter.updateCity(mAdapter.getCheckedCity().getName());
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    /**
     * 显示提示信息
     *
     * @param drawableRes
     * @param message
     */
    private void showToastView(int drawableRes, String message) {
        // A message is shown only when the list has no rows. When rows exist, any message is
        // hidden, so a failed reload over an existing list shows nothing here.
        if (mAdapter == null || mAdapter.isEmpty()) {// 没有数据
            binding.vLoading.showMessage(drawableRes, message);
        } else {
            binding.vLoading.hideMessage();
        }
    }

    /**
     * The first call builds the adapter and wires row clicks to onItemClick. Later calls replace
     * the data and then show the empty-data message if no rows remain.
     */
    private void setAdapter(ArrayList<City> data) {
        if (mAdapter == null) {
            mAdapter = new ChoiceCityAdapter(this, data);
            mAdapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
            showToastView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    /**
     * The first call builds the popular grid adapter. Tapping a popular city sends its name
     * straight to the presenter, without the OK step the main list needs. Later calls refill the
     * grid and attach the header to the list adapter.
     */
    private void setPopularCity(ArrayList<City> data) {
        if (mPopularCityAdapter == null) {
            mPopularCityAdapter = new PopularCityAdapter(this, data);
            mPopularCityAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int viewType) {
                    mPresenter.updateCity(mPopularCityAdapter.getItem(position).getName());
                }
            });
            headerBinding.listPopular.setAdapter(mPopularCityAdapter);
        } else {
            mPopularCityAdapter.setData(data);
            // The header is added only here, so it appears only after the first load delivers
            // popular cities.
            mAdapter.setHeaderView(headerBinding.getRoot());// 加载热门城市
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getCities();
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Marks the tapped row as checked. OK is enabled only if the adapter then reports a
        // checked city.
        mAdapter.setCheckedPosition(position);
        menuOk.setEnabled(mAdapter.getCheckedCity() != null);
    }

    @Override
    public void handleCity(ArrayList<City> popular, ArrayList<City> city) {
        // Skips view updates once the activity is finishing. The same guard appears in the other
        // presenter callbacks.
        if (isFinishing()) {
            return;
        }
        setAdapter(city);
        setPopularCity(popular);
    }

    @Override
    public void handleLoadFailed(String message) {
        if (isFinishing()) {
            return;
        }
        showToastView(R.drawable.ic_loading_data_failed, message);
    }

    @Override
    public void handleLetters(ArrayList<String> data) {
        if (isFinishing()) {
            return;
        }
        // Copies into an array sized exactly to the list, because the indexer takes an array.
        String[] letters = new String[data.size()];
        data.toArray(letters);
        binding.vFast.setLetters(letters);
    }

    @Override
    public void handleUpdateCity(boolean success, String message) {
        if (isFinishing()) {
            return;
        }
        // On failure the screen stays open with a toast. On success it closes.
        if (!success) {
            showShortToast(message);
        } else {
            finish();
        }
    }

    /**
     * The dialog is created once and reused. The back key cancels it, but a touch outside does
     * not.
     */
    @Override
    public void shoProgressDialog(boolean showProgress) {
        if (showProgress) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.waiting));
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showProgress(boolean isVisible) {
        if (isFinishing()) {
            return;
        }
        if (isVisible) {
            // While the pull-to-refresh spinner is running, the loading view hides its own
            // progress so only one spinner shows.
            binding.vLoading.showProgress(!binding.refreshLayout.isRefreshing());
        } else {
            binding.vLoading.showProgress(false);
            // Hiding stops both indicators, whichever of them started the load.
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Only the header's location text registers this listener. A tap does nothing until a GPS or
     * network fix has set mLocation.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (mLocation != null) {
            mPresenter.updateCity(mLocation.getCity());
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops before unregistering, the reverse of the order used in onResume.
        mLocationClient.stop();
        mLocationClient.unRegisterLocationListener(myListener);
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
