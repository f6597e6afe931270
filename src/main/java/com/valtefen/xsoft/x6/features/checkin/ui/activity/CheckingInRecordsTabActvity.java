/*
 * Shows the current user's attendance records in a ViewPager linked to a TabLayout. A second, team
 * attendance page appears only when the stored permissions include the team attendance path.
 * onCreate looks up the views first, because initData then builds the adapter and binds the tabs
 * to the pager. The adapter keeps each page fragment it builds in a cache keyed by position.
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
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.CheckingInRecordsFragment;
import com.valtefen.xsoft.x6.features.checkin.ui.fragment.CheckingInTeamRecordsFragment;
import com.valtefen.xsoft.x6.utils.TabLayoutUtil;
import com.android.common.activity.AppBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * tab形式 考勤记录列表
 */
public class CheckingInRecordsTabActvity extends AppBaseActivity {
    public NBSTraceUnit _nbs_trace;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabAdapter mAdapter;
    private ImageView ivIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_contacts_tab);
        initview();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        setTitle("考勤记录");
        mAdapter = new TabAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager makes one tab per adapter page and labels it from getPageTitle, so
        // the tab count follows getCount.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        int selectedColor = Color.parseColor("#5ea4eb");
        int unselectedColor = Color.parseColor("#858585");
        // The first argument is the unselected text color, the second the selected one.
        mTabLayout.setTabTextColors(unselectedColor, selectedColor);

    }

    private void initview() {
        mTabLayout = (TabLayout) findViewById(android.R.id.tabs);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        ivIndicator = (ImageView) findViewById(R.id.iv_indicator);

        // Posting runs the indicator change on a later turn of the UI thread, after the tab strip
        // has been laid out.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtil.setIndicator(mTabLayout, 20, 20);
            }
        });
    }

    private class TabAdapter extends FragmentPagerAdapter {

        /**
         * Fragments built so far, keyed by page position, so getItem hands back the same instance
         * for a position it has already built.
         */
        private SparseArray<Fragment> fragmentList;

        public TabAdapter(FragmentManager fm) {
            super(fm);
            // Here the permission only sizes the cache's initial capacity; getCount asks the
            // permission store again on each call.
            int numItem = hasPermission("/m/attendance/team-attendance") ? 2 : 1;
            fragmentList = new SparseArray<>(numItem);
        }

        @Override
        public Fragment getItem(int position) {
            // Missing entries are built by position: 0 gives the user's own records and 1 the team
            // records; any other position stores and returns null.
            Fragment fragment = fragmentList.get(position);

            if (fragment == null) {
                switch (position) {
                    case 0:
                        fragment = new CheckingInRecordsFragment();
                        break;

                    case 1:
                        fragment = new CheckingInTeamRecordsFragment();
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
            // Two pages with the team attendance permission, one without; because it is evaluated
            // on each call, the page count tracks the permission store.
            return hasPermission("/m/attendance/team-attendance") ? 2 : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // These labels become the tab texts through setupWithViewPager; positions other than 0
            // and 1 fall back to the default title.
            switch (position) {
                case 0:
                    return "我的考勤";

                case 1:
                    return "团队考勤";

                default:
                    return super.getPageTitle(position);
            }
        }


        /**
         * 是否有该路径权限
         *
         * @param path 权限路径
         */
        private boolean hasPermission(String path) {
            // Returns exactly what the permissions DAO reports for the path.
            if (DaoHelper.getCrmPermissionsDao().isPermissions(path)) {
                return true;
            }
            return false;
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
