/*
 * Shows one customer's team as a list: a header with the claimer and the group-chat button, then
 * team rows, then dispatched workers. loadTeamDetail asks the detail presenter for the team.
 * handlerTeam passes it through setAdapter and then asks the workers presenter, whose callback
 * appends worker rows after a DispatchingHeaderBean row. Item and header clicks pass a permission
 * path check, then open selection screens keyed by request codes. onActivityResult and the
 * presenter callbacks usually reload the team after each change. mData, mUserGroup, clickPosition
 * and employee carry state from a load or click to the later result that reads it.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.LayoutCustomerDetailTeamHeaderBinding;
import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.entity.crm.TeamAddMember;
import com.valtefen.xsoft.x6.entity.crm.TeamList;
import com.valtefen.xsoft.x6.entity.crm.TeamMemberClass;
import com.valtefen.xsoft.x6.entity.dispatching.DispatchingHeaderBean;
import com.valtefen.xsoft.x6.entity.dispatching.DispatchingType;
import com.valtefen.xsoft.x6.entity.dispatching.Emp;
import com.valtefen.xsoft.x6.features.chat.ui.activity.ChatActivity;
import com.valtefen.xsoft.x6.features.common.CommonSelectSingleItemHaveNextActivity;
import com.valtefen.xsoft.x6.features.crm.adapter.CustomerDetailTeamAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.DispatchingWorkersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.GroupRecoverPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerDetailPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IDispatchingWorkersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IGroupRecoverPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.ChoiceDepartmentActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerDetailActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.DispatchCustomerFromSeaListActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.SelectDepartmentActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.TeamMemberClassSelectActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerSeaView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IDispatchingWorkersView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IGroupRecoverView;
import com.valtefen.xsoft.x6.features.crm.ui.i.ITeamListView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.PermissionCheckUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.listener.OnSlideItemTouchListener;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 客户团队
 */

