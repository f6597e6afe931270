/*
 * Shows a paged approval list for one stage. It runs either as a normal tab with a search header
 * and pull-to-refresh, or, when started with type TYPE_SEARCH, as a search screen whose list loads
 * only after a query is submitted. It acts as the view for ApprovalListPresenter: loadData asks
 * the presenter for a page, and results come back through showProgress, handleSuccess and
 * handleFailed. mPage is the shared paging state. Refresh and a new search set it to 0, scrolling
 * to the end raises it before loading, and an empty or failed later page lowers it back. Tapping
 * the header opens a new instance in search mode, and tapping an item opens the approval detail
 * for a result.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.LayoutSearchViewBinding;
import com.valtefen.xsoft.x6.entity.EscapeChat;
import com.valtefen.xsoft.x6.entity.crm.Approval;
import com.valtefen.xsoft.x6.entity.crm.ApprovalList;
import com.valtefen.xsoft.x6.features.crm.adapter.ApprovalListAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.ApprovalListPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.ApprovalListActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.IApprovalListView;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.PermissionCheckUtil;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.valtefen.xsoft.x6.widget.CustomSearchView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;

import java.util.ArrayList;

public class ApprovalListFragment extends BaseFragment implements IApprovalListView,
        SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener, ClickHandlers {
    /**
     * 未处理
     */
    public static final int STAGE_NOT_APPROVED = 0x01;
    /**
     * 已处理
     */
    public static final int STAGE_APPROVED = 0x02;
    /**
     * 我发起的
     */
    public static final int STAGE_MY_APPROVAL = 0x03;

    /**
     * This is the value of the "type" argument that selects search mode. Any other value,
     * including the default 0, gives the normal list.
     */
    private static final int TYPE_SEARCH = 1;

    private View contentView;
    private AppSwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingView vLoading;
    private CustomSearchView mSearchView;
    private TextView tvSearch;

    private ApprovalListAdapter mAdapter;
    private ApprovalListPresenter mPresenter;

    /**
     * The RESULT_OK refresh in onActivityResult runs only when this is null, that is, when the
     * fragment was not restored from saved state.
     */
    private Bundle mSavedInstanceState;

    private int mStage = 0;
    private int mType = 0;
    /**
     * This is the zero-based index of the last requested page.
     */
    private int mPage = 0;
    /**
     * This holds the query of the current search. Pages after 0 reuse it even if the search box
     * text has changed.
     */
    private String mQuery = "";
    private int mTotalCount = 0;

    /**
     * The stage is stored under "position". No "type" is set here, so the instance shows the
     * normal list.
     */
    public static ApprovalListFragment newInstance(int stage) {
        Bundle arguments = new Bundle();
        arguments.putInt("position", stage);
        ApprovalListFragment fragment = new ApprovalListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        mPresenter = new ApprovalListPresenter(this);
        // Arguments are required, as set by newInstance or by onClick.
        mStage = getArguments().getInt("position");
        mType = getArguments().getInt("type", 0);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated once and reused when the view is recreated, so initialisation and
        // the first load are not repeated.
        if (contentView == null) {
            if (mType != TYPE_SEARCH) {
                contentView = inflater.inflate(R.layout.fragment_approval_list, container, false);
            } else {
                contentView = inflater.inflate(R.layout.fragment_approval_list_search, container, false);
                initSearch();
            }

            initView();
            // This must run after initView, because setAdapter attaches to recyclerView and the
            // header is inflated against it.
            initData();
        }

        return contentView;
    }

    private void initView() {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        vLoading = contentView.findViewById(R.id.v_loading);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext());
        recyclerView.addItemDecoration(decoration);
        recyclerView.setHasFixedSize(true);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                // The pre-increment requests the next page. handleSuccess or handleFailed undo it
                // if that page is empty or fails.
                loadData(++mPage);
            }
        });
        // Search mode has no pull-to-refresh, so submitting a query is its only way to reload.
        refreshLayout.setEnabled(mType != TYPE_SEARCH);
    }

    private void initSearch() {
        mSearchView = contentView.findViewById(R.id.v_search);
        mSearchView.setIconifiedByDefault(false);
        tvSearch = mSearchView.findViewById(R.id.search_src_text);
        tvSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Posting defers showing the keyboard until the focus change has been handled.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            getBaseActivity().showSoftInput();
                        }
                    });
                }
            }
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setAdapter(null);
                mSearchView.clearFocus();
                // Paging is reset to 0 so that loadData reads the newly submitted text into
                // mQuery.
                loadData(mPage = 0);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does not search; only a submit triggers a load.
                return true;
            }
        });

        mSearchView.setOnCancelListener(new CustomSearchView.OnCancelListener() {
            @Override
            public void onCancel(View view) {
                // Cancelling closes the whole hosting activity, which onClick started for this
                // search screen.
                getActivity().finish();
            }
        });
    }

    private void initData() {
        // The first call always takes setAdapter's creation branch. Normal mode then loads page 0,
        // while search mode waits for a submit.
        setAdapter(null);
        if (mType != TYPE_SEARCH) {
            onRefresh();
        }
    }

    private void showMessageView(int resId, String message) {
        // The message view is shown only when the list has no rows; otherwise any earlier message
        // is hidden.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(resId, message);
        } else {
            vLoading.hideMessage();
        }
    }

    /**
     * The first call creates and attaches the adapter, adding the search header only in normal
     * mode. Later calls replace the data when mPage is 0 or append it for later pages, then update
     * the empty-state message.
     */
    private void setAdapter(ArrayList<Approval> data) {
        if (mAdapter == null) {
            mAdapter = new ApprovalListAdapter(getContext(), data);
            if (mType != TYPE_SEARCH) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                // The header is inflated with recyclerView as its parent for layout params but is
                // not attached; the adapter holds it as its header view.
                LayoutSearchViewBinding headerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_search_view, recyclerView, false);
                headerBinding.setSearch(getString(R.string.hint_approval_search));
                headerBinding.setOnClick(this);
                mAdapter.setHeaderView(headerBinding.getRoot());
            }
            mAdapter.setStage(mStage);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            if (mPage == 0) {
                mAdapter.setData(data);
            } else {
                mAdapter.addAll(data);
            }

            showMessageView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    private void loadData(int page) {
        if (mType != TYPE_SEARCH) {
            // Normal mode sends no query, so the stage alone selects the list.
            mPresenter.getApprovalList(page, mStage, null);
        } else {
            // The query is read when a fresh search starts. Later pages keep that query.
            if (page == 0) {
                mQuery = mSearchView.getQuery().toString();
            }
            mPresenter.getApprovalList(page, mStage, mQuery);
        }
    }

    @Override
    public void onRefresh() {
        // The assignment resets paging before loading, so setAdapter will replace the data rather
        // than append.
        loadData(mPage = 0);
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        // The detail opens with request code 1 from inside the check's callback, and its result
        // comes back through onActivityResult.
        PermissionCheckUtil.checkPermission("/m/customer/approval/detail", ()-> {
            Approval approval = mAdapter.getItem(position);
            EscapeChat ec = new EscapeChat();
            ec.setApprovalId(approval.getId());
            ec.setBusinessId(approval.getBusinessId());
            startActivityForResult(CrmEscapeApprovalFragment.newIntent(getContext(), ec), 1);
        });
    }

    @Override
    public void onClick(View v) {
        Bundle arguments = new Bundle();
        arguments.putInt("position", mStage);
        arguments.putInt("type", TYPE_SEARCH);
        startActivity(NoActionBarFragmentActivity.newIntent(getContext(), ApprovalListFragment.class, arguments));
    }

    @Override
    public void handleSuccess(ApprovalList approvalList) {
        // A result arriving after the fragment has detached is dropped.
        if (getActivity() == null) {
            return;
        }
        ArrayList<Approval> data = approvalList == null ? null : approvalList.getApprovalList();
        setAdapter(data);
        // Only the not-approved stage updates the count on tab 0, and only when hosted by
        // ApprovalListActivity.
        if (mStage == STAGE_NOT_APPROVED && approvalList != null
                && getActivity() instanceof ApprovalListActivity) {
            ((ApprovalListActivity) getActivity()).updateTab(0, approvalList.getCount());
        }

        // Example: scrolling to the end raises mPage from 2 to 3. If page 3 comes back empty,
        // mPage returns to 2, so the next scroll asks for page 3 again.
        if (mPage > 0 && (data == null || data.isEmpty())) {
            mPage--;
        }
    }

    @Override
    public void handleFailed(String message) {
        if (getActivity() == null) {
            return;
        }

        // With no rows the failure fills the screen; with rows already shown, a short toast keeps
        // the list visible.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(R.drawable.ic_loading_data_failed, message);
        } else {
            ToastUtil.showShortToast(getContext(), message);
        }

        // A failed later page is rolled back the same way as an empty one. A failure on page 0
        // leaves mPage at 0.
        if (mPage > 0) {
            mPage--;
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // During a pull-to-refresh or load-more, the central progress view is hidden so it
            // does not cover the list.
            if (refreshLayout.isRefreshing() || mAdapter.isLoadingMore()) {
                vLoading.hide();
            } else {
                vLoading.showProgress(true);
            }
        } else {
            // All three indicators are reset because the request could have been started by any of
            // them.
            vLoading.showProgress(false);
            refreshLayout.setRefreshing(false);
            mAdapter.setLoadingMore(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mSearchView exists only in search mode; clearing focus hides the cursor and keyboard
        // when the screen pauses.
        if (mSearchView != null) {
            mSearchView.clearFocus();
        }
    }

    @Override
    public void onDestroy() {
        // mPresenter is created in onCreate, and the presenter is told of destruction before the
        // fragment's own teardown.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: after the detail screen returns RESULT_OK to a fragment created without saved
        // state, page 0 is reloaded and replaces the list.
        if (resultCode == Activity.RESULT_OK && mSavedInstanceState == null) {
            onRefresh();
        }
    }
}
