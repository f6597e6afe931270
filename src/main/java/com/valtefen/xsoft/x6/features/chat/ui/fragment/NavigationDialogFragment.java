/*
 * Shows a dialog of installed map apps and starts route navigation between an origin and a
 * destination passed in as arguments through show. onCreateDialog builds the list view, and
 * initData then installs an empty adapter and starts a background query for map packages. The
 * query result comes back to setAdapter on the main thread. There, no apps means a toast and
 * dismiss, one app is launched at once, and several are listed for the user to pick. Each launcher
 * builds a URI for its target app's scheme, converting BD09LL coordinates to GCJ02 where the
 * scheme needs them, and the dialog is dismissed after launching.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * <p>地址导航</p>
 * ======================
 */
public class NavigationDialogFragment extends DialogFragment implements BaseRecyclerViewAdapter.OnItemClickListener {

    private static final String KEY_ORIGIN = "origin";
    private static final String KEY_DESTINATION = "destination";

    public NBSTraceUnit _nbs_trace;

    private View mContentView;

    /**
     * Kept so onDestroy can unsubscribe and the package query result is not delivered to a
     * destroyed dialog.
     */
    private Subscription mSubscription;

    private RecyclerView mRecyclerView;
    private NavigationDialogAdapter mAdapter;

    private LatLngAddress mOrigin;
    private LatLngAddress mDestination;

    /**
     * Origin and destination travel as parcelable arguments, so onCreate restores them the same
     * way after the fragment is recreated.
     */
    public static void show(FragmentManager fm, LatLngAddress origin, LatLngAddress destination) {
        NavigationDialogFragment dialog = new NavigationDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_ORIGIN, origin);
        bundle.putParcelable(KEY_DESTINATION, destination);
        dialog.setArguments(bundle);
        dialog.show(fm, "NavigationDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Without arguments, mOrigin and mDestination stay null.
        if (getArguments() != null) {
            mOrigin = getArguments().getParcelable(KEY_ORIGIN);
            mDestination = getArguments().getParcelable(KEY_DESTINATION);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.NavigationDialogFragment");
        if (mContentView == null) {
            // Inflated without a parent because the view is handed to AlertDialog.setView rather
            // than returned from this method.
            mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_navigation, null);
            initView();
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.NavigationDialogFragment");
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Whichever of onCreateView and onCreateDialog runs first inflates the view. The null
        // check keeps initView from running twice.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_navigation, null);
            initView();
        }
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("选择")
                .setView(mContentView)
                .create();
        // Runs after initView because setAdapter needs mRecyclerView.
        initData();
        return alertDialog;
    }

    private void initView() {
        mRecyclerView = (RecyclerView) mContentView.findViewById(R.id.recycler_view);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Turning off change animations makes updated rows redraw in place without a crossfade.
        SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
    }

    private void initData() {
        // The first call creates the adapter, since mAdapter is still null. That moves the later
        // call from loadData into the branches that look at the data.
        setAdapter(null);
        loadData();
    }

    /**
     * Once the adapter exists, the loaded list picks the outcome. A single package launches
     * navigation straight away without showing the list. Several packages replace the list
     * contents. Null or empty shows a "no map app installed" toast and closes the dialog.
     */
    public void setAdapter(ArrayList<PackageInfo> data) {
        if (mAdapter == null) {
            mAdapter = new NavigationDialogAdapter(getContext(), data);
            mAdapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(mAdapter);
        } else if (data != null && !data.isEmpty()) {
            if (data.size() == 1) {
                navigation(data.get(0).packageName);
            } else {
                mAdapter.setData(data);
            }
        } else {
            ToastUtil.showShortToast(getContext(), "当前没有安装地图应用");
            dismiss();
        }
    }

