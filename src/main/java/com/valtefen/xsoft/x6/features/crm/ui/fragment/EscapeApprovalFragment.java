package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.ApplyDetail;
import com.valtefen.xsoft.x6.entity.ApplyPerson;
import com.valtefen.xsoft.x6.entity.EscapeChat;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.crm.adapter.CheckPersonListAdapter;
import com.valtefen.xsoft.x6.features.crm.presenter.CheckEscapeChargePresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICheckEscapeChargePresenter;
import com.valtefen.xsoft.x6.features.crm.ui.activity.ApplySuggestionActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.DispatchCustomerFromSeaListActivity;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICheckEscapeChargeView;
import com.valtefen.xsoft.x6.features.main.CommonFragmentActivity;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EscapeApprovalFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, ICheckEscapeChargeView, CheckPersonListAdapter.DeleteItemClickHelp {
    private static final String KEY_DETAIL = "detail";
    private static final int REQUEST_APPROVAL_CODE = 2;
    public NBSTraceUnit _nbs_trace;

    private View mContentView;
    private ICheckEscapeChargePresenter mPresenter;

    private LoadingView vLoading;
    private SwipeRefreshLayout refreshLayout;
    private NestedScrollView nsv;

    private LinearLayout llContent;
    private SimpleDraweeView avatar;
    private TextView tvName;
    private TextView tvStage;
    private TextView tvPhone;
    private TextView tvAddress;
    private TextView tvType;
    private TextView tvTime;
    private TextView tvDesc;

    private TextView tvConstruction;
    private TextView tvContract;
    private TextView tvDesign;
    private TextView tvMeasureRoom;

    private RecyclerView recyclerView;
    private LinearLayout llBottom;

    private ProgressDialog progressDialog;
    private ApplyDetail applyDetail;
    private CheckPersonListAdapter mAdapter;
    private boolean isApplying;
    private User loginUser;

    private EscapeChat escapeChat;
    private ArrayList<Employee> employees;
    private long approvalId;
    private int type;

    public static Intent newIntent(Context context, EscapeChat escapeChat) {
        Bundle arg = new Bundle();
        arg.putParcelable("data", escapeChat);
        return CommonFragmentActivity.newIntent(context, EscapeApprovalFragment.class, arg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeApprovalFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.activity_check_escape_charge, container, false);
            initView();
            initDate();
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeApprovalFragment");
        return mContentView;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeApprovalFragment");
        super.onResume();
        setTitle(R.string.title_activity_apply_escape);
        getBaseActivity().setDisplayHomeAsUpEnabled(true);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeApprovalFragment");
    }

    private void initView() {
        avatar = (SimpleDraweeView) mContentView.findViewById(R.id.avatar);
        tvName = (TextView) mContentView.findViewById(R.id.tv_name);
        tvStage = (TextView) mContentView.findViewById(R.id.tv_stage);
        tvPhone = (TextView) mContentView.findViewById(R.id.tv_phone);
        tvAddress = (TextView) mContentView.findViewById(R.id.tv_address);
        tvType = (TextView) mContentView.findViewById(R.id.tv_type);
        tvTime = (TextView) mContentView.findViewById(R.id.tv_time);
        tvDesc = (TextView) mContentView.findViewById(R.id.tv_desc);

        tvConstruction = (TextView) mContentView.findViewById(R.id.tv_construction);
        tvContract = (TextView) mContentView.findViewById(R.id.tv_contract);
        tvDesign = (TextView) mContentView.findViewById(R.id.tv_design);
        tvMeasureRoom = (TextView) mContentView.findViewById(R.id.tv_measure_room);

        recyclerView = (RecyclerView) mContentView.findViewById(R.id.list);

        vLoading = (LoadingView) mContentView.findViewById(R.id.v_loading);
        llContent = (LinearLayout) mContentView.findViewById(R.id.ll_content);
        llBottom = (LinearLayout) mContentView.findViewById(R.id.ll_bottom);

        refreshLayout = (SwipeRefreshLayout) mContentView.findViewById(R.id.refresh_layout);
        nsv = (NestedScrollView) mContentView.findViewById(R.id.nsv);

        Button btnAdd = (Button) mContentView.findViewById(R.id.btn_add);
        Button btnRefuse = (Button) mContentView.findViewById(R.id.btn_refuse);
        Button btnAgree = (Button) mContentView.findViewById(R.id.btn_agree);

        if (btnAdd != null) {
            btnAdd.setOnClickListener(this);
        }
        if (btnRefuse != null) {
            btnRefuse.setOnClickListener(this);
        }

        if (btnAgree != null) {
            btnAgree.setOnClickListener(this);
        }

        refreshLayout.setOnRefreshListener(this);

        llContent.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
    }

    private void initDate() {
        loginUser = DaoHelper.getUserDao().getLoginUser();
        mPresenter = new CheckEscapeChargePresenter(this);
        escapeChat = getArguments().getParcelable("data");
        getApplyDetail();
    }

    private void setAdapter(ArrayList<ApplyPerson> data) {
        if (mAdapter == null) {
            mAdapter = new CheckPersonListAdapter(getContext(), data, this, isApplying);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(data);
        }
        nsv.smoothScrollTo(0, 0);
    }

    protected void getApplyDetail() {
        mPresenter.getApplyDetail(escapeChat.getApprovalId(), escapeChat.getBusinessId());
    }

    /**
     * 同意申请
     */
    public void clickAgree() {
        startActivityForResult(ApplySuggestionActivity.newIntent(getContext(), ApplySuggestionActivity.AGREE_COMMENT),
                ApplySuggestionActivity.AGREE_COMMENT);
    }

    /**
     * 拒绝申请
     */
    public void clickRefuse() {
        startActivityForResult(ApplySuggestionActivity.newIntent(getContext(), ApplySuggestionActivity.REFUSE_COMMENT),
                ApplySuggestionActivity.REFUSE_COMMENT);
    }

    /**
     * 添加审批人
     */
    public void clickAdd() {
        Business business = new Business(Long.valueOf(escapeChat.getBusinessId()),
                UserPreference.getInstance().getBusinessName());
        startActivityForResult(DispatchCustomerFromSeaListActivity.newIntent(getContext(), business, employees,
                null, REQUEST_APPROVAL_CODE), REQUEST_APPROVAL_CODE);
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        switch (view.getId()) {
            case R.id.btn_add:
                clickAdd();
                break;
            case R.id.btn_refuse:
                clickRefuse();
                break;
            case R.id.btn_agree:
                clickAgree();
                break;
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_APPROVAL_CODE) {
                Employee employee = data.getParcelableExtra("contact");
                ApplyPerson applyPerson = new ApplyPerson();
                applyPerson.setLogo(employee.getLogo());
                applyPerson.setApproverId(employee.getUid());
                applyPerson.setApproverName(TextUtils.isEmpty(employee.getName()) ?
                        employee.getNameOrNickname() :
                        employee.getName());
                applyPerson.setApprovalStatus("2");
                applyPerson.setEstablishId(loginUser.getUid());

                // 先算出现有的审批人列表
                ArrayList<ApplyPerson> applyPersons = new ArrayList<>();
                applyPersons.addAll(mAdapter.getData());
                applyPersons.add(applyPerson);
                applyPersons.remove(0); // 移除提交人

                // 定义map元素的数组，这样传过去就是[]格式
                Map[] approvers = new Map[applyPersons.size()];
                for (int i = 0; i < applyPersons.size(); i++) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("approver_id", applyPersons.get(i).getApproverId());
                    param.put("approver_name", applyPersons.get(i).getApproverName());
                    approvers[i] = param;
                }

                Map<String, Object> params = new HashMap<>();
                params.put("id", approvalId);
                params.put("approval_type", type);
                params.put("approvers", approvers);

                showDialogProgress(true);
                mPresenter.addApproval(params);
            }
            if (requestCode == ApplySuggestionActivity.AGREE_COMMENT) {
                String comment = data.getStringExtra("finish");
                Map<String, Object> params = new HashMap<>();
                params.put("approval_id", approvalId);
                params.put("remark", comment);
                params.put("businessid", escapeChat.getBusinessId());
                showDialogProgress(true);

                mPresenter.agreeApply(params);
            }
            if (requestCode == ApplySuggestionActivity.REFUSE_COMMENT) {
                String comment = data.getStringExtra("finish");

                Map<String, Object> params = new HashMap<>();
                params.put("approval_id", approvalId);
                params.put("refused_reason", comment);
                params.put("businessid", escapeChat.getBusinessId());

                showDialogProgress(true);
                mPresenter.refuseApply(params);
            }
        }
    }

    @Override
    public void handlerGetApplySuccess(ApplyDetail resultBean) {
        if (getActivity() == null)
            return;
        setEscapeData(resultBean);
    }

    private void setEscapeData(ApplyDetail detail) {
        if (detail != null) {
            applyDetail = detail;
            if (detail.getId() == 0 && detail.getApplicantId() == 0) {
                vLoading.showMessage("没有数据");
                llContent.setVisibility(View.INVISIBLE);
                llBottom.setVisibility(View.GONE);
            } else {
                vLoading.hideMessage();

                approvalId = detail.getId();
                type = Integer.parseInt(detail.getApprovalType());

                Customer customer = new Customer();
                customer.setConstructStatus(0);
                customer.setContractStatus(1);
                customer.setDesignStatus(1);
                customer.setMeasureStatus(0);

                tvName.setText(detail.getCustomerName());
                tvPhone.setText(detail.getCustomerPhone());

                tvAddress.setText(StringUtils.emptyToNull(detail.getAddress()));
                tvTime.setText(DateUtil.getDateString("yyyy-MM-dd", detail.getApplyTime()));
                tvType.setText(detail.getCommentClass());
                tvDesc.setText(detail.getApprovalComment());
                tvStage.setText(detail.getStages());
                setCustomerStatus(detail);

                FrescoUtil.loadThumbAvatar(detail.getLogo(), null, avatar);

                ArrayList<ApplyPerson> approval = detail.getDetails();
                if (approval != null) {
                    employees = new ArrayList<>();
                    for (ApplyPerson result : approval) {
                        if (loginUser.getUid() == result.getApproverId()) {
                            int status = Integer.parseInt(result.getApprovalStatus());
                            if (status != 1) {
                                llBottom.setVisibility(View.GONE);
                                isApplying = false;
                            } else {
                                llBottom.setVisibility(View.VISIBLE);
                                isApplying = true;
                            }
                        }

                        Employee employee = new Employee();
                        employee.setUid(result.getApproverId());

                        employees.add(employee);
                    }
                }

                setAdapter(approval);
            }
            llContent.setVisibility(View.VISIBLE);
        } else {
            llContent.setVisibility(View.INVISIBLE);
            llBottom.setVisibility(View.GONE);
            vLoading.showMessage("没有数据");
        }
    }

    private void setCustomerStatus(ApplyDetail detail) {
        Drawable construction;
        Drawable measureRoom;
        Drawable design;
        Drawable contract;
        construction = ContextCompat.getDrawable(getContext(), detail.getConstructStatus() == 1 ?
                R.drawable.ic_customer_status_construction_finish : R.drawable.ic_customer_status_construction_default);
        measureRoom = ContextCompat.getDrawable(getContext(), detail.getMeasureStatus() == 1 ?
                R.drawable.ic_customer_status_measure_finish : R.drawable.ic_customer_status_measure_default);
        design = ContextCompat.getDrawable(getContext(), detail.getDesignStatus() == 1 ?
                R.drawable.ic_customer_status_design_finish : R.drawable.ic_customer_status_design_default);
        contract = ContextCompat.getDrawable(getContext(), detail.getContractStatus() == 1 ?
                R.drawable.ic_customer_status_contract_finish : R.drawable.ic_customer_status_contract_default);
        construction.setBounds(0, 0, construction.getMinimumWidth(), construction.getMinimumHeight());
        tvConstruction.setCompoundDrawables(construction, null, null, null);
        measureRoom.setBounds(0, 0, measureRoom.getMinimumWidth(), measureRoom.getMinimumHeight());
        tvMeasureRoom.setCompoundDrawables(measureRoom, null, null, null);
        design.setBounds(0, 0, design.getMinimumWidth(), design.getMinimumHeight());
        tvDesign.setCompoundDrawables(design, null, null, null);
        contract.setBounds(0, 0, contract.getMinimumWidth(), contract.getMinimumHeight());
        tvContract.setCompoundDrawables(contract, null, null, null);
    }

    @Override
    public void handlerGetApplyFailed(String error) {
        if (getActivity() == null)
            return;
        llContent.setVisibility(View.INVISIBLE);
        llBottom.setVisibility(View.GONE);
        String err;
        if (TextUtils.isEmpty(error))
            err = "没有数据";
        else
            err = error;
        vLoading.showMessage(err);
    }

    @Override
    public void handlerAgreeApplySuccess(String message) {
        if (getActivity() == null)
            return;
        showDialogProgress(false);
        getBaseActivity().showShortToast("审批已同意");
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void handlerAgreeApplyFailed(String error) {
        if (getActivity() == null)
            return;
        showDialogProgress(false);
        getBaseActivity().showShortToast(error);
    }

    @Override
    public void handlerRefuseApplySuccess(String message) {
        if (getActivity() == null)
            return;
        showDialogProgress(false);
        ToastUtil.showShortToast(getContext(), "审批已拒绝");
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void handlerRefuseApplyFailed(String error) {
        if (getActivity() == null)
            return;
        showDialogProgress(false);
        ToastUtil.showShortToast(getContext(), error);
    }

    @Override
    public void handlerAddPersonSuccess(String message) {
        if (getActivity() == null)
            return;
        showDialogProgress(false);
        ToastUtil.showShortToast(getContext(), "设置审批人成功！");
        onRefresh();
    }

    @Override
    public void handlerAddPersonFailed(String errMsg) {
        if (getActivity() == null)
            return;
        showDialogProgress(false);
        ToastUtil.showShortToast(getContext(), errMsg);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            if (!refreshLayout.isRefreshing()) {
                vLoading.hideMessage();
                vLoading.showProgress(true);
            }
        } else {
            vLoading.showProgress(false);
            refreshLayout.setRefreshing(false);
        }
    }

    public void showDialogProgress(boolean show) {
        if (getActivity() == null)
            return;
        if (show) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getContext(), null, getResources().getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            } else {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Override
    public void onDeleteItemClick(int position) {
        // 先算出现有的审批人列表
        ArrayList<ApplyPerson> applyPersons = new ArrayList<>();
        applyPersons.addAll(mAdapter.getData());
        applyPersons.remove(0); // 移除提交人
        applyPersons.remove(position - 1); // 移除item对应的人

        // 再根据列表进行更新
        // 定义map元素的数组，这样传过去就是[]格式
        Map[] approvers = new Map[applyPersons.size()];
        for (int i = 0; i < applyPersons.size(); i++) {
            if (applyPersons.get(i) != null) {
                Map<String, Object> param = new HashMap<>();
                param.put("approver_id", applyPersons.get(i).getApproverId());
                param.put("approver_name", applyPersons.get(i).getApproverName());
                approvers[i] = param;
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("id", approvalId);
        params.put("approval_type", type);
        params.put("approvers", approvers);

        mPresenter.addApproval(params);
        showDialogProgress(true);
    }

    @Override
    public void onRefresh() {
        if (mPresenter == null) {
            mPresenter = new CheckEscapeChargePresenter(this);
        }
        mPresenter.getApplyDetail(escapeChat.getApprovalId(), escapeChat.getBusinessId());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeApprovalFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.EscapeApprovalFragment");
    }
}
