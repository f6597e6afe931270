/*
 * Shows one tab's customer list for a CRM stage, loading it page by page through
 * CrmCustomersPresenter and writing the customer count into the matching tab of the parent screen.
 * Each request carries the stage name, the id of the last loaded customer as a cursor, the tab
 * position, and the owner and group filters. The presenter answers through handleSuccess,
 * handleFailed and showProgress. mLastItemId decides how an answer is applied: 0 means a fresh
 * first page that replaces the list and updates the count, and any other value means a further
 * page that is appended. Pull to refresh, filter changes and the initial load go through
 * onRefresh, while scrolling to the end goes through loadData.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.FragmentCustomersTabItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.CustomerWithTeam;
import com.valtefen.xsoft.x6.entity.crm.CrmItem;
import com.valtefen.xsoft.x6.entity.crm.CustomersDoStatus;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomersStageAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CrmCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICrmCustomersView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class CrmCustomersTabItemFragment extends BaseFragment implements BaseRecyclerViewAdapter.OnItemClickListener
        , ICrmCustomersView, SwipeRefreshLayout.OnRefreshListener {
    private static final String KEY_TOTAL = "total";
    public NBSTraceUnit _nbs_trace;
    private CrmCustomersPresenter mPresenter;

    private FragmentCustomersTabItemBinding mBinding;

    private CrmItem mData;
    private CustomersStageAdapter mAdapter;
    //lastId = 0 为开始
    private long mLastItemId = 0;
    /**
     * Tab index from the "position" argument; it selects the title and the tab to update, and it
     * is sent with each request.
     */
    private int position;
    /**
     * TabLayout of the hosting activity, found by id; while it is null, counts are not written.
     */
    private TabLayout tabs;
    /**
     * Customer count from the last first-page response; 0 until one arrives.
     */
    private int total;
    private String customer_owner_name = "";
    private String group_user_name = "";
    private String[] titles;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mData = getArguments().getParcelable("data");
        position = getArguments().getInt("position");
        mPresenter = new CrmCustomersPresenter(this);

        // Same name-to-title-array choice as the parent screen, so titles[position] here matches
        // the parent's tab label at that index.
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
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabItemFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // Views, adapter and the first request are set up only when the binding is first created;
        // a recreated view reuses the existing binding and the list already loaded.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_customers_tab_item, container, false);
            initViews();
            initData();
        }
        View root = mBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabItemFragment");
        return root;
    }

    private void initViews() {
        //活动
        tabs = (TabLayout) getActivity().findViewById(R.id.tabs);

        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.recyclerView.setHasFixedSize(true);
        //分隔线
        DividerItemDecoration divider = new DividerItemDecoration(1.0f, Color.parseColor("#e5e5e5"));
        // Also draws a divider before the first row, not only between rows.
        divider.showStartDivider(true);
        mBinding.recyclerView.addItemDecoration(divider);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Scrolling to the end triggers loadData, which asks for the page after the current last
        // item.
        mBinding.recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                loadData();
            }
        });
    }

    //刷新数据
    public void setFileterData(String customer_owner_name, String group_user_name) {
        this.customer_owner_name = customer_owner_name;
        this.group_user_name = group_user_name;
        // The new filter replaces the old one and the list restarts from the first page, so the
        // tab count is refreshed for that filter.
        onRefresh();
    }

    private void initData() {
        // With no adapter yet, setAdapter(null) takes the creation branch and builds an empty
        // adapter before any data arrives, so showProgress and setLoading have one to use.
        setAdapter(null);
        onRefresh();

        // Unless the response has already been handled, total is still 0 here, so the tab first
        // shows the title followed by " (0)" until handleSuccess rewrites it.
        updateTab(position, total);
    }

    private void setLoading(int resId, String message) {
        // The message view is shown only while the list is empty; once rows exist, any empty or
        // error message is hidden so the list stays visible.
        if (mAdapter != null && !mAdapter.isEmpty()) {
            mBinding.vLoading.hideMessage();
        } else {
            mBinding.vLoading.showMessage(resId, message);
        }
    }

    public void setAdapter(ArrayList<CustomerWithTeam> items) {
        if (mAdapter == null) {
            String title = mData.getName();
            mAdapter = new CustomersStageAdapter(getContext(), items, position, title);
            mAdapter.setOnItemClickListener(this);
            mBinding.recyclerView.setAdapter(mAdapter);
        } else {
            // First-page answers (cursor 0) replace the list; later pages are appended.
            if (mLastItemId == 0) {
                mAdapter.setData(items);
            } else {
                mAdapter.addAll(items);
            }
            setLoading(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
        // After each update, the adapter is told whether an owner filter is set and is given the
        // group name.
        mAdapter.setHight(!TextUtils.isEmpty(customer_owner_name), group_user_name);
    }

    public void setLoadFailed(String msg) {
        // The parent may call this for a page whose context is not available; without one the
        // method returns without touching views.
        if (getContext() == null) {
            return;
        }
        setLoading(R.drawable.ic_loading_data_failed, msg);
    }

    /**
     * 加载列表数据
     */
    private void loadData() {
        // The cursor comes from the last row: if it has id 1234, the request asks for the page
        // after 1234, and handleSuccess then appends because the cursor is not 0. With an empty
        // list the cursor keeps its current value.
        if (mAdapter != null && !mAdapter.isEmpty()) {
            mLastItemId = mAdapter.getItem(mAdapter.getItemCount() - 1).getId();
        }
        mPresenter.getCustomers(mData.getName(), mLastItemId, position, customer_owner_name, group_user_name);
    }

    @Override
    public void onItemClick(View view, int postion, int type) {
        // Opens the detail web page for the tapped row, passing the stage name, the stage item's
        // path and the customer at that row.
        Intent intent = CrmWebViewFragment.newCustomerIntent(getContext(), mData.getName()
                , mData.getPath(), mAdapter.getItem(postion));
        startActivity(intent);
    }

    @Override
    public void showProgress(boolean show) {
        // Presenter callbacks can arrive after the fragment loses its context; this check keeps
        // them from touching views then.
        if (getContext() == null) {
            return;
        }
        if (show) {
            //进度条
            if (mBinding.refreshLayout.isRefreshing() || mAdapter.isLoadingMore()) {
                mBinding.vLoading.hide();
            } else {
                mBinding.vLoading.showProgress(true);
            }
        } else {
            // Ending progress clears every indicator, whichever one was active.
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setLoadingMore(false);
            mBinding.vLoading.showProgress(false);
        }
    }

    @Override
    public void handleFailed(String error) {
        if (getActivity() == null) {
            return;
        }
        // Only a first-page failure whose message contains the fixed no-customer phrase empties
        // the list and sets the tab count to 0; a failed later page leaves the loaded rows and the
        // count untouched.
        if (error.contains("没有客户") && mLastItemId == 0) {
            updateTab(position, 0);
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        //失败
        setLoading(R.drawable.ic_empty_data, "暂无数据!");
    }

    @Override
    public void handleSuccess(CustomersDoStatus data) {
        if (getActivity() == null) {
            return;
        }
        //成功
        setAdapter(data.getCustomers());
        // Total is taken only from first-page answers, so appended pages never change the tab
        // count.
        if (mLastItemId == 0) {
            total = data.getTotal();
            updateTab(position, total);
        }
    }

    @Override
    public void onRefresh() {
        //重置并请求数据
        mLastItemId = 0;
        // Resetting the cursor first makes the answer replace the list and update the total rather
        // than append.
        mPresenter.getCustomers(mData.getName(), mLastItemId, position,
                customer_owner_name, group_user_name);
    }

    private void updateTab(int position, int total) {
        if (tabs != null) {
            TabLayout.Tab tab = tabs.getTabAt(position);
            // Expects the TextView the parent installed as this tab's custom view in setTab.
            TextView tvTitle = (TextView) tab.getCustomView();

            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append(" (");
            strBuilder.append(total);
            strBuilder.append(")");

            SpannableString spannableString  = new SpannableString(strBuilder);
            // The " (N)" part is drawn at 86% of the title size, so a total of 12 gives
            // titles[position] followed by a smaller " (12)".
            spannableString.setSpan(new RelativeSizeSpan(0.86f), 0, spannableString .length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            SpannableStringBuilder ssb = new SpannableStringBuilder(titles[position]);
            ssb.append(spannableString);

            tvTitle.setText(ssb);

        }
    }

    /**
     * These lifecycle overrides only wrap the super calls with trace-session calls and add no list
     * logic.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabItemFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabItemFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabItemFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmCustomersTabItemFragment");
    }

}
