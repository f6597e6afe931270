/*
 * Loads a department's attendance over one month, plus the list of departments, and delivers each
 * result to ICheckingInTeamRecordsView. getTeamCheckingInRecords derives the month range the same
 * way as CheckingInRecordsPresenter.getCheckingInRecords but sends dep_id instead of user_id. Both
 * requests run on the IO scheduler, call back on the main thread, and hand their subscription to
 * putCall.
 */
package com.valtefen.xsoft.x6.features.checkin.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.CheckingInData;
import com.valtefen.xsoft.x6.entity.crm.Children;
import com.valtefen.xsoft.x6.features.checkin.ui.view.ICheckingInTeamRecordsView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckingInTeamRecordsPresenter extends BaseModel {

    private ICheckingInTeamRecordsView mView;

    public CheckingInTeamRecordsPresenter(ICheckingInTeamRecordsView view) {
        mView = view;
    }

    public void getTeamCheckingInRecords(Date date, long DepId) {
        // Date.getYear() gives years since 1900 and getMonth() is zero-based. The shifted month
        // also selects the end day through getLastDay.
        int year = date.getYear() + 1900;
        int month = date.getMonth() + 1;
        int day = getLastDay(month, year);
        // The strings are built without zero padding, so month 7 yields an end string ending in
        // "-7-31".
        String start = year + "-" + month + "-" + "1";
        String end = year + "-" + month + "-" + day;
        Date current = new Date(System.currentTimeMillis());
        // When the requested month is the current one, end becomes today's date in yyyy-MM-dd
        // form, which is zero-padded, unlike start.
        if (current.getYear() == date.getYear() && current.getMonth() == date.getMonth()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            end = sdf.format(current);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("start_time", start);
        params.put("end_time", end);
        // DepId is sent unchanged. There is no substitution for 0 or -1 as in the per-user
        // presenter.
        params.put("dep_id", DepId);
        Subscription call = AppRetrofitFactory.getApiService().getTeamCheckingInRecords(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<CheckingInData>() {
                    @Override
                    public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                        mView.handlerGetTeamCheckingInRecordsFailed(message);
                    }

                    @Override
                    public void onResponse(CheckingInData response, String message) {
                        mView.handlerGetTeamCheckingInRecordsSuccess(response);
                    }
                });
        putCall("getTeamCheckingInRecords", call);
    }

    public void getCurrentBussinessInfo() {
        // Fetches a list of Children and passes it to handlerGetDepartmentSuccess, or passes the
        // error message to handlerGetDepartmentFailed.
        Subscription call = AppRetrofitFactory.getApiService().getBusinsessInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<List<Children>>() {
                    @Override
                    public void onResponse(List<Children> response, String message) {
                        mView.handlerGetDepartmentSuccess(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                        mView.handlerGetDepartmentFailed(message);
                    }
                });
        putCall("getCurrentBussinessInfo", call);
    }

    /**
     * Uses the same month-length table as CheckingInRecordsPresenter. Months 1 to 12 get 31 or 30
     * days, and any other value gets 30. Month 2 gets 29 days only when the year is divisible by 4
     * and not by 100, so 2024 gives 29 and 1900 gives 28.
     */
    public int getLastDay(int month, int year) {
        int day = 30;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                if ((year % 4 ==0) && year % 100 != 0) {
                    day = 29;
                } else {
                    day = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
        }
        return day;
    }
}
