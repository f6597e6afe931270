/*
 * Shows a paged list of topics in one of two modes chosen by the "type" extra. The default mode
 * loads the list at once and puts a search box header above it. The search mode inflates a search
 * action view and loads nothing until a query is submitted. Requests go through a presenter that
 * is given this activity as its view, and results arrive in the ITopicView callbacks. The page
 * field is shared by all loads: it is reset to 0 on refresh or on a new query, and it is advanced
 * only by non-empty results. setAdapter replaces the data on page 0 and appends it otherwise.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutSearchViewBinding;
import com.valtefen.xsoft.x6.entity.dynamic.Topic;
import com.valtefen.xsoft.x6.features.dynamic.adpater.TopicListAdapter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.ITopicPresenter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.TopicPresenter;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.ITopicView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.CustomSearchView;
import com.android.common.activity.AppBaseActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.util.DividerItemDecoration;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * 话题列表页面：订阅的话题列表来这里
 *     搜索话题也来这里，
 */
public class TopicListActivity extends AppBaseActivity
        implements ITopicView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseRecyclerViewAdapter.OnItemClickListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Created in initData for the default mode, but in search mode only on the first submitted
     * query; until then load() just stops the refresh spinner. It is released and nulled in
     * onDestroy.
     */
    private ITopicPresenter mPresenter;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingView loadingView;
    private TopicListAdapter mAdapter;
    private LayoutSearchViewBinding searchViewBinding;

    private View vSearch;
    private TextView tvSearchHint;
    private CustomSearchView mSearchView;

    /**
     * Next page to request; 0 means the next result replaces the list rather than being appended
     * to it.
     */
    private int page = 0;

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_SEARCH = 1;
    /**
     * Read from the intent on first creation and from saved state afterwards; it decides the
     * theme, layout, header and menu.
     */
    private int mType = TYPE_DEFAULT;

    /**
     * Builds the intent that opens this screen in search mode; the default-mode header uses it.
     */
    public static Intent newSearchIntent(Context context) {
        Intent intent = new Intent(context, TopicListActivity.class);
        intent.putExtra("type", TYPE_SEARCH);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        // After recreation the intent extra is ignored in favour of the value written by
        // onSaveInstanceState, so the theme and layout stay the same.
        if (savedInstanceState == null) {
            mType = getIntent().getIntExtra("type", TYPE_DEFAULT);
        } else {
            mType = savedInstanceState.getInt("type");
        }
        // The theme is set before super.onCreate so that it is in effect when the views are
        // inflated.
        setTheme(mType == TYPE_DEFAULT ? R.style.AppTheme : R.style.AppTheme_Search);
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(mType == TYPE_DEFAULT ? R.layout.layout_topic_list : R.layout.activity_topic_search);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        loadingView = findViewById(R.id.v_loading);

        refreshLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDimension(R.dimen.divider_height),
                getResources().getColor(R.color.d9d9d9)));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        tvSearchHint = findViewById(R.id.tv_search_hint);
        // Each load-more event requests the current page, which handleLoadTopic has already moved
        // past the last non-empty page.
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                load();
            }
        });

        // The header search box exists only in default mode. setAdapter attaches it when the
        // adapter is first created, so it must be inflated here before initData runs.
        if (mType == TYPE_DEFAULT) {
            searchViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_search_view,
                    recyclerView, false);
            searchViewBinding.setSearch(getString(R.string.search_topic));
            searchViewBinding.setOnClick(new ClickHandlers() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    // Tapping the header opens a separate instance of this activity in search mode
                    // instead of switching this one.
                    startActivity(TopicListActivity.newSearchIntent(getApplicationContext()));
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    private void initData() {
        // Creates the adapter with no data up front; onRefresh dereferences mAdapter, so this call
        // must come first.
        setAdapter(null);
        if (mType == TYPE_DEFAULT) {
            mPresenter = new TopicPresenter(this);
            onRefresh();
        }
    }

    /**
     * Chooses between the placeholder and the list by whether the adapter holds items, not by the
     * reason passed in. With no items, the drawable and message show and the search hint is
     * hidden. Otherwise the placeholder is hidden and, in search mode, the hint appears. A failure
     * during load-more therefore shows nothing while earlier results remain.
     */
    private void showMsgView(int emptyDrawableId, String msg) {
        if (mAdapter == null || mAdapter.isEmpty()) {
            loadingView.showMessage(emptyDrawableId, msg);
            if (mType == TYPE_SEARCH) {
                tvSearchHint.setVisibility(View.GONE);
            }
        } else {
            loadingView.hideMessage();
            if (mType == TYPE_SEARCH) {
                tvSearchHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The first call only builds and attaches the adapter with its header and click listener.
     * Later calls replace the data when page is 0, append it when page is higher, then refresh the
     * placeholder. For example, after a first page of 20 items page becomes 1, so the next result
     * is appended after those 20.
     */
    private void setAdapter(ArrayList<Topic> data) {
        if (mAdapter == null) {
            mAdapter = new TopicListAdapter(this, data, mType);
            if (searchViewBinding != null) {
                mAdapter.setHeaderView(searchViewBinding.getRoot());
            }
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            if (page == 0) {
                mAdapter.setData(data);
            } else {
                mAdapter.addAll(data);
            }
            showMsgView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    /**
     * In search mode the query is read from the search view on every call, so load-more uses the
     * text currently in the box. mSearchView is set by then, because the presenter exists only
     * after a submit from that view.
     */
    private void load() {
        switch (mType) {
            case TYPE_DEFAULT:
                if (mPresenter != null) {
                    mPresenter.loadTopicList(page);
                }
                break;
            case TYPE_SEARCH:
                if (mPresenter != null) {
                    mPresenter.searchTopic(mSearchView.getQuery().toString(), page);
                } else {
                    // With no presenter there is no request whose end would stop the refresh, so
                    // the spinner is stopped here.
                    refreshLayout.setRefreshing(false);
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only search mode has a menu; the action view is expanded at once so the box is ready for
        // typing.
        if (mType == TYPE_SEARCH) {
            getMenuInflater().inflate(R.menu.menu_topic_search, menu);
            MenuItem menuItem = menu.findItem(R.id.menu_search);
            MenuItemCompat.expandActionView(menuItem);
            View actionView = MenuItemCompat.getActionView(menuItem);
            mSearchView = actionView.findViewById(R.id.v_search);
            mSearchView.setIconifiedByDefault(false);
            mSearchView.setQueryHint(getString(R.string.hint_input_search_topic));
            mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    // Closing the search box empties the list and hides the result hint but keeps
                    // the screen open.
                    if (mAdapter != null) {
                        mAdapter.clear();
                        tvSearchHint.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            // Cancelling and collapsing the action view both finish the activity, since this
            // instance exists only to search.
            mSearchView.setOnCancelListener(new CustomSearchView.OnCancelListener() {
                @Override
                public void onCancel(View view) {
                    finish();
                }
            });
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // A new query starts from page 0 and clears the list first, so its results are
                    // not appended to those of the previous query.
                    page = 0;
                    if (mPresenter == null) {
                        mPresenter = new TopicPresenter(TopicListActivity.this);
                    }
                    mAdapter.clear();
                    mPresenter.searchTopic(query, page);
                    mSearchView.clearFocus();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Returning false leaves typing to the default handling; no search runs until
                    // the query is submitted.
                    return false;
                }
            });
            MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    return false;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    finish();
                    return false;
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void handleLoadTopic(ArrayList<Topic> data) {
        // Results that arrive after the activity starts finishing are dropped.
        if (isFinishing()) {
            return;
        }
        setAdapter(data);
        // A null or empty result leaves page unchanged, so a later load-more asks for the same
        // page again.
        if (data != null && !data.isEmpty()) {
            page++;
        }
    }

    @Override
    public void handleLoadTopicFailed(String msg) {
        if (isFinishing()) {
            return;
        }
        showMsgView(R.drawable.ic_loading_data_failed, msg);
    }

    @Override
    public void showProgress(boolean show) {
        if (isFinishing()) {
            return;
        }
        if (show) {
            // The full-screen progress shows only for an empty list and only when the
            // pull-to-refresh spinner is not already running, so at most one indicator appears.
            if ((mAdapter == null || mAdapter.isEmpty()) && !refreshLayout.isRefreshing()) {
                loadingView.showProgress(true);
            }
        } else {
            // Hiding clears all three indicators, including the adapter's load-more flag that
            // onRefresh checks.
            refreshLayout.setRefreshing(false);
            loadingView.showProgress(false);
            if (mAdapter != null) {
                mAdapter.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        page = 0;
        // While a load-more request is in flight, a refresh does not start a second request; the
        // pull spinner is just dismissed.
        if (mAdapter.isLoadingMore()) {
            refreshLayout.setRefreshing(false);
        } else {
            load();
        }
    }

    @Override
    public void onItemClick(View v, int position, int viewType) {
        Topic topic = mAdapter.getItem(position);
        // Opens the detail screen for the tapped topic, using the value from getTopic.
        startActivity(TopicDetailActivity.newIntent(this, topic.getTopic()));
    }

    @Override
    protected void onDestroy() {
        // The presenter is released and cleared, so load() no longer issues requests after
        // destruction.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        super.onDestroy();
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
}
