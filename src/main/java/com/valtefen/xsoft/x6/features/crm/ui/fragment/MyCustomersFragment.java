/*
 * Shows a customer list with a search header, a filter dialog and a shortcut to a nearby-sites
 * screen, on top of BaseCustomersFragment. setupView binds the views and sets toolbar and
 * filter-button visibility from configId. setupData creates the filter dialog before the first
 * refresh, so onLoadData can send the dialog's current selections to the presenter. Presenter
 * callbacks fill the dialog's stage and mark options. Confirming the dialog clears the list and
 * reloads it, and onDestroy dismisses the dialog.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.features.crm.ui.MyCustomerFilterDialog;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyCustomersActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyCustomersTabActivity;
import com.valtefen.xsoft.x6.features.gongdi.GongdiNearbyActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class MyCustomersFragment extends BaseCustomersFragment
        implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Search bar container; its tap opens the host activity's search fragment instead of searching
     * in place.
     */
    private View headerView;
    /**
     * Holds the filter selections that every filtered request reads; stays null until setupData
     * runs.
     */
    private MyCustomerFilterDialog customerFilterDialog;
    private TextView tvShaixuan, tvTitle, tvGongdiNearby;
    private Toolbar mToolbar;

    @Override
    public View onInflaterView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_cusotmers, container, false);
    }

    @Override
    public void setupView() {
        super.setupView();
        headerView = mContentView.findViewById(R.id.search);
        headerView.findViewById(R.id.v_search).setOnClickListener(this);
        ((TextView) headerView.findViewById(R.id.tv_search_hint)).setText(R.string.hint_my_customer_search);
        tvTitle = (TextView) mContentView.findViewById(R.id.tv_title);
        tvShaixuan = (TextView) mContentView.findViewById(R.id.tv_shaixuan);
        tvGongdiNearby = (TextView) mContentView.findViewById(R.id.tv_gongdi);
        mToolbar = (Toolbar) mContentView.findViewById(R.id.toolbar);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // configId picks the layout: 0 hides the toolbar, a negative value shows it with the
        // filter button, and a positive value shows it without the button, e.g. -1 shows both and
        // 5 shows only the toolbar.
        if (configId == 0) {
            mToolbar.setVisibility(View.GONE);
        } else {
            mToolbar.setVisibility(View.VISIBLE);

            if (configId < 0) {
                tvShaixuan.setVisibility(View.VISIBLE);
            } else {
                tvShaixuan.setVisibility(View.GONE);
            }
        }
        tvTitle.setText(configName);
        // The method reference routes filter taps into the same onClick switch as the other views.
        tvShaixuan.setOnClickListener(this::onClick);
        tvGongdiNearby.setOnClickListener(this);
    }

    @Override
    public void setupData() {
        super.setupData();
        // The dialog is built before onRefresh below, so the first load already takes the filtered
        // request path.
        customerFilterDialog = new MyCustomerFilterDialog(getBaseActivity(), mPresenter, markPresenter, configId);
        onRefresh();
        customerFilterDialog.setOnOkClickListener(new MyCustomerFilterDialog.OnOkClickListener() {
            @Override
            public void onOkClick(ArrayList<CustomerStatus> selectedIds, ArrayList<CustomerStatus> selectedStages,
                                  ArrayList<CustomerStatus> markstatuses, String id, String name) {
                customerFilterDialog.getSelectedSize();
                // The old rows are cleared first so results for the previous filter are not mixed
                // with the new ones.
                mAdapter.clear();
                onRefresh();
            }
        });
    }

    @Override
    public void onLoadData(int pageSize) {
        super.onLoadData(pageSize);
        if (mPresenter != null) {
            // Before setupData creates the dialog, the unfiltered request is used with only paging
            // and configId.
            if (customerFilterDialog != null) {
                mPresenter.getCustomerList(customerFilterDialog.getStatuses(), customerFilterDialog.getSelectedStages(), customerFilterDialog.getSelectedMarks(),
                        customerFilterDialog.getMemberString(), customerFilterDialog.getOwnerString(), mPage, pageSize, configId);
            } else {
                mPresenter.getCustomerList(mPage, pageSize, configId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 显示筛选框
     */
    public void showFilterDialog(View v) {
        customerFilterDialog.show(v);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.v_search:
                // Search is delegated to whichever of the two known host activities owns this
                // fragment; any other host ignores the tap.
                if (mActivity instanceof MyCustomersActivity) {
                    ((MyCustomersActivity) mActivity).startSearchFragment();
                } else if (mActivity instanceof MyCustomersTabActivity) {
                    ((MyCustomersTabActivity) mActivity).startSearchFragment();
                }

                break;
            case R.id.tv_shaixuan:
                customerFilterDialog.show(v);
                break;
            case R.id.tv_gongdi:
                Intent gongdiIntent = new Intent(getActivity(), GongdiNearbyActivity.class);
                startActivity(gongdiIntent);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void handlerLoadStages(ArrayList<CustomerStatus> configs) {
        // Stages can arrive after the fragment has detached or before the dialog exists; in both
        // cases they are dropped.
        if (getBaseActivity() != null && customerFilterDialog != null) {
            customerFilterDialog.setStages(configs);
        }
    }

    @Override
    public void handlerLoadFailed(String error) {

    }

    @Override
    public void handlerLoad(ArrayList<Customer> data) {
        super.handlerLoad(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog from outliving the fragment that shows it.
        if (customerFilterDialog != null) {
            customerFilterDialog.dismiss();
        }
    }

    @Override
    public void handlerMarkSuccess(String markName) {

    }

    @Override
    public void handlerMarkFailed(String error) {

    }

    @Override
    public void handlerGetMarkResult(boolean success, String message, List<String> marks) {
        // Only a successful, non-empty result replaces the dialog's marks; failures and empty
        // lists leave the previous marks in place.
        if (success && marks != null && marks.size() > 0) {
            ArrayList<CustomerStatus> marksList = new ArrayList<>();
            for (String mark : marks) {
                CustomerStatus markStatus = new CustomerStatus();
                // Each mark name becomes a CustomerStatus of type 8, the shape the dialog's mark
                // list takes.
                markStatus.setType(8);
                markStatus.setName(mark);
                marksList.add(markStatus);
            }

            if (customerFilterDialog != null) {
                customerFilterDialog.setMarks(marksList);
            }
        }
    }
}
