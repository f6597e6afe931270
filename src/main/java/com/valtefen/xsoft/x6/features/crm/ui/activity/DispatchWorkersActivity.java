/*
 * Lists work orders still waiting for dispatch, with pull-to-refresh, paging on scroll, keyword
 * search and a category filter, and opens an order for processing when it is tapped. All loading
 * goes through the presenter. getUnDispatchWorkersList fetches the first page and getNext appends
 * the next one, and the presenter answers through the handler callbacks of the view interface.
 * Every request sends the shared postionType and keyWord, so changing the category keeps the
 * keyword and vice versa. Search mode, tracked by isSearch, swaps the toolbar and list for a
 * search bar.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.DispatchingBean;
import com.valtefen.xsoft.x6.features.crm.adapter.DispatchWorkersAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.DispatchWorkersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IDispatchWorkersPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IDispatchWorkersView;
import com.valtefen.xsoft.x6.features.main.ConversationItemDivider;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * Title:派工处理
 */
public class DispatchWorkersActivity extends AppBaseActivity implements View.OnClickListener, IDispatchWorkersView, SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener {
    public NBSTraceUnit _nbs_trace;

    private TextView tvSearchHit;
    private Button btnSearchCancel;
    private EditText etSearch;
    private LinearLayout llSearchView;

    private FrameLayout flSearchView;
    private RecyclerView recyclerView;
    private LoadingView vLoading;
    private AppSwipeRefreshLayout refreshLayout;
    private FrameLayout btnSearch;
    private IDispatchWorkersPresenter mPresenter;
    /**
     * True while the search bar is in use. Back then leaves search mode instead of closing, and a
     * successful list load clears it again.
     */
    private boolean isSearch;

    private LinearLayout llSelectCategary;
    private TextView tvSelectCategary;

    /**
     * A new popup is built each time the category selector is tapped, and the category handlers
     * dismiss whichever one was built last.
     */
    private PopupWindow popupWindow;
    /**
     * Replaced by a new adapter on every successful first-page load, so appended pages belong only
     * to the current result set; null until the first load succeeds.
     */
    private DispatchWorkersAdapter mAdapter;



    /**
     * Category filter sent with every request: 0 to 4 select one category, null means all
     * categories.
     */
    private Integer postionType=null;
    /**
     * Keyword filter sent with every request; empty when no search is active.
     */
    private String keyWord="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_workers);
        setDisplayHomeAsUpEnabled(true);

        // initview must run first because it creates mPresenter and starts the first load, and the
        // load-more listener added in initData calls that presenter.
        initview();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initview() {
        tvSearchHit = (TextView) findViewById(R.id.tv_search_hint);
        etSearch = (EditText) findViewById(R.id.et_search);
        btnSearchCancel = (Button) findViewById(R.id.btn_search);
        llSearchView = (LinearLayout) findViewById(R.id.ll_search_view);
        flSearchView = (FrameLayout) findViewById(R.id.search_view);
        btnSearch = (FrameLayout) findViewById(R.id.v_search);

        llSelectCategary = (LinearLayout) findViewById(R.id.ll_select_categary);
        tvSelectCategary = (TextView) findViewById(R.id.tv_select_categary);

        refreshLayout = (AppSwipeRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        vLoading = (LoadingView) findViewById(R.id.v_loading);

        //recyclerView
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        manager.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new ConversationItemDivider(getApplicationContext(), getResources().getDimension(R.dimen.divider_height)));
            /*
            设置搜索界面
             */
        etSearch.setHint("输入项目姓名、地址、电话搜索");
        tvSearchHit.setHint("输入项目姓名、地址、电话搜索");
        llSearchView.setVisibility(View.GONE);
        btnSearch.setOnClickListener(this);
        tvSelectCategary.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        btnSearchCancel.setOnClickListener(this);

         // The first page is requested right away with no category and no keyword.
         mPresenter = new DispatchWorkersPresenter(this);
         mPresenter.getUnDispatchWorkersList(postionType,keyWord);
    }

