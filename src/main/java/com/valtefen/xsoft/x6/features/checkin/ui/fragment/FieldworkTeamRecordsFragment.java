/*
 * Lists, for one department and month, each member's fieldwork check-in count, and opens a
 * member's detail for the same month on tap. On the first view creation it shows the month, turns
 * on the progress view and starts two presenter requests. handlerGetMyDepartmentSuccess picks the
 * first of the user's own departments unless one is already chosen, and
 * handlerGetDepartmentSuccess stores the list the department dialog offers. Choosing a department,
 * by that callback or by the dialog, sets mDepId and calls load, which fetches the team data for
 * mMonth. Until a department is set, load does nothing.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.databinding.ListFieldworkTeamRecordsItemBinding;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.crm.Children;
import com.valtefen.xsoft.x6.entity.crm.TeamfieldWorkData;
import com.valtefen.xsoft.x6.features.checkin.presenter.FieldworkTeamPresenter;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.FieldwokTeamMemberDetailActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.view.IFieldworkTeamRecordsView;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 团队外勤：所选部门（默认自己所在的部门）每人一个月的外勤签到次数，点某人看其外勤记录。
 */
public class FieldworkTeamRecordsFragment extends BaseFragment implements IFieldworkTeamRecordsView, View.OnClickListener {

    private FieldworkTeamPresenter mPresenter;
    /**
     * Starts at the current date; the month buttons move it, and it is passed along to the detail
     * screen.
     */
    private Date mMonth = new Date();
    /**
     * -1 means no department is chosen yet; load does nothing while it holds.
     */
    private long mDepId = -1;
    /**
     * Empty until the department list arrives, so opening the dialog before then offers whatever
     * is held at that moment.
     */
    private List<Children> mDepartments = new ArrayList<>();

    private View mContentView;
    private TextView tvMonth;
    private TextView tvDepartment;
    private LoadingView vLoading;
    private MemberAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new FieldworkTeamPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_fieldwork_team_records, container, false);
            tvMonth = (TextView) mContentView.findViewById(R.id.tv_month);
            tvDepartment = (TextView) mContentView.findViewById(R.id.tv_department);
            vLoading = (LoadingView) mContentView.findViewById(R.id.v_loading);
            mContentView.findViewById(R.id.btn_prev_month).setOnClickListener(this);
            mContentView.findViewById(R.id.btn_next_month).setOnClickListener(this);
            tvDepartment.setOnClickListener(this);

            ListView listView = (ListView) mContentView.findViewById(R.id.list_view);
            mAdapter = new MemberAdapter();
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The member's user id and the month now shown go to the detail screen, so it
                    // opens on the same month.
                    startActivity(FieldwokTeamMemberDetailActivity.newIntent(getContext(),
                            mAdapter.getItem(position).getUser_id(), mMonth));
                }
            });

            tvMonth.setText(CheckingInRecordsFragment.getMonthText(mMonth));
            // The progress shown here is turned off by the my-department callbacks, on success or
            // failure.
            showProgress(true);
            mPresenter.getCurrentBussinessInfo();
            mPresenter.loadContactSchema(UserPreference.getInstance().getBusinessId());
        }
        return mContentView;
    }

    private void load() {
        // No request without a department; mMonth may still have changed, and the label catches up
        // on the next load.
        if (mDepId == -1) {
            return;
        }
        tvMonth.setText(CheckingInRecordsFragment.getMonthText(mMonth));
        showProgress(true);
        // The presenter takes an int, so the long id is narrowed here.
        mPresenter.getFieldworkTeamRecords(mMonth, (int) mDepId);
    }

    /**
     * Shared by the automatic pick in handlerGetMyDepartmentSuccess and by the dialog, so both
     * update the label and reload the same way.
     */
    private void selectDepartment(long id, String name) {
        mDepId = id;
        tvDepartment.setText(name);
        load();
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
                // Refusing a month after the current one keeps mMonth and the list as they are.
                if (CheckingInRecordsFragment.isAfterThisMonth(next)) {
                    return;
                }
                mMonth = next;
                load();
                break;
            case R.id.tv_department:
                // The dialog shows the departments held right now; the chosen one replaces the
                // department and reloads for the current month.
                CheckingInTeamRecordsFragment.showDepartmentDialog(getContext(), mDepartments,
                        new CheckingInTeamRecordsFragment.OnDepartmentSelectedListener() {
                            @Override
                            public void onDepartmentSelected(Children department) {
                                selectDepartment(department.getId(), department.getName());
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        vLoading.showProgress(isShow);
    }

    @Override
    public void handlerGetTeamDataSuccess(TeamfieldWorkData data) {
        showProgress(false);
        // A null response or a null list becomes an empty list in the adapter, which then leads to
        // the empty message below.
        mAdapter.setData(data == null ? null : data.getList());
        if (mAdapter.getCount() == 0) {
            vLoading.showMessage("暂无外勤记录");
        }
    }

    @Override
    public void handlerGetTeamDataFailed(String msg) {
        showProgress(false);
        ToastUtil.showShortToast(getBaseActivity(), msg);
    }

    @Override
    public void handlerGetDepartmentSuccess(List<Children> data) {
        // Null is stored as an empty list, so the dialog always gets a list.
        mDepartments = data == null ? new ArrayList<Children>() : data;
    }

    @Override
    public void handlerGetDepartmentFailed(String msg) {
        ToastUtil.showShortToast(getBaseActivity(), msg);
    }

    @Override
    public void handlerGetMyDepartmentSuccess(ContactResponse data) {
        showProgress(false);
        // A department the user already picked in the dialog is kept; the default applies only
        // while none is chosen.
        if (mDepId != -1) {
            return;
        }
        // Example: with my departments [Sales, Support], the first, Sales, is chosen and loaded; a
        // null response or an empty list leaves mDepId at -1 and asks the user to pick one.
        if (data != null && data.getMyDepartments() != null && !data.getMyDepartments().isEmpty()) {
            Department department = data.getMyDepartments().get(0);
            selectDepartment(department.getId(), department.getName());
        } else {
            vLoading.showMessage("请选择部门");
        }
    }

    @Override
    public void handleerGetMyDepartmentFailed(String msg) {
        showProgress(false);
        ToastUtil.showShortToast(getBaseActivity(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    private class MemberAdapter extends BaseAdapter {

        private List<TeamfieldWorkData.Member> mList = new ArrayList<>();

        void setData(List<TeamfieldWorkData.Member> list) {
            // The given list is kept as is rather than copied; null becomes an empty list so
            // getCount and getItem stay usable.
            mList = list == null ? new ArrayList<TeamfieldWorkData.Member>() : list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public TeamfieldWorkData.Member getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ListFieldworkTeamRecordsItemBinding binding;
            // New rows inflate the data-binding layout and keep the binding in the view's tag;
            // recycled rows take it back from the tag instead of inflating again.
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_fieldwork_team_records_item, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ListFieldworkTeamRecordsItemBinding) convertView.getTag();
            }
            TeamfieldWorkData.Member item = getItem(position);
            binding.tvEmployeeName.setText(item.getEmp_name());
            // Example: a count of 3 shows as 外勤签到 3 次.
            binding.tvCount.setText("外勤签到 " + item.getCounts() + " 次");
            return convertView;
        }
    }
}
