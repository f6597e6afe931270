/*
 * Hosts a two-tab customer screen: position 0 shows AllCustomersTypeFragment and position 1
 * MyCustomersFragment, each added to R.id.tabcontent the first time its tab is selected, using the
 * tab title as the fragment tag, and attached again on later selections. initView inflates the
 * toolbar menu and registers the tab listener before it adds the tabs, so selecting tab 1 at
 * startup follows the same path as a user tap. The toolbar filter action is forwarded to the
 * MyCustomersFragment found by that tag, and it is visible only while the my-customers tab is
 * selected. The add-customer button and a guide overlay both open the add-customer web form only
 * when the add_claim permission is present; otherwise they show a permission-denied toast.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDBUtil;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.AllCustomersTypeFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.BaseCustomersFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.MyCustomersFragment;
import com.valtefen.xsoft.x6.features.gongdi.GongdiNearbyActivity;
import com.valtefen.xsoft.x6.utils.GuideUtils;
import com.valtefen.xsoft.x6.utils.TabLayoutUtils;
import com.android.common.activity.BaseActivity;
import com.android.common.util.ToastUtil;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class MyCustomersTabActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    private Toolbar mToolbar;
    private TabLayout mTabs;
    /**
     * Add-customer button; it is also the view that the guide overlay in addGuidePage highlights.
     */
    private ImageView ivNewProj;

    private ProgressDialog mProgressDialog;
    /**
     * Filter action from menu_gongdi; onTabSelected shows it only while the my-customers tab is
     * selected.
     */
    private MenuItem menuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so layout inflation and initView fall inside the
        // trace that activityCreateEndIns closes; the other lifecycle overrides wrap their super
        // calls with the same NBS hooks.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customers_tab);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTabs = (TabLayout) findViewById(R.id.tabs);
        ivNewProj = (ImageView) findViewById(R.id.iv_new_proj);

        // The menu is inflated straight into the toolbar's own menu rather than through
        // onCreateOptionsMenu, so the toolbar's item-click listener set in initListener receives
        // these clicks.
        getMenuInflater().inflate(R.menu.menu_gongdi, mToolbar.getMenu());
        menuItem = mToolbar.getMenu().findItem(R.id.menu_filter);
        // Forces the filter action to stay visible as an action instead of moving into the
        // overflow menu.
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        // Must run before the tabs are added: the select() below creates the first fragment only
        // because the tab listener is already registered, and that listener uses menuItem, which
        // is assigned above.
        initListener();

        // The order of these calls fixes the positions, all customers at 0 and my customers at 1,
        // which matches the switch in selectTab; each title also serves as the tab tag and the
        // fragment tag.
        addTab(getString(R.string.all_customers), R.drawable.bg_customers_tab_left);
        addTab(getString(R.string.my_customers), R.drawable.bg_customers_tab_right);
        // The tabs were added unselected, so this explicit select fires onTabSelected for position
        // 1, which creates MyCustomersFragment and shows the filter action.
        mTabs.getTabAt(1).select();


        ivNewProj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The same permission key also gates the button on the guide overlay.
                if (DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/add_claim")) {
                    // Opens the add-customer form with the arguments 0 and "customer"; plain
                    // startActivity is used, so unlike the guide path no result returns here.
                    startActivity(CrmWebViewFragment.newAddOrEditCustomerIntent(MyCustomersTabActivity.this,
                            getString(R.string.title_activity_add_customer), 0, "customer"));
                }else{
                    ToastUtil.showShortToast(MyCustomersTabActivity.this, "您没有权限执行此操作！");
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Runs last, so ivNewProj is already bound when the overlay highlights it.
        addGuidePage();
    }

    private void addTab(String title, int drawable) {
        TextView tabView = (TextView) getLayoutInflater().inflate(R.layout.tab_customers_item, mTabs, false);
        tabView.setText(title);
        tabView.setTextColor(Color.WHITE);
        tabView.setBackgroundResource(drawable);
        TabLayout.Tab tab = mTabs.newTab().setCustomView(tabView).setTag(title);
        // setCustomView put the text view inside the tab's own LinearLayout view; clearing that
        // view's padding lets the left or right background drawable fill the whole tab.
        LinearLayout tabLinear = (LinearLayout) tabView.getParent();
        tabLinear.setPadding(0, 0, 0, 0);
        // Passing false keeps the tab unselected, so no listener fires and no fragment is built
        // until a tab is chosen.
        mTabs.addTab(tab, false);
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
                final int id = item.getItemId();
                switch (id) {
                    case R.id.menu_filter:
                        // Finds the fragment by the my-customers title tag and anchors its filter
                        // dialog on the toolbar's last child; if that tab has never been selected,
                        // no fragment exists and the click does nothing.
                        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.my_customers));
                        if (fragment instanceof MyCustomersFragment) {
                            ((MyCustomersFragment) fragment).showFilterDialog(mToolbar.getChildAt(mToolbar.getChildCount() - 1));
                        }
                        break;
                    case R.id.menu_gongdi:
                        Intent intent = new Intent(MyCustomersTabActivity.this, GongdiNearbyActivity.class);
                        startActivity(intent);
                        break;
                }
                NBSActionInstrumentation.onMenuItemClickExit();
                // Returns true for every item, including ids the switch does not match, so each
                // click counts as handled.
                return true;
            }
        });

        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The fragment is added or attached first, and then the tab is restyled: selected
                // text turns dark blue, and onTabUnselected sets it back to white.
                selectTab(tab);
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTextColor(Color.parseColor("#1d4e89"));
                }
                String tag = (String) tab.getTag();
                if (tag != null) {
                    // The tag is compared with the same localized string that addTab used as the
                    // tag, so the filter's visibility follows the tab's title.
                    if (tag.equals(getString(R.string.my_customers))) {
                        menuItem.setVisible(true);
                    } else {
                        menuItem.setVisible(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Handling the fragment of the tab being left is delegated to TabLayoutUtils; when
                // the tab is chosen again, selectTab looks the fragment up by its tag and attaches
                // it instead of building a new one.
                TabLayoutUtils.unSelectTab(getSupportFragmentManager(), tab);
                ((TextView) tab.getCustomView()).setTextColor(Color.WHITE);
            }

            // Reselecting the current tab does nothing, so its fragment is not reloaded.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Example: the first tap on position 0 adds a new AllCustomersTypeFragment tagged with the
     * all-customers title, and a later tap finds that fragment by its tag and only attaches it.
     */
    private void selectTab(TabLayout.Tab tab) {
        int position = tab.getPosition();

        String tag = (String) tab.getTag();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        int tabId = R.id.tabcontent;

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new AllCustomersTypeFragment();
                    break;
                case 1:
                    fragment = new MyCustomersFragment();
                    break;

                // A position above 1 leaves fragment null, so nothing is added and an empty
                // transaction is committed.
                default:
                    break;
            }
            if (null != fragment) {
                ft.add(tabId, fragment, tag);
            }
        } else {
            ft.attach(fragment);
        }

        // Unlike a plain commit, commitAllowingStateLoss does not throw after the state is saved,
        // but this change can then be lost when the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Opens MyCustomersActivity with the fixed arguments 1, 0 and an empty string.
     */
    public void startSearchFragment() {
        Intent customerIntent = MyCustomersActivity.newIntent(this, 1, 0, "");
        startActivity(customerIntent);

    }


    /**
     * Shows a single guide page that highlights ivNewProj with a circle, only when
     * GuideUtils.isShow approves guide "C"; tapping outside cannot dismiss it, so it closes only
     * through its own button.
     */
    public void addGuidePage(){
        WindowManager manager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        if (GuideUtils.isShow("C")){
            // The highlight needs a bound view, so the guide is skipped when the button is
            // missing.
            if( ivNewProj == null)
            {
                return;
            }
            NewbieGuide.with(this).setLabel("newCustomer")//设置引导层标示区分多个引导层，不设置默认"guide"
                    .alwaysShow(false)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(ivNewProj, HighLight.Shape.CIRCLE)
                            .setLayoutRes(R.layout.guide_page_customer_new)
                            .setEverywhereCancelable(false)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, final Controller controller) {
                                    view.findViewById(R.id.iv_i_know).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            NBSActionInstrumentation.onClickEventEnter(v, this);
                                            // The overlay is removed before navigating, so it is
                                            // no longer on top when the user comes back.
                                            controller.remove();
                                            if (DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/add_claim")) {
                                                // The form is started for a result with
                                                // REQUEST_ADD_CUSTOMER_CODE, and guide "C" is then
                                                // reported through uploadGuideMsg; without the
                                                // permission only the toast appears and nothing is
                                                // reported.
                                                startActivityForResult(CrmWebViewFragment.newAddOrEditCustomerIntent(MyCustomersTabActivity.this,
                                                        getString(R.string.title_activity_add_customer), 0, "customer"), BaseCustomersFragment.REQUEST_ADD_CUSTOMER_CODE);
                                                GuideUtils.uploadGuideMsg("C");
                                            }else{
                                                ToastUtil.showShortToast(MyCustomersTabActivity.this, "您没有权限执行此操作！");
                                            }
                                            NBSActionInstrumentation.onClickEventExit();
                                        }
                                    });
                                }
                            }))
                    .show();
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        // 未完成同步的通话记录更新并上传到CRM
        PhoneRecordsDBUtil.updateNotCompleteDataThenUpload(this);
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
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