    // 在 IO 线程查询已安装的地图应用，回到主线程刷新列表
    private void loadData() {
        // The package lookup in AppUtils.getMapPackageInfoList runs on the RxJava io scheduler,
        // and the result is delivered to setAdapter on the Android main thread.
        mSubscription = Observable.just(getContext().getApplicationContext())
                .map(new Func1<Context, ArrayList<PackageInfo>>() {
                    @Override
                    public ArrayList<PackageInfo> call(Context context) {
                        return AppUtils.getMapPackageInfoList(getContext());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<PackageInfo>>() {
                    @Override
                    public void call(ArrayList<PackageInfo> data) {
                        setAdapter(data);
                    }
                });
    }

    /**
     * <p>将百度经纬度坐标（BD09LL）转换为国测局坐标（GCJ02）
     *
     * @param lat 纬度
     * @param lng 经度
     * @return GCJ02 坐标
     */
    private LatLng bd09llToGcj02(double lat, double lng) {
        // Uses the Baidu location SDK's getBDLocationInCoorType with the "bd09ll2gcj" conversion
        // type. The returned location's latitude and longitude become the GCJ02 LatLng.
        BDLocation bdLocation = new BDLocation();
        bdLocation.setLatitude(lat);
        bdLocation.setLongitude(lng);
        BDLocation location = LocationClient.getBDLocationInCoorType(bdLocation, "bd09ll2gcj");
        return new LatLng(location.getLatitude(),location.getLongitude());
    }

    @Override
    public void onItemClick(View itemView, int position, int viewType) {
        // The row position indexes the adapter's current data. A missing item does nothing and
        // leaves the dialog open.
        PackageInfo packageInfo = null;
        if (mAdapter != null) {
            packageInfo = mAdapter.getItem(position);
        }
        if (packageInfo != null) {
            navigation(packageInfo.packageName);
        }
    }

    private void navigation(String packageName) {
        // Dispatch is by exact package name. A name matching none of the four launches nothing,
        // but the dialog is still dismissed.
        if ("com.baidu.BaiduMap".equals(packageName)) {
            startBaiduMapNavigation();
        } else if ("com.autonavi.minimap".equals(packageName)) {
            startAmapNavigation();
        } else if ("com.tencent.map".equals(packageName)) {
            startQQMapNavigation();
        } else if ("com.sogou.map.android.maps".equals(packageName)) {
            startSogouMapNavigation(packageName);
        }
        dismiss();
    }

    /**
     * <p>通过 intent:// 协议调起百度地图驾车导航，起终点使用百度经纬度
     */
    private void startBaiduMapNavigation() {
        Intent intent = null;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("intent://map/direction?");
            sb.append("origin=latlng:");
            sb.append(mOrigin != null ? mOrigin.getLatitude() : 0);
            sb.append(",");
            sb.append(mOrigin.getLongitude());
            sb.append("|name:");
            sb.append(Uri.encode(mOrigin.getAddress()));
            sb.append("&destination=latlng:");
            sb.append(mDestination != null ? mDestination.getLatitude() : 0);
            sb.append(",");
            sb.append(mDestination.getLongitude());
            sb.append("|name:");
            sb.append(Uri.encode(mDestination.getAddress()));
            sb.append("&mode=driving");
            sb.append("&src=");
            sb.append("thirdapp.navi.zztx.x6");
            sb.append("#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");

            intent = Intent.parseUri(sb.toString(), 0);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * <p>调起高德地图导航到终点，终点坐标先转换为 GCJ02
     */
    private void startAmapNavigation() {
        // Only the destination is sent, converted to GCJ02 first. A null destination falls back to
        // 0,0 before conversion.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        double lat = mDestination != null ? mDestination.getLatitude() : 0;
        double lon = mDestination != null ? mDestination.getLongitude() : 0;
        LatLng gcj02LatLng = bd09llToGcj02(lat, lon);
        // The app's own name goes in as sourceApplication.
        intent.setData(Uri.parse("androidamap://navi?sourceApplication=" + getString(R.string.app_name) +
                "&poiname=" + Uri.encode(mDestination.getAddress()) +
                "&lat=" + gcj02LatLng.latitude +
                "&lon=" + gcj02LatLng.longitude + "&dev=0&style=0"));
        startActivity(intent);
    }

    /**
     * <p>调起腾讯地图路线规划，起终点坐标先转换为 GCJ02
     */
    private void startQQMapNavigation() {
        // Builds a walking route plan with both endpoints converted to GCJ02 and both address
        // names encoded.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        LatLng fromCoord = null;
        if (mOrigin != null) {
            fromCoord = bd09llToGcj02(mOrigin.getLatitude(), mOrigin.getLongitude());
        }
        LatLng toCoord = null;
        if (mDestination != null) {
            toCoord = bd09llToGcj02(mDestination.getLatitude(), mDestination.getLongitude());
        }
        intent.setData(Uri.parse("qqmap://map/routeplan?type=walk&from=" + Uri.encode(mOrigin.getAddress()) +
                "&fromcoord=" + fromCoord.latitude + "," + fromCoord.longitude +
                "&to=" + Uri.encode(mDestination.getAddress()) +
                "&tocoord=" + toCoord.latitude + "," + toCoord.longitude));
        startActivity(intent);
    }

    /**
     * 通过 wechatnav 协议调起搜狗地图导航，起终点坐标先转换为 GCJ02
     *
     * @param packageName 搜狗地图包名
     */
    private void startSogouMapNavigation(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory("android.intent.category.DEFAULT");
        // Unlike the other launchers, this intent is restricted to the chosen package, so only
        // that app can handle the wechatnav URI.
        intent.setPackage(packageName);
        // Null endpoints fall back to 0,0 before conversion to GCJ02.
        double fromLatitude = mOrigin != null ? mOrigin.getLatitude() : 0;
        double fromLongitude = mOrigin != null ? mOrigin.getLongitude() : 0;
        LatLng fromCoord = bd09llToGcj02(fromLatitude, fromLongitude);

        double toLatitude = mDestination != null ? mDestination.getLatitude() : 0;
        double toLongitude = mDestination != null ? mDestination.getLongitude() : 0;
        LatLng toCoord = bd09llToGcj02(toLatitude, toLongitude);
        intent.setData(Uri.parse("wechatnav://type=nav?" +
                "&from=" + Uri.encode(mOrigin.getAddress()) +
                "&fromcoord=" + fromCoord.latitude + "," + fromCoord.longitude +
                "&to=" + Uri.encode(mDestination.getAddress()) +
                "&tocoord=" + toCoord.latitude + "," + toCoord.longitude));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending package query from calling setAdapter after the fragment is destroyed.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.NavigationDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.NavigationDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.NavigationDialogFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.NavigationDialogFragment");
    }

    /**
     * Each row shows an installed map app's icon and label, both loaded through the PackageManager
     * taken from the constructor's context.
     */
    private static class NavigationDialogAdapter extends BaseRecyclerViewAdapter<PackageInfo, VH> {

        PackageManager pm;

        NavigationDialogAdapter(Context context, List<? extends PackageInfo> data) {
            super(context, data);
            pm = context.getPackageManager();
        }

        @Override
        public VH onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
            View itemView = getLayoutInflater().inflate(R.layout.simple_list_item_single_choice,
                    parent, false);
            return new VH(itemView);
        }

        @Override
        public void onBindDefaultViewHolder(VH holder, int position) {
            // Null items leave the recycled row's previous icon and text in place.
            PackageInfo packageInfo = getItem(position);
            if (packageInfo != null) {
                holder.icon.setImageDrawable(packageInfo.applicationInfo.loadIcon(pm));
                holder.name.setText(packageInfo.applicationInfo.loadLabel(pm));
            }
        }
    }


    /**
     * Holds the name and icon views from simple_list_item_single_choice so binding does not repeat
     * the view lookups.
     */
    private static class VH extends BaseRecyclerViewAdapter.BaseViewHolder {
        TextView name;
        ImageView icon;

        VH(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }
}
