/*
 * Shows one person's attendance for a month and the punch records of one chosen day. onCreate
 * fixes the user id and the starting date from the arguments. onCreateView builds the views once,
 * then asks the presenter for the month summary and for the day's records; the presenter answers
 * through the handler methods. The month summary fills the count labels and the day grid, and
 * tapping a grid cell calls selectDay, which highlights that cell and fetches the day's records
 * into the list. mMonth and mSelectedDay are the shared state that the month buttons, the grid
 * highlight and the requests all read.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.AttendanceData;
import com.valtefen.xsoft.x6.entity.crm.Attendance;
import com.valtefen.xsoft.x6.entity.crm.CheckInRecords;
import com.valtefen.xsoft.x6.entity.crm.CheckingInEntity;
import com.valtefen.xsoft.x6.features.checkin.adapter.CheckingInRecordsAdapter;
import com.valtefen.xsoft.x6.features.checkin.presenter.CheckingInRecordsPresenter;
import com.valtefen.xsoft.x6.features.checkin.ui.view.ICheckingInRecordsView;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 考勤记录：一个月的统计与每天的考勤，点某天看当天的打卡。
 * 参数 user（团队成员）与 DATE（选中的日期）都可缺省，缺省为自己与今天。
 */
public class CheckingInRecordsFragment extends BaseFragment implements ICheckingInRecordsView, View.OnClickListener {

    private static final String SELECTED_DATE = "DATE";
    private static final String USER = "user";

    private CheckingInRecordsPresenter mPresenter;
    /**
     * Stays -1 when no user argument was given, and is passed to the presenter as is for both the
     * month request and the day request.
     */
    private long mUserId = -1;
    /**
     * Holds a full date, not just a month: at start it is also formatted as the first selected
     * day, and moveMonth keeps its day of month where it can.
     */
    private Date mMonth;
    /**
     * A yyyy-MM-dd string; the grid highlights only the cell whose date string equals it exactly,
     * so both must use the same format.
     */
    private String mSelectedDay;

    private View mContentView;
    private TextView tvMonth;
    private TextView tvDay;
    private TextView tvNormal, tvLate, tvEarly, tvException, tvAskForLeave, tvAbsence;
    private LoadingView vLoading;
    private DayAdapter mDayAdapter;
    private CheckingInRecordsAdapter mRecordsAdapter;
    /**
     * The same list object is given to mRecordsAdapter, so the day handler fills this list and
     * then notifies the adapter.
     */
    private List<AttendanceData> mRecords = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CheckingInRecordsPresenter(this);
        Date date = null;
        if (getArguments() != null) {
            CheckingInEntity user = getArguments().getParcelable(USER);
            if (user != null) {
                mUserId = user.getUser_id();
            }
            date = (Date) getArguments().getSerializable(SELECTED_DATE);
        }
        // Without a DATE argument the screen opens on today, which is both the month loaded and
        // the day selected.
        mMonth = date == null ? new Date() : date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is built and the first requests are sent only on the first call; later calls
        // return the cached view with its current state.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_checking_in_records, container, false);
            tvMonth = (TextView) mContentView.findViewById(R.id.tv_month);
            tvDay = (TextView) mContentView.findViewById(R.id.tv_day);
            tvNormal = (TextView) mContentView.findViewById(R.id.tv_normal_count);
            tvLate = (TextView) mContentView.findViewById(R.id.tv_late_count);
            tvEarly = (TextView) mContentView.findViewById(R.id.tv_early_count);
            tvException = (TextView) mContentView.findViewById(R.id.tv_exception_count);
            tvAskForLeave = (TextView) mContentView.findViewById(R.id.tv_ask_for_leave);
            tvAbsence = (TextView) mContentView.findViewById(R.id.tv_absence);
            vLoading = (LoadingView) mContentView.findViewById(R.id.v_loading);
            mContentView.findViewById(R.id.btn_prev_month).setOnClickListener(this);
            mContentView.findViewById(R.id.btn_next_month).setOnClickListener(this);

