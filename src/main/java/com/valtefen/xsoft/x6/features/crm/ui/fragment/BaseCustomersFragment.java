/*
 * Abstract fragment that shows a paged customer list with pull-to-refresh and load-more, and
 * handles per-row actions. Subclasses supply the layout through onInflaterView and do the actual
 * fetching in onLoadData(int), which is empty here; presenter callbacks such as handlerLoad then
 * feed setAdapter, where mPage decides whether rows replace or extend the list. A row tap stores
 * the tapped customer and its position in shared fields, and later callbacks read them: the
 * phone-check result, the permission grant and call confirmation, the group-chat lookup or
 * creation, the delete confirmation and its result. Local broadcasts either patch one customer in
 * place or trigger a full refresh. Returning after a confirmed call reloads the list once in
 * onResume.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDBUtil;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDao;
import com.valtefen.xsoft.x6.entity.PhoneRecords;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.crm.TeamList;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.crm.adapter.MyCustomersAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IMarkPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IMyCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IPhoneCheckPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.MarkPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.MyCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.PhoneCheckPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.CustomersDivider;
import com.valtefen.xsoft.x6.features.crm.ui.EscapeListBottomToolsDialog;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerDetailActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.IMarkView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IMyCustomersView;
import com.valtefen.xsoft.x6.features.crm.ui.i.ITeamListView;
import com.valtefen.xsoft.x6.features.crm.view.IPhoneCheckView;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.GuideUtils;
import com.valtefen.xsoft.x6.widget.AppSwipeRefreshLayout;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.adapter.OnLoadMoreListener;
import com.android.common.fragment.BaseFragment;
import com.android.common.listener.OnSlideItemTouchListener;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public abstract class BaseCustomersFragment extends BaseFragment implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, IMyCustomersView, IMarkView, IPhoneCheckView, PopupWindow.OnDismissListener {

    // Fields.
    public final static int REQUEST_ADD_CUSTOMER_CODE = 0x1003;
    private final static int REQUEST_RETURN_CUSTOMER_CODE = 0x1001;
    /**
     * Request code passed when the customer detail page is opened from a row tap or from the
     * newbie guide; the result is delivered to the host activity.
     */
    private final static int REQUEST_CUSTOMER_INFO_CODE = 0x1002;
    public final static int REQUEST_CUSTOMER_DETAIL = 0x1004;  //客户详情

    public NBSTraceUnit _nbs_trace;

    /**
     * 客户页面类型
     */
    int mType;
    /**
     * Root view cached across view re-creation: onCreateView inflates and initializes only while
     * this is null, so later calls return the same view with its adapter and scroll state intact.
     */
    View mContentView;

    // Views.
    RecyclerView recyclerView;
    AppSwipeRefreshLayout refreshLayout;
    LoadingView vLoading;

    // Fields.
    MyCustomersAdapter mAdapter;
    String configName;
    long configId;
    /**
     * Zero-based count of pages already loaded. At 0 the next result replaces the list; otherwise
     * it is appended. handlerLoad increments it after each non-empty result, and onRefresh and
     * reload reset it to 0.
     */
    long mPage = 0L;

    // Dialogs.
    private EscapeListBottomToolsDialog toolsDialog;

    // Presenter.
    IMyCustomersPresenter mPresenter;
    IMarkPresenter markPresenter;
    /**
     * Adapter position of the last tapped row, set in onItemClick and later used by the delete
     * confirmation and by handlerDelete to remove that same row.
     */
    private int clickPosition;
    Activity mActivity;
    /**
     * Created in setupData; its callbacks open a group chat or report failures for the customer
     * stored in the customer field.
     */
    private ICustomerDetailPresenter teamListPresenter;
    /**
     * 当前操作的客户
     */
    private Customer customer;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    /**
     * Sets only the archive flag on the model at clickedPos, the position recorded when the detail
     * page was opened; no adapter notification is made here. The caller must ensure clickedPos
     * still indexes the current data.
     */
    public void updateCustomer(int is_archive) {
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().get(clickedPos).setIs_archive(is_archive);
        }
    }

    //进入客户详情页时点击的客户项位置
    private int clickedPos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Arguments "type", "config_id" (default 0) and "config_name" are read once; without
        // arguments the fields keep 0, 0 and null.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            configId = getArguments().getLong("config_id", 0);
            configName = getArguments().getString("config_name");
        }

        /**
         * 注册广播
         */
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // "customerUpdatedById" patches a single row from the parcelled customer and is
                // ignored if it carries none; the other two registered actions, group deleted and
                // customer added, reload the whole list.
                if ("customerUpdatedById".equals(intent.getAction())) {
                    Customer customer = intent.getParcelableExtra("customer");
                    if (customer != null) {
                        onCustomerRefresh(customer);
                    }
                } else {//删除分组或者添加客户成功
                    onRefresh();
                }
            }

        };
        // Registered here in onCreate and unregistered in onChildDestory, so the receiver lives
        // for the fragment rather than for its view.
        manager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("delGroupSuccess");
        intentFilter.addAction("addCustomerSuccess");
        intentFilter.addAction("customerUpdatedById");
        manager.registerReceiver(receiver, intentFilter);

        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    public void onCustomerRefresh(Customer customer) {
        if (customer == null || mAdapter == null || mAdapter.getData() == null) {
            return;
        }
        // Linear search by customer id; the first matching row is replaced and redrawn, and if no
        // row matches the update is ignored.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getItem(i) != null && mAdapter.getItem(i).getId() == customer.getId()) {
                mAdapter.getData().set(i, customer);
                mAdapter.notifyRealItemChanged(i);
                return;
            }
        }
    }

    private BroadcastReceiver receiver;
    private LocalBroadcastManager manager;
    //用户组信息
    private UserGroup mUserGroup;

    @Override
    public void onChildDestory() {
        super.onChildDestory();
        manager.unregisterReceiver(receiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.BaseCustomersFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        if (mContentView == null) {
            // Order matters: initView looks up children of mContentView, and setupData then
            // creates the presenters that later drive loading.
            mContentView = onInflaterView(inflater, container);
            setupView();
            setupData();
        }
        View view = mContentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.crm.ui.fragment.BaseCustomersFragment");
        return view;
    }

    public void setupView() {
        initView();
    }

    public void setupData() {
        initData();
        // The anonymous view routes team lookup results: a successful lookup opens the group chat
        // if the login user belongs to the team, and a newly created group is followed by a team
        // lookup.
        teamListPresenter = new CustomerDetailPresenter(new ITeamListView() {
            @Override
            public void handlerTeam(TeamList data) {
                // canSendMessage also stores the team's group in mUserGroup, which the chat intent
                // on the next line depends on, so it must run first.
                boolean result = canSendMessage(data);
                if (result) {
                    startActivity(ChatActivity.newIntent(getActivity(), mUserGroup, AppConstants.ChatType.GROUP));
                } else {
                    ToastUtil.showLongToast(getActivity(), "您不在该群中");
                }
            }

            @Override
            public void handlerTeamFailed(String message) {
                ToastUtil.showLongToast(getActivity(), "操作失败");
            }

            @Override
            public void handlerDeleteMember(boolean success, String message) {

            }

            @Override
            public void showProgressDialog(boolean show) {
                showProgress(show);
            }

            @Override
            public void handlerChangeSuccess(Object response) {

            }

            @Override
            public void handlerChangeFailed(String message) {

            }

            @Override
            public void handleCreateHxGroupResult(boolean success, String message) {
                if (success) {
                    // After the group is created, the team for the same customer is fetched so the
                    // chat opens, and the list is refreshed 200 ms later, presumably so the row's
                    // group flag updates.
                    teamListPresenter.getTeam(customer.getId());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //下拉刷新客户列表
                            onRefresh();
                        }
                    }, 200);
                } else {
                    ToastUtil.showLongToast(getBaseActivity(), message);
                }
            }

            @Override
            public void showProgress(boolean showProgress) {

            }
        });
    }

    /**
     * Returns true when the login user is the team's claimer or appears as a TeamMember in the
     * member list; non-TeamMember entries are skipped. Example: claimer uid 7, login uid 9, list
     * holding a member with uid 9, so it returns true. Also records the team's group in mUserGroup
     * as a side effect.
     */
    private boolean canSendMessage(TeamList data) {
        TeamMember claimer = data.getClaimer();
        mUserGroup = data.getGroup();
        ArrayList<Parcelable> list = data.getData();
        User user = DaoHelper.getUserDao().getLoginUser();
        if (claimer.getUid() == user.getUid()) {
            return true;
        }
        for (Parcelable parcelable : list) {
            if (parcelable instanceof TeamMember && user.getUid() == ((TeamMember) parcelable).getUid()) {
                return true;
            }
        }
        return false;
    }

    public abstract View onInflaterView(LayoutInflater inflater, ViewGroup container);

    /**
     * Factory hook that subclasses can override to supply a specialized adapter; setAdapter calls
     * it once, on first use.
     */
    public MyCustomersAdapter setupAdapter(ArrayList<Customer> data) {
        return new MyCustomersAdapter(getContext(), data);
    }

    private void initView() {
        recyclerView = mContentView.findViewById(R.id.recycler_view);
        refreshLayout = mContentView.findViewById(R.id.refresh_layout);
        vLoading = mContentView.findViewById(R.id.v_loading);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new CustomersDivider(getContext(), false));
        recyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());
        refreshLayout.setOnRefreshListener(this);
        // Reaching the end of the list requests the next page through onLoadData(), which uses the
        // default page size of 20.
        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadingMore() {
                onLoadData();
            }
        });
        // Called while mAdapter is still null, so this creates and attaches the adapter with no
        // data; every later setAdapter call takes the replace or append branch.
        setAdapter(null);
    }

    private void initData() {
        markPresenter = new MarkPresenter(this);
        mPresenter = new MyCustomersPresenter(this);
    }

    /**
     * Shows the given icon and message only when the list is empty; otherwise any previous message
     * is hidden.
     */
    void showMsgToast(int resId, String msg) {
        if (mAdapter.isEmpty()) {
            vLoading.showMessage(resId, msg);
        } else {
            vLoading.hideMessage();
        }
    }

    /**
     * Three cases: first call creates and attaches the adapter; mPage 0 replaces the data and
     * refreshes the empty-state message; any other page appends. Example: a refresh returns 20
     * rows, so they replace the list and mPage becomes 1; the next load-more result is appended.
     */
    void setAdapter(ArrayList<Customer> data) {
        if (mAdapter == null) {
            mAdapter = setupAdapter(data);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setType(mType);
            recyclerView.setAdapter(mAdapter);
        } else if (mPage == 0) {
            mAdapter.setData(data);
            showMsgToast(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        } else {
            mAdapter.addAll(data);
        }
    }

    /**
     * Default page size of 20, used by load-more and by onRefresh.
     */
    public void onLoadData() {
        onLoadData(20);
    }

    /**
     * Empty here; subclasses override it to request data for page mPage with the given size and
     * report back through handlerLoad or handlerLoadCustomerFailed.
     */
    public void onLoadData(int pageSize) {

    }

    /**
     * The dialog is created once and reused. Its dismissal calls onDismiss, which clears the row
     * highlight set before it was shown.
     */
    private void showToolsDialog(View view) {
        if (toolsDialog == null) {
            toolsDialog = new EscapeListBottomToolsDialog(getContext());
            toolsDialog.setOnClickToolsListener(new EscapeListBottomToolsDialog.OnClickMoreItemListener() {
                @Override
                public void onResume() {
                }
            });
            toolsDialog.setOnDismissListener(this);
        }
        toolsDialog.show(view);
    }

    private AlertDialog mAlertDialog;

    /**
     * On confirmation, deletes the customer at clickPosition; handlerDelete later removes the row
     * at that same position if the server call succeeds.
     */
    private void showDeleteAlert() {
        mAlertDialog = new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.confirm_delete))
                .setMessage(R.string.alert_confirm_delete_customer)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Customer customer = mAdapter.getItem(clickPosition);
                        mPresenter.delete(customer.getId());
                    }
                })
                .show();
    }

    // Listeners.
    @Override
    public void onClick(View view) {
        // Only the instrumentation enter/exit hooks run; this fragment takes no other action on
        // these clicks.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Stored for the asynchronous follow-ups (phone check, permission grant, team lookup,
        // delete) that run after this method returns.
        customer = mAdapter.getItem(position);
        clickPosition = position;

        switch (view.getId()) {
            // Empty phone gives a toast; a number containing "*" is treated as masked, and the
            // full number is requested, continuing in handlerCheckPhoneSuccess; otherwise the
            // call-log and call permissions are requested, continuing in onPermissionGranted.
            case R.id.btn_call:
                if (TextUtils.isEmpty(customer.getPhone())) {
                    ToastUtil.showLongToast(getBaseActivity(), "该客户没有电话号码");
                } else if (customer.getPhone().contains("*")) {
                    IPhoneCheckPresenter checkPresenter = new PhoneCheckPresenter(this);
                    checkPresenter.checkPhoneFullNumber(customer.getId());
                } else {
                    requestPermissions(Manifest.permission.READ_CALL_LOG,Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.btn_send_message:
                // A positive group flag means a chat group already exists, so the team is fetched
                // directly; otherwise a group is created first, and handleCreateHxGroupResult then
                // fetches the team.
                if (customer.getExist_hx_group() > 0) {
                    teamListPresenter.getTeam(customer.getId());
                } else {
                    teamListPresenter.createHxCustomerGroup(customer.getId());
                }

                break;

            case R.id.cbtn_more:
                // Highlights the row while the tools dialog is open; onDismiss clears it.
                mAdapter.setSelectedPosition(position);
                showToolsDialog(view);
                break;

            // Any other view id, such as the row itself, opens the detail page through the host
            // activity. clickedPos is kept so updateCustomer can patch this row afterwards.
            default:
                clickedPos = position;
                getBaseActivity().startActivityForResult(CustomerDetailActivity.newIntent(getContext(), customer),
                        REQUEST_CUSTOMER_INFO_CODE);
                break;
        }
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        // Confirmation dialog showing the number about to be dialled; it is only reached after
        // both call permissions have been granted.
        AlertDialog alertDialog = new AlertDialog.Builder(getBaseActivity()).setTitle("是否确认拨打?").setMessage(customer.getPhone())
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //更新数据,数据入库
                        shouldRefresh = true;
                        phoneCalled = true;

                        // Call record saved locally with the current time, the dialled number, the
                        // customer id, an order flag of 0, and the business id and user id taken
                        // from preferences.
                        PhoneRecords record = new PhoneRecords();
                        record.setCallTime(System.currentTimeMillis());
                        record.setIsOrder(0);
                        record.setNumber(customer.getPhone());
                        record.setCustomerId(customer.getId());
                        long bid = UserPreference.getInstance().getBusinessId();
                        long uid = AppPreference.getInstance().getLoginUserId();
                        record.setbId(bid);
                        record.setUserId(uid);
                        //直接跳到通话
                        AppUtils.dial(getBaseActivity(), customer.getPhone());
                        //存入数据库
                        PhoneRecordsDao dao = new PhoneRecordsDao(getActivity());
                        dao.insert(record);
                    }
                }).setNegativeButton("取消", null).create();
        alertDialog.show();
    }

    private boolean phoneCalled;
    private boolean shouldRefresh = false;

    private ProgressDialog progressDialog;

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.BaseCustomersFragment");
        super.onResume();

        // Reloads only once per confirmed call, because the flag is cleared before refreshing;
        // mPresenter is null after onDestroy, which skips the reload.
        if (shouldRefresh && mPresenter != null) {
            shouldRefresh = false;
            onRefresh();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.BaseCustomersFragment");
    }

    public void onRestart() {
        // Passes any locally stored call records that are not yet complete to PhoneRecordsDBUtil,
        // which updates and uploads them.
        PhoneRecordsDBUtil.updateNotCompleteDataThenUpload(getBaseActivity());
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
        ToastUtil.showLongToast(getBaseActivity(), "未获得拨打电话权限");
    }

    @Override
    public void onDismiss() {
        // Clears the highlight set when the tools dialog was opened from the more button.
        mAdapter.unSelectedPosition();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 0, so the result replaces the list rather than
        // appending to it.
        mPage = 0;
        onLoadData();
    }

    /**
     * 刷新当前列表
     */
    public void reload() {
        // Skipped when detached, before the view exists, or before the adapter is created.
        if (getActivity() == null || refreshLayout == null || mAdapter == null) {
            return;
        }
        refreshLayout.setRefreshing(true);
        mPage = 0;
        // Requests as many rows as are currently shown, starting from page 0, so one request
        // reloads everything visible. Example: after three pages of 20, this asks for 60 rows,
        // which replace the list.
        onLoadData(mAdapter.getRealCount());
    }

    @Override
    public void handlerLoad(ArrayList<Customer> data) {
        // A null context means the fragment is detached, so late presenter results are dropped.
        if (getContext() == null) {
            return;
        }
        setAdapter(data);
        // mPage advances only on a non-empty result, so an empty page leaves it unchanged and the
        // next load asks for the same page again.
        if (data != null && !data.isEmpty() && mAdapter != null) {
            mPage++;
            //显示客户列表新手指导
            if (GuideUtils.isShow("B")) {
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isVisible()) {
                            return;
                        }
                        View childView0 = recyclerView.getChildAt(0);

                        if (childView0 == null) {
                            return;
                        }
                        NewbieGuide.with(BaseCustomersFragment.this)
                                .setLabel("BaseCustomersFragment")
                                .alwaysShow(false)
                                .addGuidePage(GuidePage.newInstance()
                                        .addHighLight(childView0)
                                        .setLayoutRes(R.layout.guide_page_customer_item)
                                        .setEverywhereCancelable(false)
                                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                            @Override
                                            public void onLayoutInflated(View view, final Controller controller) {
                                                view.findViewById(R.id.iv_i_know).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        NBSActionInstrumentation.onClickEventEnter(view, this);
                                                        controller.remove();
                                                        if (mAdapter.getData().size() > 0) {
                                                            int selectedPosition = 0;
                                                            customer = mAdapter.getItem(selectedPosition);
                                                            getActivity().startActivityForResult(CustomerDetailActivity.newIntent(getContext(), customer), REQUEST_CUSTOMER_INFO_CODE);
                                                            GuideUtils.uploadGuideMsg("B");
                                                        }
                                                        NBSActionInstrumentation.onClickEventExit();
                                                    }
                                                });
                                            }
                                        })
                                ).show();
                    }
                }, 2000);
            }
        }

    }

    @Override
    public void handlerLoadCustomerFailed(String message, boolean unauthorized) {
        if (getContext() == null) {
            return;
        }
        // Shows the error in the empty-state area only when no rows are loaded; an unauthorized
        // failure also shows a toast and closes the host activity.
        showMsgToast(R.drawable.ic_loading_data_failed, message);
        if (unauthorized) {
            ToastUtil.showShortToast(getContext(), message);
            getActivity().finish();
            return;
        }
    }

    @Override
    public void handlerDelete(boolean success, String message) {
        if (getContext() == null) {
            return;
        }
        if (success) {
            // Removes the row at the position saved when the delete was started.
            mAdapter.remove(clickPosition);
        } else {
            ToastUtil.showShortToast(getContext(), message);
        }
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (getContext() == null) {
            return;
        }
        if (show) {
            // A single dialog is created lazily and reused; it can be dismissed with Back but not
            // by touching outside it.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage(getString(R.string.waiting));
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void handlerLoadFailed(String message) {

    }

    @Override
    public void handlerLoadStages(ArrayList<CustomerStatus> response) {

    }

    @Override
    public void handlerCheckPhoneSuccess(String phoneNumber) {
        // A non-empty result stores the full number on the current customer and continues to the
        // permission request; an empty result is reported as lacking permission.
        if (!TextUtils.isEmpty(phoneNumber)) {
            customer.setCustomerPhone(phoneNumber);
            requestPermissions(Manifest.permission.READ_CALL_LOG,Manifest.permission.CALL_PHONE);
        } else {
            ToastUtil.showLongToast(getContext(), "您没有权限操作");
        }
    }

    @Override
    public void handlerCheckPhoneFiled(String message) {
        ToastUtil.showLongToast(getContext(), message);
    }


    @Override
    public void showProgress(boolean showProgress) {
        if (getContext() == null) {
            return;
        }
        if (showProgress) {
            // The central loading view is shown only when neither the pull-to-refresh spinner nor
            // load-more is active, so two indicators never show at once.
            if (!refreshLayout.isRefreshing() && mAdapter != null && !mAdapter.isLoadingMore()) {
                vLoading.showProgress(true);
            } else {
                vLoading.showProgress(false);
            }
        } else {
            // Hiding stops all three indicators: the refresh spinner, the loading view and the
            // adapter's load-more state.
            refreshLayout.setRefreshing(false);
            vLoading.showProgress(false);
            if (mAdapter != null) {
                mAdapter.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed and cleared, which also disables the refresh in onResume;
        // open dialogs are dismissed before the superclass tears down.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;

        showProgressDialog(false);
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.BaseCustomersFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.BaseCustomersFragment");
    }
}