public class CustomerDetailTeamFragment extends BaseFragment implements ITeamListView, ClickHandlers,
        BaseRecyclerViewAdapter.OnItemClickListener, ICustomerSeaView, IGroupRecoverView, IDispatchingWorkersView {

    /**
     * Request codes handed to startActivityForResult and matched in onActivityResult; each value
     * must stay distinct, because the code is the only thing that tells one returned result from
     * another.
     */
    private static final int REQUEST_EMPLOYEE_CODE = 1;                 // 请求员工Code
    private static final int REQUEST_ADD_MEMBER_CODE = 2;               // 请求添加团队成员
    private static final int REQUEST_CHANGE_TEAM_LORD_CODE = 3;         // 变更团队所属人
    private static final int REQUEST_CHOICE_DEPARTMENT = 4;
    private static final int REQUEST_FOR_PEOPLE = 5;
    private static final int REQUEST_DEPARTMENT_CODE = 6;
    private static final int REQUEST_WORKER_TYPE = 7;                   // 工人工种类型
    public NBSTraceUnit _nbs_trace;
    private LoadingView vLoading;
    private RecyclerView recyclerView;
    /**
     * Team from the last load; addTeamMember, onChangeLord and the chat branch of onClick read the
     * claimer, lord and group from it.
     */
    private TeamList mData;
    private View contentView;
    private CustomerDetailTeamAdapter mAdapter;
    /**
     * Adapter position of the last item click; the REQUEST_CHOICE_DEPARTMENT result edits the row
     * at this position, so it must still point at the row that opened the screen.
     */
    private int clickPosition;
    private ProgressDialog progressDialog;
    /**
     * Group from the last setHeader call; onClick reads its deleted flag and chat group id to
     * choose between recovering, opening chat and creating the group.
     */
    private UserGroup mUserGroup;
    private ICustomerSeaPresenter mCustomerSeaPresenter;
    /**
     * Person picked for a transfer; it is kept across the picker result, the department lookup and
     * the department picker result, which fills in its department id before the transfer is sent.
     */
    private Employee employee;
    private IGroupRecoverPresenter recoverPresenter;

    private LayoutCustomerDetailTeamHeaderBinding headerBinding;
    IDispatchingWorkersPresenter dispatchingPresenter;

    /**
     * Set in onAttach by a cast, so attaching to any other activity type throws
     * ClassCastException.
     */
    private CustomerDetailActivity mActivity;
    Customer customer;
    ICustomerDetailPresenter mPresenter;

    /**
     * The customer is stored under the "user" key, which onCreate reads back; a fragment built
     * without this method has no arguments to read.
     */
    public static CustomerDetailTeamFragment newInstance(Customer customer) {
        Bundle args = new Bundle();
        args.putParcelable("user", customer);
        CustomerDetailTeamFragment instance = new CustomerDetailTeamFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (CustomerDetailActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        customer = getArguments().getParcelable("user");
        // Both presenters take this fragment as their view, so their results come back to the
        // handler methods below.
        mPresenter = new CustomerDetailPresenter(this);
        mCustomerSeaPresenter = new CustomerSeaPresenter(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailTeamFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field, so initView and initData run once per fragment
        // instance; a later onCreateView returns the same view without reloading the team.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_customer_detail_team, container, false);
            initView();
            initData();
        }
        View view = contentView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container, "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailTeamFragment");
        return view;
    }

    private void initView() {
        recyclerView = contentView.findViewById(R.id.recycler_view);
        vLoading = contentView.findViewById(R.id.v_loading);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());

        // The header is inflated against the list for layout parameters only; setAdapter attaches
        // it as the adapter's header once the adapter has rows.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_customer_detail_team_header, recyclerView, false);
        headerBinding.setOnClick(this);
        // Creates the empty adapter up front so the list has one before data arrives; with no rows
        // the header is not attached yet.
        setAdapter(null);

        headerBinding.llChangeClaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onClickDis();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        headerBinding.flAddTeamMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                TeamAddMember item = new TeamAddMember();
                // This TeamAddMember is built locally with the 营销类 class and then handed to
                // addTeamMember.
                item.setTeamClass("营销类");
                // The callback runs only when the permission check for this path lets it through;
                // the same path is checked for the add-member row in onItemClick.
                PermissionCheckUtil.checkPermission("/m/customer/team/add", () -> {
                    addTeamMember(item);
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void onClickDis() {
        // Builds the business from the logged-in user's preferences and opens the people picker;
        // the choice comes back in the REQUEST_FOR_PEOPLE branch of onActivityResult.
        Business business = new Business(Long.valueOf(UserPreference.getInstance().getBusinessId()),
                UserPreference.getInstance().getBusinessName());
        Intent intent = DispatchCustomerFromSeaListActivity.newIntent(getContext(),
                business, null, null, REQUEST_FOR_PEOPLE);
        startActivityForResult(intent, REQUEST_FOR_PEOPLE);
    }

    private void initData() {
        // Both presenters must exist before loadTeamDetail, because handlerTeam calls
        // dispatchingPresenter.queryWorkers as soon as the team arrives.
        dispatchingPresenter = new DispatchingWorkersPresenter(this);
        recoverPresenter = new GroupRecoverPresenter(this);
        loadTeamDetail();
    }

    /**
     * 获取客户团队队列
     */
    public void loadTeamDetail() {
        // The presenter is created in onCreate, so a call from outside before that point does
        // nothing.
        if (this.mPresenter == null) {
            return;
        }

        mPresenter.getTeam(customer.getId());
        // Also asks the host activity to refresh its operation log, so every team reload refreshes
        // the log with it.
        updateOperationLog();
    }

    private void showToastView(int resourceId, String message) {
        // The load message is shown only while the list is empty; any rows hide it, so a failed
        // reload leaves old rows visible.
        if (mAdapter != null && !mAdapter.isEmpty()) {
            vLoading.hideMessage();
        } else {
            vLoading.showMessage(resourceId, message);
        }
    }

    private void setAdapter(TeamList data) {
        // First call, from initView with null, builds the adapter; later calls replace its rows.
        // For example, a team list of three rows becomes those three plus one
        // DispatchingHeaderBean, and the workers callback later appends its rows after that
        // header.
        if (mAdapter == null) {
            mAdapter = new CustomerDetailTeamAdapter(getContext(), data != null ? data.getData() : null);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);
        } else {
            if (data != null) {
                // The header bean is added to the list inside the TeamList itself, so the list
                // must be non-null and mutable.
                data.getData().add(new DispatchingHeaderBean());
            }
            mAdapter.setData(data != null ? data.getData() : null);
            showToastView(R.drawable.ic_empty_data, getString(R.string.toast_empty_data));
        }
        // The header view is attached only when rows exist, so an empty team shows the empty-data
        // message and no header.
        if (!mAdapter.isEmpty()) {
            mAdapter.setHeaderView(headerBinding.getRoot());
        }

        if (data != null) {
            setHeader(data);
            try {
                // The lord is passed to the adapter only when the chat group id parses to a
                // positive number. For example, "123" sets it and "0" does not; a non-numeric id
                // throws, is logged, and leaves the lord unset.
                if (data.getGroup() != null && data.getGroup().getEmGroupId() != null) {
                    if (Long.parseLong(data.getGroup().getEmGroupId()) > 0) {
                        mAdapter.setGroupLord(data.getLord());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Fills the header from the claimer and group, shows the group-message controls only to the
     * claimer or to a user listed as a TeamMember row, and switches both this button and the
     * host's message button according to the group's deleted flag.
     */
    private void setHeader(TeamList data) {
        TeamMember claimer = data.getClaimer();
        UserGroup group = data.getGroup();
        mUserGroup = group;
        headerBinding.btnSendGroupMessage.setVisibility(View.INVISIBLE);
        headerBinding.ivSendMessage.setVisibility(View.INVISIBLE);
        // Falls back to the name-or-nickname when the employee name is empty; any nonzero leave
        // flag appends the 离职 marker.
        String name = claimer.getEmp_name();
        if(TextUtils.isEmpty(name)){
            name = claimer.getNameOrNickname();
        }
        if (claimer.getIsLeave()!=0){
            name = name + "(离职)";
        }
        headerBinding.tvClaimerName.setText(name + "    ");
        headerBinding.tvClaimerDepartment.setText(claimer.getDepartment() + "(领取部门)");
        headerBinding.tvTeamMemberCount.setText(getString(R.string.format_member_count, group.getChildCount()));
        FrescoUtil.loadThumbAvatar(claimer.getLogo(), claimer.getGender(), headerBinding.avatar);

        // This is the list setAdapter has just installed, so the membership check sees the rows of
        // the team being shown.
        ArrayList<Parcelable> arrayList = mAdapter.getData();
        User curUser = DaoHelper.getUserDao().getLoginUser();
        if (claimer.getUid() == curUser.getUid()) {
            headerBinding.btnSendGroupMessage.setVisibility(View.VISIBLE);
            headerBinding.ivSendMessage.setVisibility(View.VISIBLE);
        } else {
            for (Object o : arrayList) {
                if (o instanceof TeamMember && curUser.getUid() == ((TeamMember) o).getUid()) {
                    headerBinding.btnSendGroupMessage.setVisibility(View.VISIBLE);
                    headerBinding.ivSendMessage.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        CustomerDetailActivity activity = null;
        // The host's header button is changed only when the fragment sits in
        // CustomerDetailActivity; otherwise only this header changes.
        if (getBaseActivity() instanceof CustomerDetailActivity){
            activity = (CustomerDetailActivity) getActivity();
        }

        // With the flag at 1 the button becomes a recover action with no icon; onClick sends a
        // recover request for any nonzero flag.
        if (group.getIs_delete_group() == 1) {//群已删除
            if (activity != null){
                activity.getBinding().vHeader.btnSendMessage.setVisibility(View.GONE);
            }

            headerBinding.btnSendGroupMessage.setText("     恢复服务群");
            headerBinding.btnSendGroupMessage.setCompoundDrawables(null, null, null, null);
        } else {
            if (activity != null){
                activity.getBinding().vHeader.btnSendMessage.setVisibility(View.VISIBLE);
            }
            headerBinding.btnSendGroupMessage.setText("发群消息");
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.ic_team_send_message);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here to
            // its minimum size; without bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            headerBinding.btnSendGroupMessage.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public void handlerTeam(TeamList data) {
        // Results that arrive after the fragment has left its activity are dropped.
        if (getActivity() == null) {
            return;
        }
        mData = data;
        // The team must be in the adapter before the workers query, because the workers callback
        // appends to whatever list the adapter holds.
        setAdapter(data);
        dispatchingPresenter.queryWorkers(customer.getId());
    }

    @Override
    public void handlerTeamFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        showToastView(R.drawable.ic_loading_data_failed, message);
    }

    @Override
    public void handlerDeleteMember(boolean isSuccess, String message) {
        if (getBaseActivity() == null) {
            return;
        }
        // A removed member can change what the user may do, so on success both the team and the
        // host's customer permissions are reloaded; on failure only the message is shown.
        if (isSuccess) {
            loadTeamDetail();
            mActivity.loadCustomerPermission();
            return;
        }
        getBaseActivity().showShortToast(message);
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (getBaseActivity() == null) {
            return;
        }
        if (show) {
            // One dialog is created on first use and reused; it can be closed with back but not by
            // touching outside it.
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
    public void handlerChangeSuccess(Object response) {
        ToastUtil.showLongToast(getContext(), "更换所属人成功");
        loadTeamDetail();
    }

    @Override
    public void handlerChangeFailed(String errorInfo) {
        ToastUtil.showLongToast(getContext(), "更换所属人失败，" + errorInfo);
    }

    @Override
    public void handleCreateHxGroupResult(boolean isSuccess, String message) {
        // After the chat group is created the team is fetched again through a separate presenter,
        // so mData holds the group as returned after creation before the chat screen opens with
        // it. Only the team callbacks of this view do anything; the others are empty.
        if (isSuccess) {
            CustomerDetailPresenter teamPresenter = new CustomerDetailPresenter(new ITeamListView() {
                @Override
                public void handlerTeam(TeamList data) {
                    mData = data;
                    setAdapter(data);
                    dispatchingPresenter.queryWorkers(customer.getId());

                    startActivity(ChatActivity.newIntent(getContext(), mData.getGroup(), AppConstants.ChatType.GROUP));
                }

                @Override
                public void handlerTeamFailed(String msg) {
                    ToastUtil.showLongToast(getBaseActivity(), msg);
                }

                @Override
                public void handlerDeleteMember(boolean isSuccess, String message) {

                }

                @Override
                public void showProgressDialog(boolean show) {

                }

                @Override
                public void handlerChangeSuccess(Object response) {

                }

                @Override
                public void handlerChangeFailed(String errorInfo) {

                }

                @Override
                public void handleCreateHxGroupResult(boolean isSuccess, String message) {

                }

                @Override
                public void showProgress(boolean flag) {

                }
            });
            teamPresenter.getTeam(customer.getId());
        } else {
            ToastUtil.showLongToast(getActivity(), message);
        }
    }

    @Override
    public void showProgress(boolean flag) {
        // Drives the loading view's spinner for presenter requests.
        vLoading.showProgress(flag);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only the group-message button is handled. Its action depends on mUserGroup: a deleted
        // group is recovered, a positive chat group id opens the chat, and any other number starts
        // group creation, whose result comes back in handleCreateHxGroupResult.
        switch (v.getId()) {
            case R.id.btn_send_group_message: // 发群消息
                // Any nonzero deleted flag sends a recover request. The dialog is hidden again in
                // handlerRecoverGroupSuccess or handlerRecoverGroupFailed.
                if (mUserGroup != null && mUserGroup.getIs_delete_group() != 0) {
                    recoverPresenter.recoverGroupById(customer.getId());
                    showProgressDialog(true);
                } else {
                    try {
                        // A null group or a chat group id that does not parse ends in the catch,
                        // so the click only logs.
                        if (Long.parseLong(mUserGroup.getEmGroupId()) > 0) {
                            startActivity(ChatActivity.newIntent(getContext(), mData.getGroup(), AppConstants.ChatType.GROUP));
                        } else {
                            mPresenter.createHxCustomerGroup(customer.getId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 编辑修改部门
     */
    private void setDepartment(TeamMemberClass type) {
        PermissionCheckUtil.checkPermission("/m/customer/team/update", () -> {
            if (type.getIsModify() == 0) {
                getBaseActivity().showShortToast(getString(R.string.not_modified_department));
            } else {
                startActivityForResult(ChoiceDepartmentActivity.newIntent(getContext(), customer.getId(), type.getTeamClass()), REQUEST_CHOICE_DEPARTMENT);
            }
        });

    }

    /**
     * 添加团队成员
     */
    private void addTeamMember(TeamAddMember type) {
        TeamMember claimer = null;
        TeamMember lord = null;
        if (mData != null) {
            claimer = mData.getClaimer();
        }
        if (mData != null) {
            lord = mData.getLord();
        }
        boolean isClerk = false;
        MyCustomerPermission customerPermission = mActivity.getCustomerPermission();
        // When permissions are loaded mData must be loaded too, since claimer and lord are read
        // without a null check.
        if (customerPermission != null) {
            isClerk = customerPermission.getOwnerId() == claimer.getUid();
            if (!isClerk) {
                isClerk = customerPermission.getOwnerId() == lord.getUid();
            }
        }
        if (mAdapter != null && customerPermission != null) {
            if (!isClerk) {
                for (Parcelable typeObj : mAdapter.getData()) {
                    if (typeObj instanceof TeamMember) {
                        isClerk = customerPermission.getOwnerId() == ((TeamMember) typeObj).getUid();
                        if (isClerk) {
                            break;
                        }
                    }
                }
            }
            ArrayList<TeamMemberClass> teamClass = new ArrayList<>();
            for (Object typeObj : mAdapter.getData()) {
                if (typeObj instanceof TeamMemberClass) {
                    teamClass.add((TeamMemberClass) typeObj);
                }
            }
        }

        if (customer != null) {
            // The REQUEST_ADD_MEMBER_CODE result only reloads the team.
            startActivityForResult(TeamMemberClassSelectActivity.newIntent(getContext(), customer.getId(), isClerk, mActivity.getCustomerPermission()), REQUEST_ADD_MEMBER_CODE);
        }
    }

    /**
     * 删除团队成员
     */
    private void deleteTeamMember(TeamMember baseUser) {
        // The confirm dialog hands the member to DeleteMemberClickListener, whose presenter call
        // reports back through handlerDeleteMember.
        PermissionCheckUtil.checkPermission("/m/customer/team/delete", () -> {
            DeleteMemberClickListener clickListener = new DeleteMemberClickListener(this, baseUser);
            AppUtils.showDeleteDialog(getBaseActivity(), "确定删除团队成员【" + baseUser.getNameOrNickname() + "】", clickListener);
        });

    }

    /**
     * 更换所属人
     */
    private void onChangeLord() {
        // The group id comes from mData, so the team must be loaded; the result reloads only when
        // the returned intent is non-null.
        PermissionCheckUtil.checkPermission("/m/customer/team/set_owner", () -> {
            startActivityForResult(ChangeTeamLordFragment.newIntent(getContext(), mData.getGroup().getId(), 4), REQUEST_CHANGE_TEAM_LORD_CODE);
        });

    }


    @Override
    public void onItemClick(View view, int position, int viewType) {
        // Stored before the switch so the department result can find the row that was clicked.
        clickPosition = position;
        MyCustomerPermission customerPermission = mActivity.getCustomerPermission();
        User user = mActivity.getLoginUser();
        // Cases match by value, so the default label's place in the middle does not stop the cases
        // after it from matching their view types.
        switch (viewType) {
            case CustomerDetailTeamAdapter.TYPE_VIEW: {
                TeamMemberClass item = (TeamMemberClass) mAdapter.getItem(position);
                if (customerPermission == null) {
                    return;
                }
                // Blocks editing the sales class when the row's department is the user's own
                // department and the user is not an admin, not the department manager and not the
                // owner; all five conditions must hold for the block.
                if (customerPermission.getDepartId() == item.getDepartmentId() && !customerPermission.isAdmin() && "营销类".equals(item.getTeamClass()) && customerPermission.getDeptManagerId() != user.getUid() && customerPermission.getOwnerId() != user.getUid()) {
                    ToastUtil.showLongToast(getContext(), R.string.toast_setting_sales_department);
                    return;
                }
                setDepartment(item);
                break;
            }

            case CustomerDetailTeamAdapter.TYPE_ADD_MEMBER_VIEW: {
                TeamAddMember item = (TeamAddMember) mAdapter.getItem(position);
                PermissionCheckUtil.checkPermission("/m/customer/team/add", () -> {
                    addTeamMember(item);
                });
                break;
            }

            default: {
                TeamMember item = (TeamMember) mAdapter.getItem(position);
                if (view.getId() == R.id.btn_delete) { // 删除
                    // Rows whose position text is 业务员 cannot be deleted; any other member row asks
                    // for confirmation first.
                    if ("业务员".equals(item.getPosition())) {
                        ToastUtil.showLongToast(getContext(), "业务员不允许删除！");
                        break;
                    }
                    deleteTeamMember(item);
                }
                break;
            }

            case CustomerDetailTeamAdapter.TYPE_GROUP_LORD_VIEW: { // 团队所属人
                onChangeLord();
                break;
            }

            case CustomerDetailTeamAdapter.TYPE_ADD_DISPATCHING_WORKERS_VIEW:
                addWorker();
                break;
            case CustomerDetailTeamAdapter.TYPE_DISPATCHING_TYPE_VIEW:
                // Dispatching-type header rows ignore clicks.
                break;
            case CustomerDetailTeamAdapter.TYPE_WORKER_VIEW:
                Emp item = (Emp) mAdapter.getItem(position);
                // Only the delete button inside a worker row acts; other clicks on the row do
                // nothing.
                if (view.getId() == R.id.btn_delete) { // 删除
                    deleteEmp(item);
                }
                break;
        }
    }

    /**
     * 添加工人
     */
    private void addWorker() {
        PermissionCheckUtil.checkPermission("/m/customer/dispatched_worke/add", () -> {
            // The customer id goes into AppPreference, not into the intent; the
            // REQUEST_WORKER_TYPE result only reloads the team.
            Intent intent = CommonSelectSingleItemHaveNextActivity.newIntent(getActivity(), 0);
            AppPreference.getInstance().setCustmerId(customer.getId());
            startActivityForResult(intent, REQUEST_WORKER_TYPE);
        });

    }

    /**
     * 删除工人
     */
    private void deleteEmp(Emp item) {
        PermissionCheckUtil.checkPermission("/m/customer/dispatched_worke/delete", () -> {
            // The confirm button hands the worker to DeleteEmpClickListener, whose presenter call
            // reports back through handlerDeleteWorkerSuccess or handlerDeleteWorkerFailed.
            AlertDialog.Builder dialog = new AlertDialog.Builder(getBaseActivity());
            dialog.setTitle("提示");
            dialog.setMessage("确认删除工人【" + item.getWork_name() + "】吗");
            dialog.setPositiveButton("确认", new DeleteEmpClickListener(this, item));
            dialog.setNegativeButton("取消", null);
            dialog.create().show();
        });

    }

    public void updateOperationLog() {
        // Does nothing unless the host is CustomerDetailActivity.
        if (getActivity() instanceof CustomerDetailActivity) {
            ((CustomerDetailActivity) getActivity()).updateOperationLog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled screen leaves everything as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EMPLOYEE_CODE: // 选择员工

                    break;
                case REQUEST_CHOICE_DEPARTMENT:
                    // The row is edited in place with the name from the "data" extra and redrawn;
                    // no reload is made.
                    TeamMemberClass item = (TeamMemberClass) mAdapter.getItem(clickPosition);
                    String departmentName = data.getStringExtra("data");
                    item.setDepartmentName(departmentName);
                    mAdapter.notifyItemChanged(clickPosition);
                    break;
                case REQUEST_ADD_MEMBER_CODE:
                    loadTeamDetail();
                    break;
                case REQUEST_CHANGE_TEAM_LORD_CODE: // 更换所属人
                    if (data != null) {
                        loadTeamDetail();
                        mActivity.loadCustomerPermission();
                    }
                    break;
                case REQUEST_FOR_PEOPLE://转他人跟进
                    // A picked person with department id 0 triggers a department lookup by uid,
                    // whose result comes back in handlerGetDepartmentSuccess; any other id sends
                    // the transfer at once.
                    employee = data.getParcelableExtra("contact");
                    if (employee.getDepartmentId() == 0) {
                        mCustomerSeaPresenter.getDepartment(employee.getUid());
                    } else {
                        mPresenter.changeSaleman(customer.getId(), employee.getUid(), employee.getDepartmentId());
                    }
                    break;

                case REQUEST_DEPARTMENT_CODE:
                    // A missing extra yields -1, which is set on the stored employee as it is.
                    long departmentId = data.getLongExtra("data",-1);
                    employee.setDepartmentId(departmentId);
                    mPresenter.changeSaleman(customer.getId(), employee.getUid(), employee.getDepartmentId());
                    break;

                case REQUEST_WORKER_TYPE:   // 派工
                    loadTeamDetail();
                    break;
            }
        }
    }

    @Override
    public void onDetach() {
        // Only the detail presenter is released here.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDetach();
    }

    @Override
    public void handlerLoadSelectItemSuccess(Map<String, Object> map) { }

    @Override
    public void handlerLoadSelectItemFailed(String message) { }

    @Override
    public void handlerLoadCustomerSeaSuccess(ArrayList<CustomerSea> data) { }

    @Override
    public void handlerLoadCustomerSeaFailed(String message, boolean isNoPermission) { }

    @Override
    public void handlerGetCustomerSuccess(String message) { }

    @Override
    public void handlerGetCustomerFailed(String message) { }

    @Override
    public void handlerDelCustomerSuccess(String message) { }

    @Override
    public void handlerDelCustomerFailed(String message) { }

    @Override
    public void handlerDisCustomerSuccess(String message) { }

    @Override
    public void handlerDisCustomerFailed(String message) { }

    @Override
    public void handlerGetDepartmentSuccess(ArrayList<Department> departmentList) {
        // One department is used directly: for example, a single department with id 12 sends the
        // transfer with 12. Two or more open a picker that returns in the REQUEST_DEPARTMENT_CODE
        // branch; a null or empty list only shows a toast.
        if (departmentList != null && departmentList.size() > 0) {
            if (departmentList.size() > 1) {
                Intent intent = SelectDepartmentActivity.newIntent(getActivity(), departmentList);
                startActivityForResult(intent, REQUEST_DEPARTMENT_CODE);
            } else {
                Department department = departmentList.get(0);
                employee.setDepartmentId(department.getId());
                mPresenter.changeSaleman(customer.getId(), employee.getUid(), employee.getDepartmentId());
            }
        } else {
            ToastUtil.showToast(getBaseActivity(), "获取部门列表失败");
        }
    }

    @Override
    public void handlerGetDepartmentFailed(String message) {
        ToastUtil.showLongToast(getBaseActivity(), "恢复客户群操作失败，" + message);
        showProgressDialog(false);
    }

    @Override
    public void handlerCheckPhoneNumberSuccess(List<PhoneCheck> mPhoneChecks) { }

    @Override
    public void handlerCheckPhoneNumberFailed(String message) { }

    @Override
    public void handlerRecoverGroupSuccess() {
        // After recovery the dialog closes, the team reloads and a local "delGroupSuccess"
        // broadcast goes to receivers in this app that are registered for that action.
        showProgressDialog(false);
        loadTeamDetail();
        LocalBroadcastManager localBroadcastManager=LocalBroadcastManager.getInstance(getActivity());
        Intent intent=new Intent("delGroupSuccess");
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void handlerRecoverGroupFailed(String message) {
        showProgressDialog(false);
        ToastUtil.showLongToast(getBaseActivity(), message);
    }

    @Override
    public void handlerQueryWorkersSuccess(ArrayList<DispatchingType> response) {
        // Flattens each type into its own row followed by its workers, copying the type's work
        // type onto each worker. For example, A with two workers and B with none gives rows A, w1,
        // w2, B and a count of 2, which is written to the header bean before the rows are
        // appended.
        if (response == null) {
            return;
        }
        ArrayList<Parcelable> arrayList = new ArrayList<>();
        int count = 0;
        for (DispatchingType dispatchingType : response) {
            arrayList.add(dispatchingType);
            if (dispatchingType.getEmp_list() != null) {
                for (Emp workerItem : dispatchingType.getEmp_list()) {
                    workerItem.setWork_type(dispatchingType.getWork_type());
                    arrayList.add(workerItem);
                }
            }
            if (dispatchingType.getEmp_list() != null) {
                count += dispatchingType.getEmp_list().size();
            }
        }
        // Rows are appended to the list setAdapter installed in handlerTeam, after the header bean
        // it added.
        if (mAdapter != null && mAdapter.getData() != null) {
            for (Object obj : mAdapter.getData()) {
                if (obj instanceof DispatchingHeaderBean) {
                    ((DispatchingHeaderBean)obj).setWorkersCount(count);
                }
            }
            mAdapter.getData().addAll(arrayList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerQueryWorkersFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        ToastUtil.showLongToast(getActivity(), message);
    }

    @Override
    public void handlerDispatchingWorkerSuccess() {
        // The toast needs an attached activity; the reload runs either way.
        if (getActivity() != null) {
            ToastUtil.showLongToast(getBaseActivity(), "操作成功");
        }
        loadTeamDetail();
    }

    @Override
    public void handlerDispatchingWorkerFailed(String msg) {
        ToastUtil.showLongToast(getBaseActivity(), msg);
    }

    @Override
    public void handlerDeleteWorkerSuccess() {
        // A removed worker also changes the team list, so it is reloaded.
        ToastUtil.showLongToast(getBaseActivity(), "操作成功");
        loadTeamDetail();
    }

    @Override
    public void handlerDeleteWorkerFailed(String msg) {
        ToastUtil.showLongToast(getBaseActivity(), msg);
    }

    @Override
    public void onPause() {
        // Tracing session calls from the monitoring library bracket each lifecycle step around the
        // super call.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailTeamFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailTeamFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailTeamFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailTeamFragment");
    }
}