            GridView gridDays = (GridView) mContentView.findViewById(R.id.grid_days);
            mDayAdapter = new DayAdapter();
            gridDays.setAdapter(mDayAdapter);
            gridDays.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The cell's date string is handed on unchanged, so it becomes mSelectedDay
                    // and matches the highlight check in getView.
                    selectDay(mDayAdapter.getItem(position).getDate());
                }
            });

            mRecordsAdapter = new CheckingInRecordsAdapter(getContext(), mRecords);
            ((ListView) mContentView.findViewById(R.id.list_view)).setAdapter(mRecordsAdapter);

            // The month summary and the day records are requested independently; the day is today
            // or the DATE argument, inside the month that loadMonth fetches.
            loadMonth();
            selectDay(new SimpleDateFormat("yyyy-MM-dd").format(mMonth));
        }
        return mContentView;
    }

    private void loadMonth() {
        tvMonth.setText(getMonthText(mMonth));
        // The summary arrives in handlerGetCheckingInRecordsSuccess or
        // handlerGetCheckingInRecordsFailed; unlike selectDay, this call does not show the loading
        // view.
        mPresenter.getCheckingInRecords(mMonth, mUserId);
    }

    private void selectDay(String day) {
        mSelectedDay = day;
        // Redrawing the grid moves the highlight before the records arrive, so the new selection
        // is visible at once.
        mDayAdapter.notifyDataSetChanged();
        tvDay.setText(day + " " + CheckingInRecordsAdapter.getWeekByDateStr(day));
        showProgress(true);
        mPresenter.getCheckInRecordsByDay(day, mUserId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_prev_month:
                mMonth = moveMonth(mMonth, -1);
                loadMonth();
                break;
            case R.id.btn_next_month:
                // 不翻到本月之后
                Date next = moveMonth(mMonth, 1);
                // The check is by year and month only, so moving into the current month is allowed
                // but moving past it is not; the previous button has no lower bound.
                if (isAfterThisMonth(next)) {
                    return;
                }
                mMonth = next;
                loadMonth();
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
    public void handlerGetCheckingInRecordsSuccess(CheckInRecords data) {
        // A missing summary is replaced by an empty entity, so the labels show its default counts
        // and setData turns its list into an empty grid if that list is null.
        if (data == null) {
            data = new CheckInRecords();
        }
        tvNormal.setText("正常\n" + data.getNormal());
        tvLate.setText("迟到\n" + data.getLate());
        tvEarly.setText("早退\n" + data.getLeave_early());
        tvException.setText("缺卡\n" + data.getException());
        tvAskForLeave.setText("请假\n" + data.getAsk_for_leave_counts());
        tvAbsence.setText("旷工\n" + data.getAbsenteeism_counts());
        // Replacing the grid data also redraws it, keeping the highlight on mSelectedDay if that
        // date is in the new month.
        mDayAdapter.setData(data.getList());
    }

    @Override
    public void handlerGetCheckingInRecordsFailed(String msg) {
        ToastUtil.showShortToast(getBaseActivity(), msg);
    }

    @Override
    public void handlerGetCheckInRecordByDaySuccess(List<AttendanceData> data) {
        showProgress(false);
        mRecordsAdapter.clear();
        if (data != null) {
            mRecords.addAll(data);
        }
        mRecordsAdapter.notifyDataSetChanged();
        // The message appears only when the day has no records, which includes a null result.
        if (mRecords.isEmpty()) {
            vLoading.showMessage("当天没有打卡记录");
        }
    }

    @Override
    public void handlerGetCheckInRecordByDayFailed(String msg) {
        showProgress(false);
        // The list keeps whatever it showed before; only the loading view's message changes.
        vLoading.showMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter was created in onCreate, so it is released here at the matching end of the
        // lifecycle.
        mPresenter.onDestroy();
    }

    /**
     * 例：2024年3月
     */
    static String getMonthText(Date date) {
        return new SimpleDateFormat("yyyy年M月").format(date);
    }

    /** Whether the date's month comes after the current month; the day and time do not count. */
    static boolean isAfterThisMonth(Date date) {
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyyMM");
        // The yyyyMM strings have fixed width with the year first, so string order equals calendar
        // order; a December sorts below the following January because the year digits differ
        // first.
        return monthFormat.format(date).compareTo(monthFormat.format(new Date())) > 0;
    }

    static Date moveMonth(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps the day when the target month is shorter: the 31st moved forward one
        // month lands on that month's last day, and later moves keep that smaller day.
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * 当月每天的考勤：0 正常，1 迟到或早退，其余为缺卡或旷工。
     */
    private class DayAdapter extends BaseAdapter {

        /**
         * Starts empty so the grid can be drawn before the first summary arrives.
         */
        private List<Attendance> mDays = new ArrayList<>();

        void setData(List<Attendance> days) {
            // The given list is kept rather than copied, and null becomes an empty list so
            // getCount and getItem never see null.
            mDays = days == null ? new ArrayList<Attendance>() : days;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDays.size();
        }

        @Override
        public Attendance getItem(int position) {
            return mDays.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Cells are plain TextViews created here, so a recycled view can be cast back and
            // reused; gravity and padding are set only on new cells.
            TextView tvDate = (TextView) convertView;
            if (tvDate == null) {
                tvDate = new TextView(parent.getContext());
                tvDate.setGravity(Gravity.CENTER);
                tvDate.setPadding(0, 16, 0, 16);
            }
            // Each date must be a yyyy-MM-dd string of at least ten characters: characters 8 to 10
            // are parsed as the day, so 05 shows as 5, and a shorter string would throw.
            Attendance day = getItem(position);
            // "yyyy-MM-dd" 只显示日
            tvDate.setText(String.valueOf(Integer.parseInt(day.getDate().substring(8, 10))));
            // Status 0 is blue, 1 is orange, and every other value, including unknown ones, falls
            // to red.
            switch (day.getStatus()) {
                case 0:
                    tvDate.setTextColor(Color.parseColor("#5ea4eb"));
                    break;
                case 1:
                    tvDate.setTextColor(Color.parseColor("#ff933b"));
                    break;
                default:
                    tvDate.setTextColor(Color.parseColor("#ff6666"));
                    break;
            }
            // Only the cell equal to mSelectedDay gets the pale background; all others are reset
            // to transparent because cells are reused.
            tvDate.setBackgroundColor(day.getDate().equals(mSelectedDay) ? Color.parseColor("#dcebfa") : Color.TRANSPARENT);
            return tvDate;
        }
    }
}
