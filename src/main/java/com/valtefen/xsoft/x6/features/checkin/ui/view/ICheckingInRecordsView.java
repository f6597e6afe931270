/*
 * Callbacks for a check-in records screen. There is one success and failure pair for the overall
 * records and another for the records of a single day, and each failure carries a message.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.view;

import com.valtefen.xsoft.x6.entity.AttendanceData;
import com.valtefen.xsoft.x6.entity.crm.CheckInRecords;
import com.android.common.mvp.IBaseView;

import java.util.List;

public interface ICheckingInRecordsView extends IBaseView {
    void handlerGetCheckingInRecordsSuccess(CheckInRecords data);

    void handlerGetCheckingInRecordsFailed(String msg);

    void handlerGetCheckInRecordByDaySuccess(List<AttendanceData> data);

    void handlerGetCheckInRecordByDayFailed(String msg);
}
