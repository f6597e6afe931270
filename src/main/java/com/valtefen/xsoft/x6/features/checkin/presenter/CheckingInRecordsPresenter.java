/*
 * Loads attendance records for one user, either for a single day or for a month range, and passes
 * the results to ICheckingInRecordsView. getCheckingInRecords turns a Date into start_time and
 * end_time strings and delegates to getCheckingInRecordsNew. That method runs the request on the
 * IO scheduler and delivers callbacks on the main thread. Each subscription is handed to putCall
 * under its own key.
 */
package com.valtefen.xsoft.x6.features.checkin.presenter;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.AttendanceData;
import com.valtefen.xsoft.x6.entity.crm.CheckInRecords;
import com.valtefen.xsoft.x6.features.checkin.ui.view.ICheckingInRecordsView;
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

public class CheckingInRecordsPresenter extends BaseModel {

    private ICheckingInRecordsView mView;

    public CheckingInRecordsPresenter(ICheckingInRecordsView view) {
        mView = view;
    }

    public void getCheckInRecordsByDay(String time, long user_id) {
        // Both 0 and -1 mean the logged-in user, whose id is read from AppPreference.
        if (user_id == 0 || user_id == -1) {
            user_id = AppPreference.getInstance().getLoginUserId();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("time", time);
        params.put("user_id", user_id);
        Subscription call = AppRetrofitFactory
                .getApiService()
                .getCheckInRecordsByDay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<List<AttendanceData>>() {
                    @Override
                    public void onResponse(List<AttendanceData> response, String message) {
                        mView.handlerGetCheckInRecordByDaySuccess(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                        mView.handlerGetCheckInRecordByDayFailed(message);
                    }
                });
        putCall("getcheckinrecordsbyday", call);
    }

    /**
     * Sends the caller's params map unchanged. getCheckingInRecords is one caller, and it fills
     * start_time, end_time and user_id.
     */
    public void getCheckingInRecordsNew(Map<String, Object> params) {
        Subscription call = AppRetrofitFactory.getApiService().getMyChckingInRecordsNew(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new OnRxHttpResponseListener<CheckInRecords>() {
            @Override
            public void onResponse(CheckInRecords response, String message) {
                mView.handlerGetCheckingInRecordsSuccess(response);
            }

            @Override
            public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                mView.handlerGetCheckingInRecordsFailed(message);
            }
        });
        putCall("getcheckingrecordsnew", call);
    }

    public void getCheckingInRecords(Date date, long user_id) {
        // Date.getYear() counts from 1900 and getMonth() counts from 0, so both are shifted to
        // calendar values before the strings are built.
        int year = date.getYear() + 1900;
        int month = date.getMonth() + 1;
        int day = getLastDay(month, year);
        // The start and end strings are not zero-padded. Month 3 gives a start ending in "-3-1"
        // and an end ending in "-3-31".
        String start = year + "-" + month + "-" + "1";
        String end = year + "-" + month + "-" + day;
        Date current = new Date(System.currentTimeMillis());
        // For the current month the range stops at today, formatted as yyyy-MM-dd with zero
        // padding, so days not yet reached are not requested.
        if (current.getYear() == date.getYear() && current.getMonth() == date.getMonth()) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            end = sdf.format(current);
        }
        long user = -1;
        // Only -1 is replaced by the logged-in user id here. Unlike in getCheckInRecordsByDay, a
        // user_id of 0 is sent as is.
        if (user_id == user) {
            user = AppPreference.getInstance().getLoginUserId();
        } else {
            user = user_id;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("start_time", start);
        params.put("end_time", end);
        params.put("user_id", user);
        getCheckingInRecordsNew(params);
    }

    /**
     * Returns the number of days in a month numbered 1 to 12. Any other month value falls through
     * to the default of 30.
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
                // February has 29 days when the year is divisible by 4 and not by 100, so 2024
                // gives 29 and 1900 gives 28.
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
