/*
 * Shows a department's attendance for a month with one row per member, the department being picked
 * from a tree. onCreateView asks the presenter for the departments first; when they arrive the
 * first one is selected, which sets mDepId and loads the team summary for mMonth. The month
 * buttons and the department dialog change mMonth or mDepId and call load again, and results come
 * back through the handler methods. Month text and navigation reuse the static helpers of
 * CheckingInRecordsFragment, and tapping a member opens the detail screen for that member and
 * month.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.CheckingInData;
import com.valtefen.xsoft.x6.entity.crm.CheckingInEntity;
import com.valtefen.xsoft.x6.entity.crm.Children;
import com.valtefen.xsoft.x6.features.checkin.adapter.CheckingInTeamRecordsAdapter;
import com.valtefen.xsoft.x6.features.checkin.presenter.CheckingInTeamRecordsPresenter;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.CheckingInTeamRecordsDetailActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.view.ICheckingInTeamRecordsView;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 团队考勤：所选部门一个月的统计和每人的统计，点某人看其考勤记录。
 */
public class CheckingInTeamRecordsFragment extends BaseFragment implements ICheckingInTeamRecordsView, View.OnClickListener {

    private CheckingInTeamRecordsPresenter mPresenter;
    /**
     * Starts at the current month; there is no argument to open on another one.
     */
    private Date mMonth = new Date();
    /**
     * -1 means no department is chosen yet, and load does nothing until one is.
     */
    private long mDepId = -1;
    /**
     * Passed whole to the dialog, which also walks each entry's children.
     */
    private List<Children> mDepartments = new ArrayList<>();

