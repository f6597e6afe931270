/*
 * Lists the file categories of one customer in a three-column grid and opens the file list of a
 * tapped category. The customer comes in as an intent extra; initData reads it, sets the title and
 * asks the presenter for the category names. handlerLoadFilesSuccess turns those names into
 * CustomerFileBean items with count 0, and handlerGetFilesCountSuccess later copies counts onto
 * matching names. Coming back from a file list with RESULT_OK loads the categories again.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.crm.CustomerFileBean;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomerFileTypeListAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerFileTypeListPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerFileTypeListView;
import com.valtefen.xsoft.x6.widget.DividerGridView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * Description : 项目文件类型列表
 */
public class CustomerFileTypeListActivity extends AppBaseActivity implements ICustomerFileTypeListView, AdapterView.OnItemClickListener {

    /**
     * Extra key written by newIntent and read by initData.
     */
    private static final String KEY_CUSATOMER = "customer";

    public NBSTraceUnit _nbs_trace;
    private LoadingView loadingView;
    private DividerGridView listView;
    private CustomerFileTypeListPresenter mPresenter;
    /**
     * Rebuilt on each successful load; onItemClick indexes it by grid position, so it must match
     * the adapter's data.
     */
    private ArrayList<CustomerFileBean> mList;
    private CustomerFileTypeListAdapter mAdapter;
    private Customer mCustomer;

    public static Intent newIntent(Context context, Customer customer) {
        Intent intent = new Intent(context, CustomerFileTypeListActivity.class);
        intent.putExtra(KEY_CUSATOMER, customer);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_file_type_list);
        setDisplayHomeAsUpEnabled(true);
        // initView runs first because the presenter callbacks started in initData use loadingView
        // and listView.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        loadingView = findViewById(R.id.v_loading);
        listView = findViewById(R.id.gv_file_list);
        listView.setOnItemClickListener(this);
        listView.setNumColumns(3);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void initData() {
        mPresenter = new CustomerFileTypeListPresenter(this, this);
        mCustomer = getIntent().getParcelableExtra(KEY_CUSATOMER);
        // Without a customer nothing is loaded, and the title keeps its default.
        if (mCustomer != null) {
            setTitle(mCustomer.getNameOrNickname() + "-文件");
            mPresenter.loadFiles(mCustomer.getId());
        }
    }

    @Override
    public void showProgress(boolean show) {
        loadingView.showProgress(show);
    }

    @Override
    public void handlerLoadFilesSuccess(ArrayList<String> result) {
        // A null result leaves the current list and adapter as they are. Blank names are skipped,
        // so ["A", "", "B"] gives two items, A and B, each with count 0. If nothing is left, the
        // grid is cleared and an empty message is shown.
        if (result != null) {
            mList = new ArrayList<>();
            CustomerFileBean itemBean = null;
            for (String item : result) {
                if (!TextUtils.isEmpty(item)) {
                    itemBean = new CustomerFileBean(item, 0);
                    mList.add(itemBean);
                }
            }
            if (mList != null && mList.size() > 0) {
                mAdapter = new CustomerFileTypeListAdapter(this, mList);
                listView.setAdapter(mAdapter);
            } else {
                mAdapter = null;
                listView.setAdapter(null);
                loadingView.showMessage("空空如也");
            }
        }
    }

    @Override
    public void handlerLoadFilesFailed(String err) {
        loadingView.showMessage(err);
    }

    @Override
    public void handlerGetFilesCountSuccess(ArrayList<CustomerFileBean> list) {
        // Each count is copied onto the first category with the same name, and counts with no
        // matching name are dropped. For example, [("A", 3)] sets A to 3 and leaves B unchanged;
        // the grid is then redrawn if an adapter exists.
        for (CustomerFileBean countBean : list) {
            for (CustomerFileBean typeBean : mList) {
                if (typeBean.getName().equals(countBean.getName())) {
                    typeBean.setCount(countBean.getCount());
                    break;
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerGetFilesCountFailed(String err) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        NBSActionInstrumentation.onItemClickEnter(view,i,this);
        // The position maps straight into mList because the adapter was built from this same list.
        CustomerFileBean item = mList.get(i);
        Intent intent = FileListActivity.newIntent(this, mCustomer, item.getName());
        // Request code 100 is matched in onActivityResult to reload after the file list changes.
        startActivityForResult(intent, 100);
        NBSActionInstrumentation.onItemClickExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // Reloading rebuilds mList and the adapter, so the grid shows any files added or
            // removed.
            mPresenter.loadFiles(mCustomer.getId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        mPresenter.onDestroy();
        super.onDestroy();
    }

}
