/*
 * Hosts the attendance and fieldwork check-in screens as two custom tabs. Each tab is backed by a
 * CheckInFragment that is created the first time its tab is selected and is found again by the
 * tab's tag. The activity owns the one location client: it starts the client in onStart and stops
 * it in onStop. Every fix arrives in onReceiveLocation, which filters it, caches it for
 * getLocation and pushes it to each existing tab fragment. The toolbar's one action item is
 * retitled as tabs change, and that title decides which records screen it opens.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.CheckInFragment;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.TabLayoutUtils;
import com.android.common.activity.BaseActivity;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class CheckInActivity extends BaseActivity implements BDLocationListener {
    public NBSTraceUnit _nbs_trace;

    private Toolbar mToolbar;
    private TabLayout mTabs;
    private TextView tvCurrentBusiness;

    private LocationClient mLocationClient;

    /**
     * Kept so that initView, which runs after setContentView, can restore the tab that was
     * selected before recreation; it is null on a fresh start.
     */
    private Bundle mSavedInstanceState;
    private ProgressDialog mProgressDialog;

    /**
     * Last fix handled by onReceiveLocation, or null when that fix failed AppUtils.isLocation; it
     * stays null until the first fix arrives.
     */
    private BDLocation mLocation;
    /**
     * The single toolbar action item; onTabSelected rewrites its title and the menu click listener
     * reads the title back to choose the records screen.
     */
    private MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        getWindow().setBackgroundDrawableResource(R.color.white);
        super.onCreate(savedInstanceState);

        requestPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);

        mSavedInstanceState = savedInstanceState;
        SDKInitializer.initialize(getApplicationContext());

        setContentView(R.layout.activity_check_in);

        // The client is created and this activity registered as its listener here, but it only
        // starts in onStart; its results then arrive in onReceiveLocation.
        mLocationClient = AppUtils.getLocationClient(this, 10 * 1000);
        mLocationClient.registerLocationListener(this);//注册监听函数

        // initView must run after setContentView because it looks up the toolbar, tabs and text
        // view in that layout.
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the selected tab index, for example 1 while the second tab shows, so initView can
        // select the same tab after recreation.
        outState.putInt("position", mTabs.getSelectedTabPosition());
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTabs = (TabLayout) findViewById(R.id.tabs);
        tvCurrentBusiness = (TextView) findViewById(R.id.tv_current_business);

        menuItem = mToolbar.getMenu().add("考勤记录");
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // Listeners are attached before the tabs are added and selected, so the select() call
        // below already fires onTabSelected and attaches a fragment.
        initListener();
        // Adding order fixes the positions selectTab relies on: position 0 gets the attendance
        // fragment and position 1 the fieldwork one.
        addTab(getString(R.string.check_up), R.drawable.bg_customers_tab_left);
        addTab(getString(R.string.field), R.drawable.bg_customers_tab_right);


        // Both tabs were added unselected, so one of these select() calls is what triggers
        // onTabSelected and shows the first fragment; a saved position of 1 reopens the second
        // tab.
        if (mSavedInstanceState != null) {
            int position = mSavedInstanceState.getInt("position");
            mTabs.getTabAt(position).select();
        } else {
            mTabs.getTabAt(0).select();
        }
    }

    /**
     * Shows a cancelable progress dialog and asks the client for a fix; onReceiveLocation
     * dismisses the dialog when a fix arrives, and the given listener runs if the user cancels
     * first. The dialog is built once and reused, so each call only swaps in the newest cancel
     * listener.
     */
    public void requestLocation(DialogInterface.OnCancelListener listener) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setMessage(getString(R.string.getting_location));
        }

        mProgressDialog.setOnCancelListener(listener);
        mProgressDialog.show();

        mLocationClient.requestLocation();
    }

    /**
     * Requests a fix without a dialog: a running client is asked for one more fix, otherwise the
     * client is started; results come through onReceiveLocation either way.
     */
    public void requestLocation() {
        if (mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        } else {
            mLocationClient.start();
        }
    }


    /**
     * Returns the cached fix, which is null before any fix or after one that failed validation.
     */
    public BDLocation getLocation() {
        return mLocation;
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        // The client runs from onStart to onStop, so fixes are only requested while the activity
        // is started; the business name is refreshed on each start.
        mLocationClient.start();
        tvCurrentBusiness.setText(UserPreference.getInstance().getBusinessName());
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        mLocationClient.stop();
    }

    @Override
    protected void onDestroy() {

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        // Unregistering removes this activity from the client's listeners so no fix is delivered
        // to it after destruction.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
        }

        super.onDestroy();
    }

    private void initListener() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                // A fieldwork records title opens the fieldwork list; any other title, including
                // the initial one, opens the attendance records list.
                if ((item.getTitle()).equals("外勤记录")) {
                    Intent intent = new Intent(CheckInActivity.this, FieldworkRecordsTabActvity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CheckInActivity.this, CheckingInRecordsTabActvity.class);
                    startActivity(intent);
                }
                NBSActionInstrumentation.onMenuItemClickExit();
                return true;
            }
        });


        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Attaches or creates the tab's fragment before highlighting the tab text.
                selectTab(tab);

                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTextColor(Color.parseColor("#1d4e89"));
                }
                //根据不同的子tab标签，切换主tab的menu菜单名字
                String tag=(String)tab.getTag();
                // Tags are the titles given to addTab; a tag equal to neither literal leaves the
                // menu title at its last value.
                if(tag!=null){
                    if (tag.equals("考勤")) {
                        menuItem.setTitle("考勤记录");
                    } else if (tag.equals("外勤")) {
                        menuItem.setTitle("外勤记录");
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Fragment handling for the old tab is handed to TabLayoutUtils with the same
                // fragment manager, then its text goes back to white.
                TabLayoutUtils.unSelectTab(getSupportFragmentManager(), tab);
                TextView textView = (TextView) tab.getCustomView();
                textView.setTextColor(Color.WHITE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void addTab(String title, int bgResId) {
        // Inflated without attaching to the tab strip; the text view becomes the tab's content and
        // starts white, the unselected color.
        TextView tvTitle = (TextView) getLayoutInflater().inflate(R.layout.tab_customers_item, mTabs, false);
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setBackgroundResource(bgResId);
        // The title doubles as the tag, so selectTab and onReceiveLocation look up this tab's
        // fragment under the same string.
        TabLayout.Tab tab = mTabs.newTab().setCustomView(tvTitle).setTag(title);
        // The cast relies on setCustomView having placed the text view in a LinearLayout; clearing
        // that parent's padding lets the background fill the tab.
        final LinearLayout tabView = (LinearLayout) tvTitle.getParent();
        tabView.setPadding(0, 0, 0, 0);
        // Added with false so no tab is selected yet; initView makes the first selection once both
        // tabs exist.
        mTabs.addTab(tab, false);
    }

    /**
     * An existing fragment found by tag is reattached; otherwise one is created by position and
     * added under the tag. Positions other than 0 and 1 create nothing, and the empty transaction
     * is still committed.
     */
    private void selectTab(TabLayout.Tab tab) {
        String tag = (String) tab.getTag();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        int containerViewId = R.id.tabcontent;
        int position = tab.getPosition();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = CheckInFragment.newInstance(CheckInFragment.TYPE_ATTENDANCE);
                    break;
                case 1:
                    fragment = CheckInFragment.newInstance(CheckInFragment.TYPE_FIELDWORK);
                    break;
                default:

                    break;
            }
            if (fragment != null) {
                ft.add(containerViewId, fragment, tag);
            }
        } else {
            ft.attach(fragment);
        }

        // Unlike commit, commitAllowingStateLoss does not throw if state has already been saved,
        // but the change may then be lost on restore.
        ft.commitAllowingStateLoss();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the QR code request is forwarded, and only when the manager
        // lists at least two fragments; the one at index 1 receives it, and super still gets every
        // result.
        if (resultCode == RESULT_OK && requestCode == CheckInFragment.REQUEST_QR_CODE) {
            // 将结果转交给第二个Fragment
            List<Fragment> fragList = getSupportFragmentManager().getFragments();

            if (fragList != null && fragList.size() >= 2) {
                fragList.get(1).onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A fix that fails AppUtils.isLocation becomes null, so the cache and every fragment see
        // null rather than that fix.
        if (!AppUtils.isLocation(this, bdLocation)) {
            bdLocation = null;
        }

        // The dialog is dismissed on any delivered fix, valid or not, which ends a wait begun by
        // requestLocation(listener).
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        mLocation = bdLocation;

        // Notify the fragment that we got location.
        int count = mTabs.getTabCount();

        // A tab that was never selected has no fragment yet and is skipped. The cast holds because
        // selectTab only adds CheckInFragment instances under tab tags.
        for (int i = 0; i < count; i++) {
            String tag = (String) mTabs.getTabAt(i).getTag();

            CheckInFragment fragment = (CheckInFragment) getSupportFragmentManager()
                    .findFragmentByTag(tag);
            if (fragment != null) {
                fragment.onReceiveLocation(bdLocation);
            }
        }
    }

    /**
     * This and the lifecycle methods below only wrap the default behaviour in tracing calls.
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
