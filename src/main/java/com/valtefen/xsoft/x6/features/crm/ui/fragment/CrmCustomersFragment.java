/*
 * Shows the customer list screen for one CRM stage as a row of tabs, each tab being a
 * CrmCustomersTabItemFragment that loads its own customers. onCreate reads the CrmItem from the
 * arguments and picks the tab titles from a string array chosen by the item's name. onCreateView
 * then builds the toolbar, search bar and pager, and TabAdapter creates the tab pages on demand,
 * passing each the same arguments plus its position. The search bar opens a separate search
 * screen. The filter dialog's owner and member names are kept here and pushed into every tab, so
 * all tabs reload with the same filter.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.FragmentCustomersTabBinding;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.features.common.FragmentContainerActivity;
import com.valtefen.xsoft.x6.features.crm.ui.CrmCustomerFilterDialog;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.fragment.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.List;

public class CrmCustomersFragment extends BaseFragment implements ClickHandlers {
    public NBSTraceUnit _nbs_trace;
    /**
     * Stage item read from the "data" argument; its name selects the title array and is shown in
     * the toolbar.
     */
    private CrmItem mData;
    private TabAdapter mAdapter;
    /**
     * Tab titles; their length sets the number of pages in TabAdapter, so they must be set in
     * onCreate before the adapter is built in onCreateView.
     */
    private String[] titles;
    /**
     * Current filter values, empty until the filter dialog is confirmed; they are handed back into
     * the dialog when it reopens and pushed to every tab.
     */
    private String customer_owner_name = "";
    private String group_user_name = "";
    private FragmentCustomersTabBinding binding;

    private CrmCustomerFilterDialog customerFilterDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mData = getArguments().getParcelable("data");
        if (mData == null) {
            NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
            return;
        }

        // The name comparisons pick one of four specific title arrays; any other name falls
        // through to the last array.
        if (mData.getName().equals("量房")) {
            titles = getResources().getStringArray(R.array.customers_stage);
        } else if (mData.getName().equals("设计")) {
            titles = getResources().getStringArray(R.array.customers_stage_design);
        } else if (mData.getName().equals("报价")) {
            titles = getResources().getStringArray(R.array.customers_stage_price);
        } else if (mData.getName().equals("合同")) {
            titles = getResources().getStringArray(R.array.customers_stage_contact);
        } else {
            titles = getResources().getStringArray(R.array.customers_stage_check);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is kept across view recreation, so the views and adapter are built only on the
        // first call and later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customers_tab, container, false);
            initViews();
        }
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersFragment");
        return root;
    }

    private void initViews() {
        binding.toolbarTitle.setText(mData.getName());
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Back navigation closes the whole hosting activity rather than popping this
                // fragment.
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        //search
        binding.vSearch.setSearch(getString(R.string.hint_customers_stage_search));
        binding.vSearch.setOnClick(this);
        binding.vSearch.tvFilter.setVisibility(View.VISIBLE);

        binding.vPager.setPageMargin(1);
        // Uses the child fragment manager so the tab pages belong to this fragment; the adapter
        // constructor reads binding.vPager, so binding must be assigned before this line.
        mAdapter = new TabAdapter(getChildFragmentManager());
        binding.vPager.setAdapter(mAdapter);
        // setupWithViewPager creates one tab per page, labelled from getPageTitle, which is why
        // tabs exist at the next lines.
        binding.tabs.setupWithViewPager(binding.vPager);

        // Only the first two tabs get the custom background view; the tab pages later rewrite the
        // text of these custom views to add their customer counts.
        setTab(binding.tabs.getTabAt(0), R.drawable.bg_customers_tab_left_1);
        setTab(binding.tabs.getTabAt(1), R.drawable.bg_customers_tab_right_1);
    }

    private void setTab(TabLayout.Tab tab, int id) {
        // Inflates the tab text view without attaching it, copies the tab's title into it and
        // installs it as the tab's custom view.
        TextView tvTitle = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tab_customers_item, binding.tabs, false);
        tvTitle.setText(tab.getText());
        tvTitle.setBackgroundResource(id);
        tab.setCustomView(tvTitle);
        // After setCustomView the text view sits inside the tab's own LinearLayout; removing that
        // layout's padding lets the background drawable fill the tab.
        LinearLayout parent = (LinearLayout) tvTitle.getParent();
        parent.setPadding(0, 0, 0, 0);
    }

    //把加载失败信息交给对应的页
    private void updateTab(int index, String error) {
        // getItem creates the page if it does not exist yet, so the error is given to a fragment
        // instance either way.
        CrmCustomersTabItemFragment item = mAdapter.getItem(index);
        item.setLoadFailed(error);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_filter:
                createAndShowFilterDialog();
                break;
            case R.id.v_search:
                //搜索
                Intent SearchIntent = FragmentContainerActivity.newIntent(getBaseActivity()
                        , getArguments(), "", CrmCustomersTabSearchFragment.class.getName());
                // The search screen receives this fragment's own arguments, so it gets the same
                // stage item under "data", with an empty third argument.
                startActivity(SearchIntent);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void createAndShowFilterDialog() {
        // The dialog is built once and reused; on later opens it is only given the current owner
        // and member names, so the last confirmed filter is passed back in.
        if (customerFilterDialog == null) {
            customerFilterDialog = new CrmCustomerFilterDialog(getActivity(), customer_owner_name, group_user_name);
        } else {
            customerFilterDialog.setOwnerAndMember(customer_owner_name, group_user_name);
        }
        customerFilterDialog.show(binding.vSearch.tvFilter);
        // The OK listener is set again on every open; the callback delivers the member name before
        // the owner name, and they go to group_user_name and customer_owner_name respectively.
        customerFilterDialog.setOnOkClickListener(new CrmCustomerFilterDialog.OnOkClickListener() {
            @Override
            public void onOkClick(String memberName, String ownerName) {
                customer_owner_name = ownerName;
                group_user_name = memberName;
                doFilter();
            }
        });
    }

    //做数据筛选
    private void doFilter() {
        // Walks every position up to getCount, so pages not yet created are created by getItem and
        // receive the filter too; each page then restarts from its first page.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mAdapter.getItem(i).setFileterData(customer_owner_name, group_user_name);
        }
    }

    /**
     * These lifecycle overrides only wrap the super calls with trace-session begin and end calls;
     * they add no screen logic.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersFragment");
    }

    /**
     * Pager adapter that caches its pages in a SparseArray keyed by position, so getItem returns
     * the same instance on repeated calls and the parent can reach pages directly for errors and
     * filters.
     */
    private class TabAdapter extends FragmentPagerAdapter {
        /**
         * getCount reads the outer titles array, which onCreate has already filled, to size the
         * cache.
         */
        private SparseArray<CrmCustomersTabItemFragment> fragments = new SparseArray<>(getCount());

        public SparseArray<CrmCustomersTabItemFragment> getFragments() {
            return fragments;
        }

        TabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // Resume the fragment if it exists
            List<Fragment> data = fragmentManager.getFragments();
            if (data != null && !data.isEmpty()) {
                // After a configuration change the child manager may still hold earlier pages;
                // FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position>,
                // so these lookups put the restored pages for positions 0 and 1 back in the cache
                // instead of creating duplicates the pager would not attach.
                fragments.put(0, (CrmCustomersTabItemFragment) fragmentManager.findFragmentByTag("android:switcher:" + binding.vPager.getId() + ":" + 0));
                fragments.put(1, (CrmCustomersTabItemFragment) fragmentManager.findFragmentByTag("android:switcher:" + binding.vPager.getId() + ":" + 1));
            }
        }

        @Override
        public CrmCustomersTabItemFragment getItem(int position) {
            CrmCustomersTabItemFragment item = fragments.get(position);
            if (item == null) {
                item = new CrmCustomersTabItemFragment();
                // Copies the parent's arguments so the page sees the same "data" item, then adds
                // its tab position.
                Bundle bundle = new Bundle(getArguments());
                bundle.putInt("position", position);

                item.setArguments(bundle);

                fragments.put(position, item);
            }
            return item;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
