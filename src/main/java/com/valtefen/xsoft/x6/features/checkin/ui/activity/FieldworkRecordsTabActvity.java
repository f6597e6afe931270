/*
 * Shows fieldwork records in a tabbed pager. onCreate inflates the layout, initview looks up the
 * tab strip and pager, and initData attaches a TabAdapter and links the tabs to it. The adapter
 * always offers a personal page, and adds a team page only when the permission store grants
 * "/m/attendance/team-field". It creates each page fragment lazily and keeps it in a SparseArray
 * keyed by position. Each lifecycle override wraps its super call in begin and end tracing hooks,
 * and the key handler reports every key press before normal handling.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.FieldworkRecordsFragment;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.FieldworkTeamRecordsFragment;
import com.valtefen.xsoft.x6.utils.TabLayoutUtil;
import com.android.common.activity.AppBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 外勤记录选项卡
 */
public class FieldworkRecordsTabActvity extends AppBaseActivity {

    public NBSTraceUnit _nbs_trace;
    private TabLayout mTabLayout;
    private ImageView ivIndicator;
    private ViewPager mViewPager;
    private TabAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_contacts_tab);
        // initview must run after setContentView so that findViewById finds the views, and before
        // initData, which dereferences mViewPager and mTabLayout.
        initview();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        setTitle("外勤记录");
        mAdapter = new TabAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Linking after setAdapter lets the tab strip build one tab per adapter page, taking the
        // labels from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // The first colour is for unselected tab text and the second is for the selected tab.
        mTabLayout.setTabTextColors(Color.parseColor("#858585"), Color.parseColor("#5ea4eb"));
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

    private class TabAdapter extends FragmentPagerAdapter {
        private SparseArray<Fragment> fragmentList;

        public TabAdapter(FragmentManager fm) {
            super(fm);
            // The array is sized to the expected page count: 2 with the team permission and 1
            // without. A SparseArray grows past its initial capacity, so this size is only a hint.
            fragmentList = new SparseArray<>(hasPermission("/m/attendance/team-field") ? 2 : 1);
        }

        @Override
        public Fragment getItem(int position) {
            // A cached fragment is reused. Otherwise position 0 yields the personal records
            // fragment and position 1 the team one, and the result is stored so the next call for
            // that position returns the same instance.
            Fragment fragment = fragmentList.get(position);
            if (fragment == null) {
                switch (position) {
                    case 0:
                        fragment = new FieldworkRecordsFragment();
                        break;
                    case 1:
                        fragment = new FieldworkTeamRecordsFragment();
                        break;
                    default:
                        break;
                }
                fragmentList.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The permission is rechecked on every call, so the page count follows the current
            // state of the permission store.
            return hasPermission("/m/attendance/team-field") ? 2 : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "我的外勤";
                case 1:
                    return "团队外勤";
                default:
                    return super.getPageTitle(position);
            }
        }

        /**
         * Returns exactly what the CRM permissions DAO reports for the given path.
         */
        private boolean hasPermission(String permissions) {
            if (DaoHelper.getCrmPermissionsDao().isPermissions(permissions)) {
                return true;
            }
            return false;
        }
    }

    private void initview() {
        mTabLayout = findViewById(android.R.id.tabs);
        mViewPager = findViewById(R.id.view_pager);
        ivIndicator = findViewById(R.id.iv_indicator);
        // Posting defers the indicator setup to a later run of the UI thread, after the layout set
        // in onCreate has been attached; both numeric arguments passed to it are 20.
        mTabLayout.post(new Runnable() {

            @Override
            public void run() {
                TabLayoutUtil.setIndicator(mTabLayout, 20, 20);
            }
        });

    }
}
