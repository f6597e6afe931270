/*
 * Shows approval lists in a ViewPager linked to a TabLayout, with one page per entry of the
 * approval_tab string array. onCreate loads the titles before initView because the adapter's
 * getCount and getPageTitle read them as soon as the pager gets its adapter. initView then builds
 * the tabs from the adapter and gives the first three a custom icon view. The first tab's text
 * becomes "title(count)" through updateTab, which is public and can be called again with a new
 * count. The remaining overrides only wrap the superclass calls with NetworkBench agent calls.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.ApprovalListFragment;
import com.android.common.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ApprovalListActivity extends BaseActivity  {

    public NBSTraceUnit _nbs_trace;
    private TabLayout tabs;
    private ViewPager vPager;
    private TabAdapter mAdapter;

    private String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_approval_list);
        // Must run before initView: setAdapter makes the pager call getCount, which reads
        // titles.length and would throw on a null array.
        titles = getResources().getStringArray(R.array.approval_tab);
        
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        tabs = (TabLayout) findViewById(R.id.tabs);
        vPager = (ViewPager) findViewById(R.id.v_pager);
        // ViewPager takes this margin in pixels, so the gap between pages does not scale with
        // screen density.
        vPager.setPageMargin(4);
        mAdapter = new TabAdapter(getSupportFragmentManager());
        vPager.setAdapter(mAdapter);
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, so getTabAt
        // only returns tabs after this call and the updateTabView calls below must follow it.
        tabs.setupWithViewPager(vPager);
        updateTabView(0, R.drawable.ic_tab_not_approved);
        updateTabView(1, R.drawable.ic_tab_approved);
        updateTabView(2, R.drawable.ic_tab_my_approval);
    }

    /**
     * Replaces the tab's content with a TextView layout carrying resId as a left icon; positions
     * with no tab are skipped.
     */
    private void updateTabView(int position, int resId) {
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (tab != null) {
            tab.setCustomView(R.layout.layout_approval_list_tab);
            // The cast needs the root of layout_approval_list_tab to be a TextView.
            TextView customView = (TextView) tab.getCustomView();
            customView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
            // Clearing the parent's padding lets the custom view fill the whole tab.
            ViewGroup parent = (ViewGroup) customView.getParent();
            if (parent != null) {
                parent.setPadding(0, 0, 0, 0);
            }
            if (position == 0) { // Update title.
                // With a page title "X" this sets the text to "X(0)".
                updateTab(position, 0);
            }
        }
    }

    /**
     * Rebuilds the text from the adapter title each time, so repeated calls never stack counts;
     * with title "X" and count 5 the tab reads "X(5)". No null check is made, so the position must
     * have a tab.
     */
    public void updateTab(int position, int count) {
        StringBuilder buff = new StringBuilder()
                .append(mAdapter.getPageTitle(position))
                .append("(").append(count).append(")");

        TabLayout.Tab tab = tabs.getTabAt(position);
        tab.setText(buff);
    }

    /**
     * Like the lifecycle overrides below, this only reports to the agent: begin calls run before
     * the superclass method and end calls after it.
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

    /**
     * Caches one fragment per position in a SparseArray, so a repeated getItem for a page returns
     * the same instance.
     */
    private class TabAdapter extends FragmentPagerAdapter {

        private SparseArray<ApprovalListFragment> fragments = new SparseArray<>();

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            ApprovalListFragment listFragment = fragments.get(position);
            if (listFragment == null) {
                // Fragments are numbered from 1: page 0 gets newInstance(1), page 2 gets
                // newInstance(3).
                listFragment = ApprovalListFragment.newInstance(position + 1);
                fragments.put(position, listFragment);
            }
            return listFragment;
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, not the three icons set in initView.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
