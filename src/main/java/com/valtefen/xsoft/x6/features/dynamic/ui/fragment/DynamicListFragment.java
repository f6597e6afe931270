/*
 * Shows a paged, pull-to-refresh list of dynamics in a RecyclerView, in one of three modes taken
 * from the "type" argument: the main feed, one user's dynamics keyed by a long id, or a topic's
 * dynamics keyed by a string, both stored under "data". Pull refresh and scrolling to the end both
 * call loadData, which asks the presenter for a page. The presenter answers through the view
 * callbacks, which pass results to setAdapter and advance the shared page counter. That counter
 * decides whether a result replaces the list (page 0) or is appended to it. Row button clicks
 * arrive in onItemClick and branch to likes, sharing, the more dialog, detail screens and web
 * pages, and the more presenter reports deletes and hides back here.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.DynamicListAdapter;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.entity.dynamic.MainDynamicResponse;
import com.valtefen.xsoft.x6.entity.dynamic.Topic;
import com.valtefen.xsoft.x6.entity.dynamic.TopicDynamicResponse;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.dynamic.presenter.DynamicMorePresenter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.DynamicPresenter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.IDynamicMorePresenter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.IDynamicPresenter;
import com.valtefen.xsoft.x6.features.dynamic.ui.DynamicMoreDialog;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.DynamicDetailActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.TopicDetailActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.TopicListActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.IDynamicMoreView;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.IMainDynamicView;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.H5Utils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.HttpUrl;

public class DynamicListFragment extends BaseFragment implements IMainDynamicView, IDynamicMoreView,
        SwipeRefreshLayout.OnRefreshListener, BaseRecyclerViewAdapter.OnItemClickListener {

    /**
     * onActivityResult reloads the list only when this request code comes back with RESULT_OK.
     */
    private static final int REQUEST_DETAIL_CODE = 2;
    /**
     * Mode values read from the "type" argument. onCreate overwrites the TYPE_ALL_DYNAMIC default
     * whenever arguments exist, and newPersonal is the one factory here that sets them.
     */
    public static final int TYPE_ALL_DYNAMIC = 1;
    public static final int TYPE_PERSONAL_DYNAMIC = 2;
    public static final int TYPE_TOPIC_DYNAMIC = 3;
    private static final String KEY_IS_LOAD_CACHE = "isLoadCache";
    private static final String KEY_POSITION = "position";
    public NBSTraceUnit _nbs_trace;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    LoadingView loadingView;

    private int type = TYPE_ALL_DYNAMIC;
    private IDynamicPresenter mPresenter;
    DynamicListAdapter mAdapter;

    private View mContentView;
    /**
     * Number of pages already loaded. At 0 the next response replaces the adapter data, and above
     * 0 it is appended. onRefresh resets it and the load handlers increment it.
     */
    private int page = 0;
    /**
     * Adapter position of the single expanded row, or -1 when no row is expanded.
     */
    private int expandedPosition = -1;
    private boolean isOnPause = false;
    private IDynamicMorePresenter morePresenter;
    private DynamicMoreDialog moreDialog;
    /**
     * Row that was last clicked. handleDeleteDynamic removes this row when a delete started from
     * the more dialog succeeds.
     */
    private int mClickPosition;
    private ProgressDialog progressDialog;
    /**
     * True until the first main-feed response arrives. It is passed to getMainDynamics, so only
     * requests made before that response ask for cached data.
     */
    boolean isLoadCache = true;

    /**
     * The uid is stored under "data", and loadData reads it again for every personal page request.
     */
    public static DynamicListFragment newPersonal(long uid) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", TYPE_PERSONAL_DYNAMIC);
        bundle.putLong("data", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBSTraceEngine and NBSFragmentSession calls around super in the lifecycle methods
        // report the fragment's lifecycle timings to the tracing agent.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);

        // Both presenters get this fragment as the view they report to. onDestroy releases both of
        // them and sets them to null.
        mPresenter = new DynamicPresenter(this);
        morePresenter = new DynamicMorePresenter(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type =bundle.getInt("type");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), DynamicListFragment.class.getName());
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated and set up only once per fragment instance. Later onCreateView
        // calls return the same cached view, so initView and initData do not run again and the
        // list keeps its rows and page count.
        if (mContentView == null) {
            mContentView = setupView(inflater, container);
            initView();
            initData();
        }
        View returnView = mContentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), container, DynamicListFragment.class.getName());
        return returnView;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), DynamicListFragment.class.getName());
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), DynamicListFragment.class.getName());
    }

    public View setupView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_dynamic_list, container, false);
    }

    void initView() {
        recyclerView = mContentView.findViewById(R.id.recycler_view);
        refreshLayout = mContentView.findViewById(R.id.refresh_layout);
        // Three DividerItemDecoration instances are stacked in this order with sizes 2, 40 and 1
        // and two colours. The combined look depends on how that class draws them.
        recyclerView.addItemDecoration(new DividerItemDecoration(
                2f, ContextCompat.getColor(getBaseActivity(), R.color.c_e0e0e0)));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                40f, ContextCompat.getColor(getBaseActivity(), R.color.cf5f5f5)));
        recyclerView.addItemDecoration(new DividerItemDecoration(
                1f, ContextCompat.getColor(getBaseActivity(), R.color.c_e0e0e0)));
        loadingView = mContentView.findViewById(R.id.v_loading);
        LinearLayoutManager manager = new LinearLayoutManager(getContext().getApplicationContext());;
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setOnRefreshListener(this);
        // When the list is scrolled to its end, the next page is requested with the current page
        // counter. This is skipped while a pull refresh is running, so two loads do not write the
        // list at the same time.
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                if (!refreshLayout.isRefreshing()) {
                    loadData(page);
                }

            }
        });
        // Because mAdapter is still null here, this creates an empty adapter, attaches it and
        // registers the click listener, without touching the empty-state view.
        setAdapter(null, false);
    }

    /**
     * Refreshes on first setup unless the fragment was paused and the shared AppPreference flag is
     * off. A set flag forces a refresh, and only main-feed mode clears that flag after reading it.
     */
    private void initData() {
        boolean isRefresh = AppPreference.getInstance().isRefreshDynamic();
        if (!isOnPause || isRefresh) {
            onRefresh();
        }
        isOnPause = false;
        if (type == TYPE_ALL_DYNAMIC) {
            AppPreference.getInstance().setRefreshDynamic(false);
        }

    }

    /**
     * The image and message show only while the adapter is missing or empty. Otherwise any message
     * is hidden, so a failed load over existing rows leaves the rows visible.
     */
    private void showToastView(int resId, String message) {

        if (mAdapter == null || mAdapter.isEmpty()) {
            loadingView.showMessage(resId, message);
        } else {
            loadingView.hideMessage();
        }
    }

    /**
     * Once the adapter exists, page picks the operation: at page 0 setData replaces the list, and
     * at page 2, for example, addAll appends. A cached result skips the empty-state update, so
     * cached data never triggers the empty message.
     */
    private void setAdapter(ArrayList<? extends Parcelable> dynamics, boolean isCache) {
        if (mAdapter == null) {
            mAdapter = new DynamicListAdapter(getContext(), dynamics);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            if (page == 0) {
                mAdapter.setData(dynamics);
            } else {
                mAdapter.addAll(dynamics);
            }
            if (!isCache) {
                showToastView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
            }
        }
    }


    /**
     * The main feed pages by the id of the last loaded row, while the personal and topic modes
     * pass the page number straight to the presenter.
     */
    private void loadData(int page) {
        switch (type) {
            case TYPE_ALL_DYNAMIC:
                // The first argument is the time from the calendar date set below until now, in
                // seconds. Calendar.set(year, month, day) keeps the current time of day, so the
                // result is close to a whole number of days: two days gives 172800.
                Calendar calendar = Calendar.getInstance();
                calendar.set(2001, 0, 1);
                long mileSecond = calendar.getTimeInMillis();
                long lastId = 0;
                // On later pages the cursor is the id of the last row when that row is a Dynamic;
                // otherwise lastId stays 0, the same value that page 0 sends.
                if (page > 0) {
                    ArrayList<Parcelable> data = mAdapter.getData();
                    Object lastItem = data.get(data.size() - 1);
                    if(lastItem instanceof Dynamic) {
                        Dynamic dynamic = (Dynamic) lastItem;
                        lastId = dynamic.getId();
                    }
                }
                mPresenter.getMainDynamics((System.currentTimeMillis() - mileSecond) / 1000, lastId, isLoadCache);
                break;
            case TYPE_PERSONAL_DYNAMIC:
                mPresenter.getDynamicList(getArguments().getLong("data"), page);
                break;
            case TYPE_TOPIC_DYNAMIC:
                mPresenter.getDynamicByTopic(getArguments().getString("data"), page);
                break;

        }

    }


    /**
     * At most one row is expanded. Tapping a different row collapses the old one and expands the
     * new one, and tapping the expanded row collapses it and scrolls to keep it in view.
     * setExpandedPosition comes after the notify calls, which still works because RecyclerView
     * rebinds on its next layout pass.
     */
    public void toggleDetail(int position) {
        if (expandedPosition == -1 || expandedPosition != position) {
            if (expandedPosition != -1) {
                mAdapter.notifyItemChanged(expandedPosition);
            }
            expandedPosition = position;
            mAdapter.notifyItemChanged(position);
        } else {
            expandedPosition = -1;
            mAdapter.notifyItemChanged(position);
            recyclerView.scrollToPosition(position);
        }
        mAdapter.setExpandedPosition(expandedPosition);
    }

    /**
     * The dialog is created once and reused, so its personal-mode flag is fixed when it is first
     * built. setData hands it the clicked row and the more presenter each time it opens.
     */
    private void showMoreDialog(int position) {
        this.mClickPosition = position;
        if (moreDialog == null) {
            moreDialog = new DynamicMoreDialog(getBaseActivity(), type == TYPE_PERSONAL_DYNAMIC);
        }
        moreDialog.setData((Dynamic) mAdapter.getItem(position), morePresenter);
        moreDialog.show();
    }

    @Override
    public void handleLoadDynamics(ArrayList<Dynamic> entityList) {
        // Presenter callbacks can arrive after the fragment has left its activity, so each handler
        // returns early when getActivity is null.
        if (getActivity() == null) {
            return;
        }
        setAdapter(entityList, false);
        // The page counter advances only on a non-empty result, so after an empty page the next
        // scroll asks for the same page again.
        if (entityList != null && !entityList.isEmpty()) {
            page++;
        }
    }

    @Override
    public void handleLoadDynamicsFailed(String err, int errorCode) {
        if (getActivity() == null) {
            return;
        }
        // With an empty list the error shows in the loading view. With rows present the loading
        // view hides its message and the error appears as a toast instead.
        showToastView(R.drawable.ic_loading_data_failed, err);
        if (!AppUtils.isAdapterEmpty(mAdapter)) {
            ToastUtil.showShortToast(getContext(), err);
        }
        // With errorCode 0 on the first page of an empty list, null is passed as the page-0 data.
        if (errorCode == 0 && page == 0 && AppUtils.isAdapterEmpty(mAdapter)) {
            setAdapter(null, true);
        }
    }

    @Override
    public void handleLoadMainDynamic(MainDynamicResponse response, boolean isCache) {
        if (getActivity() == null) {
            return;
        }
        ArrayList<Dynamic> dynamics = response.getDynamic();
        setAdapter(dynamics, isCache);
        // On page 0 the topic is inserted at position 0 after the dynamics have replaced the list,
        // so it sits above them.
        if (page == 0) {
            Topic topic = response.getTopic();
            if (topic != null) {
                mAdapter.add(0, topic);
            }
        }
        // Cleared after the first response, whether or not it came from the cache.
        if (isLoadCache) isLoadCache = false;
        // Cached results do not advance the page, so a later non-cached response still arrives as
        // page 0 and replaces them.
        if (!isCache && dynamics != null && !dynamics.isEmpty()) {
            page++;
        }
    }

    @Override
    public void handleLoadTopicDynamic(TopicDynamicResponse response) {
        if (getActivity() == null) {
            return;
        }
        setAdapter(response.getDynamic(), false);
        // Topic mode advances the page on every response, including an empty one.
        page++;
    }

    @Override
    public synchronized void handleSubmitLike(int position, int likes, int acclaimed) {
        if (getActivity() == null) {
            return;
        }
        Object item = mAdapter.getItem(position);
        if (!(item instanceof Dynamic)) {
            item = mAdapter.getItem(position+1);
        }
        Dynamic dynamic = (Dynamic) item;
        if (dynamic.getSharedDynamicId() > 0) {
            dynamic = dynamic.getOriginal();
        }
        dynamic.setAcclaimed(acclaimed);
        dynamic.setLikeCount(likes);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void handleSubmitLikeFailed(int position, String err) {
        if (getActivity() == null) {
            return;
        }

    }

    @Override
    public void handleDeleteDynamic(boolean isDelete, String retMsg) {
        if (getActivity() == null) {
            return;
        }
        if (isDelete) {
            mAdapter.remove(mClickPosition);
        } else {
            getBaseActivity().showShortToast(retMsg);
        }
    }

    @Override
    public void handleNotLookTaDynamic(boolean success, String retMsg) {
        if (getActivity() == null) {
            return;
        }
        // After hiding a user's dynamics succeeds, the whole list reloads from page 0.
        if (success) {
            onRefresh();
        } else {
            getBaseActivity().showShortToast(retMsg);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (getActivity() == null) {
            return;
        }
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage(getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (getActivity() == null) {
            return;
        }
        if (refreshLayout.isRefreshing() || mAdapter.isLoadingMore()) {
            loadingView.hide();
        } else {
            loadingView.showProgress(true);
        }
        if (!show) {
            loadingView.showProgress(false);
            refreshLayout.setRefreshing(false);
            mAdapter.setLoadingMore(false);
        }
    }

    @Override
    public void onRefresh() {
        // Skipped while a load-more is running, or after onDestroy has set the presenter to null.
        // The spinner is reset so that a pull gesture does not leave it spinning.
        if (mPresenter == null || mAdapter.isLoadingMore()) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }
        // Resetting to 0 makes the response replace the list and, in main-feed mode, sends lastId
        // 0.
        page = 0;
        loadData(page);
    }

    public void onForwardClick(int position) {
        Dynamic dynamic = (Dynamic) mAdapter.getItem(position);
        // A shared dynamic whose original is gone cannot be forwarded, so a toast is shown instead
        // of the share dialog.
        if (dynamic.getSharedDynamicId() > 0 && dynamic.getOriginal() == null) {
            getBaseActivity().showShortToast(getString(R.string.original_deleted));
        } else {
            ShareDialogFragment.show(getFragmentManager(), dynamic);
        }
    }

    public void onLikeClick(int position, int viewType) {
        Dynamic dynamic = (Dynamic) mAdapter.getItem(position);
        DynamicLike like = null;
        // For a retweet row the like goes to the original dynamic. The row is rebound before the
        // request, and handleSubmitLike rebinds it again with the server counts.
        if (viewType != DynamicListAdapter.TYPE_RETWEET_VIEW) {
            like = new DynamicLike(dynamic.getId(), dynamic.getTimestamp());
        } else {
            Dynamic original = dynamic.getOriginal();
            like = new DynamicLike(original.getId(), original.getTimestamp());
        }
        mAdapter.notifyItemChanged(position);
        mPresenter.submitLike(like, position);

    }

    public void onContentClick(int position, int viewType) {
        Dynamic dynamic = (Dynamic) mAdapter.getItem(position);
        // A retweet row opens the original. A null item or original opens nothing.
        if (viewType == DynamicListAdapter.TYPE_RETWEET_VIEW) {
            dynamic = dynamic != null ? dynamic.getOriginal() : null;
        }
        if (dynamic != null) {
            Intent detailIntent = DynamicDetailActivity.newIntent(getContext(), dynamic);
            startActivityForResult(detailIntent, REQUEST_DETAIL_CODE);
        }
    }

    /**
     * The page URL comes from the original dynamic: its own URL when set, otherwise a
     * shared-portal URL built from its id, tk and type when tk is non-empty. If neither applies,
     * httpUrl stays null and is passed on as is.
     */
    private void onKnowledgeDetail(int position) {
        Dynamic dynamic = (Dynamic) mAdapter.getItem(position);
        Dynamic original = dynamic.getOriginal();
         HttpUrl httpUrl = null;
        if(original.getUrl() != null) {
            httpUrl = HttpUrl.parse(original.getUrl());
        } else if(original.getTk() != null && !original.getTk().equals("") ) {
            httpUrl = H5Utils.getSharedPortal(original.getId(), original.getTk(), original.getType());
        }

        Intent intent = CrmWebViewFragment.newIntent(getContext(), original.getTitle(), httpUrl);
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // The row is recorded before the dispatch so that delete results coming back through the
        // more dialog refer to it.
        mClickPosition = position;
        switch (view.getId()) {
            case R.id.btn_more:
                showMoreDialog(position);
                break;
            case R.id.btn_like:
                onLikeClick(position, viewType);
                break;
            case R.id.btn_comment:
                onContentClick(position, viewType);
                break;
            case R.id.btn_retweet:
                onForwardClick(position);
                break;
            case R.id.btn_detail:
                toggleDetail(position);
                break;
            case R.id.ll_knowledge:
                onKnowledgeDetail(position);
                break;
            case R.id.btn_more_topic:
                startActivity(new Intent(getContext(), TopicListActivity.class));
                break;
            case R.id.btn_log://项目跟踪、装修日志
                Dynamic dynamic = (Dynamic) mAdapter.getItem(position);
                String content = "";
                if(dynamic.getContent() != null){
                    content = dynamic.getContent() .toString();
                }
                // The row's own content is kept only when it contains both markers. Otherwise the
                // original's content replaces it whenever the original has content.
                if(TextUtils.isEmpty(content) || !((content.contains("#项目跟踪#")) && content.contains(("#装修日志#")))) {
                    if(dynamic.getOriginal()!= null && dynamic.getOriginal().getContent() != null) {
                        content = dynamic.getOriginal().getContent().toString();
                    }
                }
                // log_type maps to a number for the web page: "log" gives 1, "construction" gives
                // 2, "journal" gives 3, and an empty or any other value gives 0.
                int logType = 0;
                if(TextUtils.isEmpty(dynamic.getLog_type())) {
                    logType = 0;
                } else if("construction".equals(dynamic.getLog_type())) {
                    logType = 2;
                } else if("log".equals(dynamic.getLog_type())) {
                    logType = 1;
                } else if("journal".equals(dynamic.getLog_type())) {
                    logType = 3;
                }

                // The customer log page opens only when the content holds either marker and the
                // row has a positive customer id; otherwise the click does nothing.
                if(content != null && (content.contains("#项目跟踪#") || content.contains("#装修日志#")) && dynamic.getCustomer_id() > 0) {
                    Customer customer = new Customer();
                    customer.setId(dynamic.getCustomer_id());
                    Intent intent = getIntent("项目操作记录", "H5/#/crm/customer/log", customer, logType);
                    startActivity(intent);
                }

                break;
            default:
                // A row of type TYPE_TOPIC is a Topic.
                switch (viewType) {
                    case DynamicListAdapter.TYPE_TOPIC:
                        Topic topic = (Topic) mAdapter.getItem(position);
                        startActivity(TopicDetailActivity.newIntent(getContext(), topic.getTopic()));
                        break;
                    default:
                        onContentClick(position, viewType);
                        break;
                }
                break;

        }
    }

    /**
     * Builds the customer web-page intent with the host activity as context, passing the customer
     * and log type through.
     */
    public  Intent getIntent(String title, String url, Customer customer, int type) {
        return CrmWebViewFragment.newCustomerIntent(getActivity(), title, url, customer, type);
    }

    /**
     * Does nothing until initView has found the refresh layout.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enabled);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen with RESULT_OK and a result intent reloads the list
        // from page 0.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DETAIL_CODE) {
            if (mAdapter == null) {
                return;
            }
            if (data != null) {
                Dynamic dd = (Dynamic) data.getParcelableExtra("data");
                onRefresh();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mAdapter != null) {
            mAdapter.onStop();
        }
    }


    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
        // initData reads this flag when deciding whether to refresh.
        isOnPause = true;
    }

    @Override
    public void onDestroy() {
        // Both presenters are destroyed and set to null, which makes any later onRefresh return
        // early. The progress dialog is dismissed so that it does not outlive the fragment.
        if (morePresenter != null) {
            morePresenter.onDestroy();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        mPresenter = null;
        morePresenter = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), DynamicListFragment.class.getName());
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), DynamicListFragment.class.getName());
    }
}
