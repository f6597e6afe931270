/*
 * Callbacks for a team check-in records screen. There is one success and failure pair for the team
 * records and another for the department list, and each failure carries a message.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.view;

import com.valtefen.xsoft.x6.entity.crm.CheckingInData;
import com.valtefen.xsoft.x6.entity.crm.Children;
import com.android.common.mvp.IBaseView;

import java.util.List;

public interface ICheckingInTeamRecordsView extends IBaseView {
    void handlerGetTeamCheckingInRecordsSuccess(CheckingInData data);

    void handlerGetTeamCheckingInRecordsFailed(String msg);

    void handlerGetDepartmentSuccess(List<Children> data);

    void handlerGetDepartmentFailed(String msg);
}
