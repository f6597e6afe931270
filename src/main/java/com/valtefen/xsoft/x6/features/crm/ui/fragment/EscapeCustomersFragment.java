/*
 * Lists escape customers page by page with pull-to-refresh and load-more, lets the user tick rows
 * and resume them in bulk, and doubles as a search screen when its type argument is TYPE_SEARCH.
 * Loading runs loadData, then presenter.getCustomers, then handleGetSuccess or handleGetFailed,
 * then setAdapter. mPage holds the last requested page and is stepped back when a later page fails
 * or comes back empty. Resuming uses the same confirmation dialog, department lookup and optional
 * picker as the detail screen, but sends the adapter's selection. Normal mode opens search in a
 * separate activity; search mode loads only on submit and closes on cancel.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.crm.EscapeCustomer;
import com.valtefen.xsoft.x6.features.crm.adapter.EscapeCustomersAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.EscapeCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.CustomersDivider;
import com.valtefen.xsoft.x6.features.crm.ui.activity.SelectDepartmentActivity;
import com.valtefen.xsoft.x6.features.main.NoActionBarFragmentActivity;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.valtefen.xsoft.x6.widget.CustomSearchView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class EscapeCustomersFragment extends BaseFragment implements
        EscapeCustomersPresenter.IEscapeCustomersView, SwipeRefreshLayout.OnRefreshListener,
        BaseRecyclerViewAdapter.OnItemClickListener, ClickHandlers, View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    private RecyclerView recyclerView;
    private AppSwipeRefreshLayout refreshLayout;
    private LoadingView vLoading;


    private View contentView;
    private View btnResume;
    private EscapeCustomersAdapter mAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Holds the state passed to onCreate until the first onPause clears it; onActivityResult skips
     * its refresh while it is non-null.
     */
    private Bundle mSavedInstanceState;

    private EscapeCustomersPresenter mPresenter;
    /**
     * Zero-based index of the last requested page. It is raised before each load-more request and
     * lowered again if that page fails or is empty.
     */
    private int mPage = 0;
    /**
     * The search text captured when page 0 is requested, so that later pages use the same query
     * even if the field has changed.
     */
    private String mQuery = "";
    private static final int REQUEST_INFO_CODE = 2;
    private static final int REQUEST_DEPARTMENT_CODE = 3;
    private static final int TYPE_SEARCH = 1;
    /**
     * 0 means the normal list and TYPE_SEARCH means the search screen; it is read from the
     * arguments in onCreate.
     */
    private int mType = 0;

    private CustomSearchView mSearchView;
    private TextView tvSearch;

    /**
     * Builds the search-mode instance; onClick builds the same "type" argument by hand when it
     * opens search in a new activity.
     */
    public static EscapeCustomersFragment newSearchInstance() {
        Bundle args = new Bundle();
        args.putInt("type", TYPE_SEARCH);
        EscapeCustomersFragment fragment = new EscapeCustomersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Kept so onActivityResult can tell whether this instance was restored and has not yet
        // been paused.
        mSavedInstanceState = savedInstanceState;
        mPresenter = new EscapeCustomersPresenter(this);

        if (getArguments() != null) {
            mType = getArguments().getInt("type", 0);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeCustomersFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built only once per instance; later calls return the cached view without
        // rebuilding it or adding listeners again.
        if (contentView == null) {
            // Each mode inflates its own layout and sets up its own header first; initView then
            // looks up the ids both layouts share.
            if (mType != TYPE_SEARCH) {
                contentView = inflater.inflate(R.layout.fragment_escape_customers, container, false);
                initToolbar();
            } else {
                contentView = inflater.inflate(R.layout.fragment_escape_customers_search, container, false);
                initSearch();
            }
            initView();
            // initData has to run after initView, because setAdapter attaches the adapter to
            // recyclerView.
            initData();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeCustomersFragment");
        return contentView;
    }

    private void initView() {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        vLoading = contentView.findViewById(R.id.v_loading);
        btnResume = contentView.findViewById(R.id.btn_resume);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new CustomersDivider(getContext(), false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                // The page is raised before the request. For example, after page 0 the first
                // scroll asks for page 1; if that fails, mPage goes back to 0 and the next scroll
                // asks for page 1 again.
                loadData(++mPage);
            }
        });
        recyclerView.setHasFixedSize(true);
        refreshLayout.setOnRefreshListener(this);
        btnResume.setOnClickListener(this);
        // Pull-to-refresh is off in search mode, where results load only when a query is
        // submitted.
        refreshLayout.setEnabled(mType != TYPE_SEARCH);
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) contentView.findViewById(R.id.toolbar);
        final TextView toolbarTitle = (TextView) contentView.findViewById(R.id.toolbar_title);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                getActivity().finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        toolbarTitle.setText("逃单项目");

        final TextView tvSearchHint = contentView.findViewById(R.id.tv_search_hint);
        // In normal mode the search bar is only a click target, and onClick opens the search
        // screen.
        contentView.findViewById(R.id.v_search).setOnClickListener(this);
        tvSearchHint.setText(getString(R.string.hint_escape_customers_search));
    }

    private void initSearch() {
        mSearchView = contentView.findViewById(R.id.v_search);
        mSearchView.setIconifiedByDefault(false);
        tvSearch = mSearchView.findViewById(R.id.search_src_text);
        tvSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The keyboard request is posted so it runs after the focus change has
                    // finished.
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
                // a new query starts again from the first page
                mPage = 0;
                // The adapter already exists from initData, so with mPage at 0 this calls
                // setData(null) and empties the list before the new search.
                setAdapter(null);
                mAdapter.getSelected().clear();
                btnResume.setVisibility(View.GONE);
                mSearchView.clearFocus();
                loadData(0);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning true while doing nothing means typing alone never starts a search.
                return true;
            }
        });
        mSearchView.setOnCancelListener(new CustomSearchView.OnCancelListener() {
            @Override
            public void onCancel(View view) {
                // Cancelling the search closes the whole search activity, not only the query.
                getActivity().finish();
            }
        });
    }

    private void initData() {
        // The first call creates the adapter with no data; later calls go through the replace or
        // append branch.
        setAdapter(null);
        if (mType != TYPE_SEARCH) {
            // Normal mode loads page 0 at once, while search mode waits for a submitted query.
            onRefresh();
        }
    }

    private void showMessageView(int imageId, String message) {
        // The empty message shows only when there are no rows; otherwise any earlier message is
        // hidden.
        if (mAdapter == null || mAdapter.isEmpty()) {
            vLoading.showMessage(imageId, message);
        } else {
            vLoading.hideMessage();
        }
    }

    private void setAdapter(ArrayList<EscapeCustomer> data) {
        // The creating call skips showMessageView, so no empty message appears before the first
        // load.
        if (mAdapter == null) {
            mAdapter = new EscapeCustomersAdapter(getContext(), data);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            // Page 0 replaces the rows and later pages append. For example, with mPage at 2 the
            // new rows are added below pages 0 and 1.
            if (mPage == 0) {
                mAdapter.setData(data);
            } else {
                mAdapter.addAll(data);
            }
            showMessageView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
    }

    //弹出对话框
    private void alertDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.title_dialog_escape_resume)
                .setView(R.layout.dialog_escape_resume_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.getDepartmentList(AppPreference.getInstance().getLoginUserId());
                    }
                }).setCancelable(true)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    private void loadData(int page) {
        if (mType != TYPE_SEARCH) {
            // Normal mode passes a null query and lists all escape customers.
            mPresenter.getCustomers(null, page);
        } else {
            // The query is read when a fresh search starts. Later pages keep that query.
            if (page == 0) {
                mQuery = mSearchView.getQuery().toString();
            }
            mPresenter.getCustomers(mQuery, page);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh replaces the rows, so the old selection and the resume button that depends on
        // it are reset first.
        btnResume.setVisibility(View.GONE);
        if (mAdapter != null) {
            mAdapter.getSelected().clear();
        }
        // The assignment resets mPage to 0 and passes that same 0 as the page to load.
        loadData(mPage = 0);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        if (view.getId() == R.id.cbtn_more) {
            // Only the cbtn_more view changes the selection; the resume button is shown while at
            // least one row stays selected.
            mAdapter.setSelectedPosition(position);
            btnResume.setVisibility(mAdapter.getSelected().isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            // Any other click opens the detail screen for a result, and a successful resume there
            // triggers a refresh here.
            startActivityForResult(EscapeCustomerInfoFragment.newIntent(getContext(), mAdapter.getItem(position)), REQUEST_INFO_CODE);
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.v_search:
                Bundle args = new Bundle();
                args.putInt("type", TYPE_SEARCH);
                // Opens a new instance of this fragment in search mode, hosted by
                // NoActionBarFragmentActivity.
                startActivity(NoActionBarFragmentActivity.newIntent(getContext(), EscapeCustomersFragment.class, args));
                break;
            case R.id.btn_resume:
                alertDialog();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void handleGetSuccess(ArrayList<EscapeCustomer> data) {
        if (getActivity() == null) return;
        setAdapter(data);
        // An empty later page means the end of the data, so mPage steps back and the next
        // load-more asks for the same page again. For example, an empty page 3 leaves mPage at 2.
        if (mPage > 0 && (data == null || data.isEmpty())) {
            mPage--;
        }
    }

    @Override
    public void handleGetFailed(String msg) {
        if (getActivity() == null) return;
        // The failure message goes to the loading view whether or not rows are already shown.
        vLoading.showMessage(R.drawable.ic_loading_data_failed, msg);
        if (mPage > 0) {
            mPage--;
        }
    }

    @Override
    public void handleRecover(boolean isSuccess, String msg) {
        if (getActivity() == null) return;
        if (isSuccess) {
            // onRefresh reloads page 0 and clears the selection that was just resumed.
            onRefresh();
            getBaseActivity().showShortToast("操作成功！");
        } else {
            getBaseActivity().showShortToast(msg);
        }
    }

    @Override
    public void showProgressDialog(boolean isShow) {
        if (isShow) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setMessage(getString(R.string.waiting));
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void getDepartmentSuccess(ArrayList<Department> data) {
        // An empty department list is handled like a failed request, because there is nothing to
        // recover into.
        if (data == null || data.size() <= 0) {
            ToastUtil.showToast(getContext(), "获取部门列表失败");
            return;
        }
        // With several departments the picker result continues in onActivityResult; with one
        // department the selection is recovered into it directly.
        if (data.size() > 1) {
            startActivityForResult(SelectDepartmentActivity
                    .newIntent(getContext(), data), REQUEST_DEPARTMENT_CODE);
        } else {
            mPresenter.recoverCustomer(mAdapter.getSelected(), data.get(0).getId());
        }
    }

    @Override
    public void getDepartmentFailed(String msg) {
        ToastUtil.showToast(getContext(), "获取部门列表失败");
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // When the refresh spinner or the load-more footer already shows progress, the loading
            // view is hidden so that only one indicator is visible.
            if (refreshLayout.isRefreshing() || mAdapter.isLoadingMore()) {
                vLoading.hide();
            } else {
                vLoading.showProgress(true);
            }
        } else {
            // Hiding resets all three indicators, because the caller does not say which one was
            // started.
            vLoading.showProgress(false);
            refreshLayout.setRefreshing(false);
            mAdapter.setLoadingMore(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_INFO_CODE:
                // A restored instance that has not been paused yet skips this refresh; otherwise a
                // resume on the detail screen reloads page 0.
                if (mSavedInstanceState == null) {
                    onRefresh();
                }
                break;
            case REQUEST_DEPARTMENT_CODE:
                // -1 is the default when the picker returns no id, and then nothing is recovered.
                long departmentId = data.getLongExtra("data", -1);
                if (departmentId != -1) {
                    mPresenter.recoverCustomer(mAdapter.getSelected(), departmentId);
                }
                break;
        }
    }


    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        // After the first pause the restored state no longer matters, so later detail results
        // always refresh.
        mSavedInstanceState = null;
        if (mSearchView != null) {
            // The search field gives up focus whenever the screen pauses.
            mSearchView.clearFocus();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Any open progress dialog is dismissed before the fragment is destroyed.
        showProgressDialog(false);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeCustomersFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeCustomersFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeCustomersFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeCustomersFragment");
    }

}