    private View mContentView;
    private TextView tvMonth;
    private TextView tvDepartment;
    private TextView tvNormal, tvLate, tvEarly, tvException, tvAskForLeave, tvAbsence;
    private LoadingView vLoading;
    private CheckingInTeamRecordsAdapter mAdapter;
    /**
     * Given to mAdapter at creation, so the success handler refills this list and then notifies
     * the adapter.
     */
    private List<CheckingInEntity> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CheckingInTeamRecordsPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_checking_in_team_records, container, false);
            tvMonth = (TextView) mContentView.findViewById(R.id.tv_month);
            tvDepartment = (TextView) mContentView.findViewById(R.id.tv_department);
            tvNormal = (TextView) mContentView.findViewById(R.id.tv_normal_count);
            tvLate = (TextView) mContentView.findViewById(R.id.tv_late_count);
            tvEarly = (TextView) mContentView.findViewById(R.id.tv_early_count);
            tvException = (TextView) mContentView.findViewById(R.id.tv_exception_count);
            tvAskForLeave = (TextView) mContentView.findViewById(R.id.tv_ask_for_leave);
            tvAbsence = (TextView) mContentView.findViewById(R.id.tv_absence);
            vLoading = (LoadingView) mContentView.findViewById(R.id.v_loading);
            mContentView.findViewById(R.id.btn_prev_month).setOnClickListener(this);
            mContentView.findViewById(R.id.btn_next_month).setOnClickListener(this);
            tvDepartment.setOnClickListener(this);

            ListView listView = (ListView) mContentView.findViewById(R.id.list_view);
            mAdapter = new CheckingInTeamRecordsAdapter(getContext(), mList);
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The member is taken from mList at the tapped position, together with the
                    // month currently shown.
                    startActivity(CheckingInTeamRecordsDetailActivity.newIntent(getContext(), mList.get(position), mMonth));
                }
            });

            tvMonth.setText(CheckingInRecordsFragment.getMonthText(mMonth));
            showProgress(true);
            // Only the departments are fetched here; the team records follow once
            // handlerGetDepartmentSuccess selects a department.
            mPresenter.getCurrentBussinessInfo();
        }
        return mContentView;
    }

    private void load() {
        // Month buttons pressed before any department is chosen still change mMonth; the request
        // waits until selectDepartment calls load.
        if (mDepId == -1) {
            return;
        }
        tvMonth.setText(CheckingInRecordsFragment.getMonthText(mMonth));
        showProgress(true);
        mPresenter.getTeamCheckingInRecords(mMonth, mDepId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_prev_month:
                mMonth = CheckingInRecordsFragment.moveMonth(mMonth, -1);
                load();
                break;
            case R.id.btn_next_month:
                Date next = CheckingInRecordsFragment.moveMonth(mMonth, 1);
                // Same rule as the personal screen: the month may reach the current one but not
                // pass it.
                if (CheckingInRecordsFragment.isAfterThisMonth(next)) {
                    return;
                }
                mMonth = next;
                load();
                break;
            case R.id.tv_department:
                // With no departments loaded the dialog opens with a title and no entries.
                showDepartmentDialog(getContext(), mDepartments, new OnDepartmentSelectedListener() {
                    @Override
                    public void onDepartmentSelected(Children department) {
                        selectDepartment(department);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void selectDepartment(Children department) {
        // Choosing any department, including the one already shown, reloads at once.
        mDepId = department.getId();
        tvDepartment.setText(department.getName());
        load();
    }

    @Override
    public void showProgress(boolean isShow) {
        vLoading.showProgress(isShow);
    }

    @Override
    public void handlerGetTeamCheckingInRecordsSuccess(CheckingInData data) {
        showProgress(false);
        // The previous load's members are cleared even when data is null, so the list never mixes
        // two loads.
        mList.clear();
        if (data != null) {
            tvNormal.setText("正常\n" + data.getNormal());
            tvLate.setText("迟到\n" + data.getLate());
            tvEarly.setText("早退\n" + data.getLeave_early());
            tvException.setText("异常\n" + data.getException());
            tvAskForLeave.setText("请假\n" + data.getAsk_for_leave_counts());
            tvAbsence.setText("旷工\n" + data.getAbsenteeism_counts());
            if (data.getList() != null) {
                mList.addAll(data.getList());
            }
        } else {
            // A null result shows zero in every count.
            tvNormal.setText("正常\n" + 0);
            tvLate.setText("迟到\n" + 0);
            tvEarly.setText("早退\n" + 0);
            tvException.setText("异常\n" + 0);
            tvAskForLeave.setText("请假\n" + 0);
            tvAbsence.setText("旷工\n" + 0);
        }
        mAdapter.notifyDataSetChanged();
        // The message is shown only after a load that left the list empty.
        if (mList.isEmpty()) {
            vLoading.showMessage("暂无考勤记录");
        }
    }

    @Override
    public void handlerGetTeamCheckingInRecordsFailed(String msg) {
        // The list and counts from the last successful load stay on screen.
        showProgress(false);
        ToastUtil.showShortToast(getBaseActivity(), msg);
    }

    @Override
    public void handlerGetDepartmentSuccess(List<Children> data) {
        showProgress(false);
        // A null list becomes empty, which leaves mDepId at -1 so nothing further loads; the -1
        // check also keeps a department the user already chose when this result arrives again.
        mDepartments = data == null ? new ArrayList<Children>() : data;
        // 默认第一个（整个企业）
        if (mDepId == -1 && !mDepartments.isEmpty()) {
            selectDepartment(mDepartments.get(0));
        }
    }

    @Override
    public void handlerGetDepartmentFailed(String msg) {
        showProgress(false);
        ToastUtil.showShortToast(getBaseActivity(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    /**
     * Callback from showDepartmentDialog with the department the user tapped.
     */
    interface OnDepartmentSelectedListener {
        void onDepartmentSelected(Children department);
    }

    /**
     * 部门树逐级缩进列出，选中的交给 listener。
     */
    static void showDepartmentDialog(Context context, List<Children> departments, final OnDepartmentSelectedListener listener) {
        // items and names are filled in step, so the dialog's which index picks the matching
        // department.
        final List<Children> items = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        addDepartments(departments, "", items, names);
        new AlertDialog.Builder(context)
                .setTitle("选择部门")
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onDepartmentSelected(items.get(which));
                    }
                })
                .show();
    }

    /**
     * Depth-first walk: each department is added before its children and each level adds four
     * spaces, so a root A with child B and grandchild C lists A, then B indented four spaces, then
     * C indented eight. A null list at any level adds nothing.
     */
    private static void addDepartments(List<Children> departments, String indent, List<Children> items, List<String> names) {
        if (departments == null) {
            return;
        }
        for (Children department : departments) {
            items.add(department);
            names.add(indent + department.getName());
            addDepartments(department.getChildren(), indent + "    ", items, names);
        }
    }
}