    private void initData() {
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                    // Uses the same filter as the first page so appended rows belong to the same
                    // result set.
                    mPresenter.getNext(postionType,keyWord);
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter is consumed; other keys return false and reach the EditText normally.
                // Input that trims to empty shows a toast and sends no request, though search mode
                // stays on.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//如果点击的是‘enter’键
                    isSearch = true;
                    keyWord = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyWord)) {
                        onRefresh();
                    } else {
                        ToastUtil.showShortToast(getApplicationContext(), "搜索内容不能为空！");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // btn_search is the search bar's cancel button. It clears the keyword and the field,
        // restores the toolbar and list, and reloads with the current category kept.
        if ((v.getId() == R.id.btn_search)) {
            keyWord = "";
            isSearch = false;
            hideSoftInput();
            etSearch.setText("");
            llSearchView.setVisibility(View.GONE);
            flSearchView.setVisibility(View.VISIBLE);
            getToolbar().setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            onRefresh();
        } else if (v.getId() == R.id.v_search) {
            // Entering search mode hides the toolbar and list so only the search bar shows until a
            // result arrives or search is cancelled.
            showSoftInput();
            isSearch = true;
            etSearch.requestFocus();
            llSearchView.setVisibility(View.VISIBLE);
            flSearchView.setVisibility(View.GONE);
            getToolbar().setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        } else if (v.getId() == R.id.tv_select_categary) {
            //显示PopupWindow
            View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_dispatch_categary, null, false);
            // Width is 200 pixels. Passing focusable true together with setOutsideTouchable lets a
            // touch outside the popup dismiss it.
            popupWindow = new PopupWindow(contentView, 200, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setContentView(contentView);
            // 设置好参数之后再show
            popupWindow.setOutsideTouchable(true);
            // Drops 28 pixels left of and 2 pixels below the selector row. The item listeners are
            // attached after showing and route back into this same onClick.
            popupWindow.showAsDropDown(llSelectCategary,-28,2);

            contentView.findViewById(R.id.tv_dispatch_type0).setOnClickListener(this);
            contentView.findViewById(R.id.tv_dispatch_type1).setOnClickListener(this);
            contentView.findViewById(R.id.tv_dispatch_type2).setOnClickListener(this);
            contentView.findViewById(R.id.tv_dispatch_type3).setOnClickListener(this);
            contentView.findViewById(R.id.tv_dispatch_type4).setOnClickListener(this);
            contentView.findViewById(R.id.tv_dispatch_type5).setOnClickListener(this);

        } else if (v.getId() == R.id.tv_dispatch_type0) {
            popupWindow.dismiss();
            tvSelectCategary.setText("营销");
            postionType=0;
            onRefresh();
        } else if (v.getId() == R.id.tv_dispatch_type1) {
            popupWindow.dismiss();
            tvSelectCategary.setText("设计");
            postionType=1;
            onRefresh();
        } else if (v.getId() == R.id.tv_dispatch_type2) {
            popupWindow.dismiss();
            tvSelectCategary.setText("施工");
            postionType=2;
            onRefresh();
        } else if (v.getId() == R.id.tv_dispatch_type3) {
            popupWindow.dismiss();
            tvSelectCategary.setText("材料");
            postionType=3;
            onRefresh();
        } else if (v.getId() == R.id.tv_dispatch_type4) {
            popupWindow.dismiss();
            tvSelectCategary.setText("后勤");
            postionType=4;
            onRefresh();
        } else if (v.getId() == R.id.tv_dispatch_type5) {
            popupWindow.dismiss();
            tvSelectCategary.setText("全部");
            postionType=null;
            onRefresh();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onBackPressed() {
        // Leaves search mode the same way as the cancel button, except the text field keeps what
        // was typed.
        if (isSearch) {
            keyWord = "";
            isSearch = false;
            hideSoftInput();
            llSearchView.setVisibility(View.GONE);
            flSearchView.setVisibility(View.VISIBLE);
            getToolbar().setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            onRefresh();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showProgress(boolean show) {
        // While the pull gesture already shows its spinner, the central loading view stays hidden
        // so only one indicator appears. Hiding clears both.
        if (show) {
            if (!refreshLayout.isRefreshing()) {
                vLoading.showProgress(true);
            } else {
               vLoading.showProgress(false);
            }
        } else {
            refreshLayout.setRefreshing(false);
            vLoading.showProgress(false);
        }
    }

    private void showMessageView(int resId, String message) {
        // The empty-data message appears only when no adapter exists yet or it holds no rows;
        // otherwise any shown message is removed.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(resId, message);
        } else {
            vLoading.hideMessage();
        }
    }

    @Override
    public void handlerGetUndispatchWorkersListSuccess(ArrayList<DispatchingBean> data) {
        // Non-null data gets a fresh adapter and click listener. Null data empties the current
        // adapter so rows from an earlier filter disappear.
        if (data != null) {
            mAdapter = new DispatchWorkersAdapter(getApplicationContext(), data);
            recyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        } else {
            if (mAdapter != null) {
                mAdapter.clear();
            }
        }
        showMessageView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        // Once results arrive, the list is shown again and search mode ends, so a later back press
        // closes the activity.
        if(isSearch){
            isSearch=false;
            recyclerView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void handlerGetUndispatchWorkersListFailed(String tip) {
        ToastUtil.showLongToast(getApplicationContext(),"加载失败！"+tip);
    }

    @Override
    public void handlerGetDispatchCategaryListSuccess(Object data) {

    }

    @Override
    public void handlerGetDispatchCategaryListFailed(String tip) {

    }

    @Override
    public void handlerGetNextSuccess(ArrayList<DispatchingBean> data) {
        // An empty or missing page ends paging with a toast; otherwise its rows are appended. Both
        // branches need mAdapter from an earlier successful first load.
        if (data == null || data.size() == 0) {
            ToastUtil.showShortToast(getApplicationContext(), "没有更多数据了");
            mAdapter.setLoadingMore(false);
        } else {
            mAdapter.addAll(data);
        }
    }

    @Override
    public void handlerGetNextFailed(String tip) {
        ToastUtil.showShortToast(getApplicationContext(),tip);
        // Clears the adapter's loading-more state after a failed page request.
        mAdapter.setLoadingMore(false);
    }



    void showMsgToast(int resId, String message) {
        // Same rule as showMessageView but without the null check, so mAdapter must already exist.
        if (mAdapter.isEmpty()) {
            vLoading.showMessage(resId, message);
        } else {
            vLoading.hideMessage();
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the first page with the current category and keyword. Pull-to-refresh, filter
        // changes, search and returns from the processing screen all come through here.
        if (mPresenter != null) {
            mPresenter.getUnDispatchWorkersList(postionType,keyWord);
        }


    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // position indexes the rows of the adapter currently attached.
        DispatchingBean bean = mAdapter.getItem(position);

        Intent intent = DispatchOperateActivity.newIntent(this, bean);
        // Request code 1000 marks the processing screen, but onActivityResult does not check it.
        startActivityForResult(intent,1000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reply reloads the first page with the current filter; other result codes
        // leave the list as it is.
        if(resultCode==RESULT_OK){
            onRefresh();
        }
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
        // Like onRestart and onResume, this only brackets the superclass call with tracing hooks.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down the activity.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
