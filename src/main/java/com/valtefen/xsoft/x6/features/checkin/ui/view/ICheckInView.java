/*
 * Callbacks a check-in screen implements to receive punch, on-work and off-work, attendance,
 * fieldwork, check-in record and check-in source results. Most results arrive as a success and
 * failure pair, with each failure carrying a message string.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.view;

import com.valtefen.xsoft.x6.entity.CheckingInRecord;
import com.valtefen.xsoft.x6.entity.CheckingInSource;
import com.valtefen.xsoft.x6.entity.crm.Attendance;
import com.valtefen.xsoft.x6.entity.crm.AttendanceResult;
import com.android.common.mvp.IBaseView;

import java.util.List;

public interface ICheckInView extends IBaseView {
    void showProgressDialog(boolean isShow);

    void handlerDoPunchSuccess();

    void handlerDoPunchFailed(String msg);

    void handleCheckInFailed(String msg);

    void handleOnWork(Attendance data);

    void handleOffWork(Attendance data);

    void handleAttendanceFailed(String msg);

    /**
     * Fieldwork reports both outcomes through this one method: a success flag plus a message.
     */
    void handleFieldwork(boolean success, String message);

    void handleAttendance(AttendanceResult data);

    void handleCheckingInRecordFailed(String msg);

    void handleCheckingInRecordSuccess(List<CheckingInRecord> data);

    void handleCheckingInSourceFailed(String msg);

    void handleCheckingInSourceSuccess(CheckingInSource data);
}
