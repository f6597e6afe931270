/*
 * Shows one person's fieldwork check-ins for a month in a RecyclerView, then adds their site card
 * records to the same adapter. onCreate reads the user id and the month from the arguments and
 * builds the presenter. onCreateView builds the list once and calls load, which shows the month
 * and asks the presenter for fieldwork records. When those arrive, handleFieldwork fills the
 * adapter and only then asks for the card list, so the card records are never requested if the
 * fieldwork request fails. The month buttons change mMonth and reload.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.crm.CardRecords;
import com.valtefen.xsoft.x6.entity.crm.FieldworkRecord;
import com.valtefen.xsoft.x6.features.checkin.adapter.FieldworkRecordsAdapter;
import com.valtefen.xsoft.x6.features.checkin.presenter.FieldworkPresenter;
import com.valtefen.xsoft.x6.features.checkin.ui.view.IFieldworkView;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;

import java.util.ArrayList;
import java.util.Date;

/**
 * 外勤记录：一个月的外勤签到，后面接着工地签到签退的记录。
 * 参数 user_id（团队成员，缺省 -1 为自己）与 date（所看的月份）。
 */
public class FieldworkRecordsFragment extends BaseFragment implements IFieldworkView, View.OnClickListener {

    private static final String USER_ID = "user_id";
    private static final String DATE = "date";

    private FieldworkPresenter mPresenter;
    /**
     * -1 when no user_id argument is given; it is passed to the presenter unchanged.
     */
    private int mUserId = -1;
    /**
     * Falls back to the current date when no date argument is given, and is replaced each time a
     * month button changes it.
     */
    private Date mMonth;

    private View mContentView;
    private TextView tvMonth;
    private LoadingView vLoading;
    private FieldworkRecordsAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new FieldworkPresenter(this);
        Date date = null;
        if (getArguments() != null) {
            mUserId = getArguments().getInt(USER_ID, -1);
            date = (Date) getArguments().getSerializable(DATE);
        }
        mMonth = date == null ? new Date() : date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is kept across onCreateView calls, so inflating, wiring and the first load
        // happen only once per fragment instance; later calls return the same view with the data
        // it already shows.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_fieldwork_records, container, false);
            tvMonth = (TextView) mContentView.findViewById(R.id.tv_month);
            vLoading = (LoadingView) mContentView.findViewById(R.id.v_loading);
            mContentView.findViewById(R.id.btn_prev_month).setOnClickListener(this);
            mContentView.findViewById(R.id.btn_next_month).setOnClickListener(this);

            RecyclerView recyclerView = (RecyclerView) mContentView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new FieldworkRecordsAdapter(getContext(), new ArrayList<>());
            recyclerView.setAdapter(mAdapter);
            load();
        }
        return mContentView;
    }

    private void load() {
        // The label is set before the request, so it already names the new month while the records
        // load.
        tvMonth.setText(CheckingInRecordsFragment.getMonthText(mMonth));
        mPresenter.getFieldworkRecords(mMonth, mUserId);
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
                // A month after the current one is refused: mMonth stays as it is and nothing
                // reloads.
                if (CheckingInRecordsFragment.isAfterThisMonth(next)) {
                    return;
                }
                mMonth = next;
                load();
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
    public void handleFieldwork(FieldworkRecord data) {
        // A null result still reaches the adapter, as null employee info and a null list.
        mAdapter.setEmployeeInfo(data);
        mAdapter.setData(data == null ? null : data.getRecordList());
        // 外勤签到之后接着列出工地签到签退
        mPresenter.getCardList(mMonth, mUserId);
    }

    @Override
    public void handleFieldworkFailed(String msg) {
        ToastUtil.showShortToast(getBaseActivity(), msg);
    }

    @Override
    public void handlerGetCardRecordsSuccess(CardRecords data) {
        if (data != null) {
            // A null response changes nothing in the adapter.
            mAdapter.setCardList(data.getCard_list());
        }
    }

    @Override
    public void handlerGetCardRecordsFailed(String msg) {
        ToastUtil.showShortToast(getBaseActivity(), msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }
}
