/*
 * Callbacks for a team fieldwork screen, with a success and failure pair for each of three loads:
 * the team's fieldwork data, the department list and the own-department contact data. Each failure
 * passes a message string.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.view;

import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.crm.Children;
import com.valtefen.xsoft.x6.entity.crm.TeamfieldWorkData;
import com.android.common.mvp.IBaseView;

import java.util.List;

public interface IFieldworkTeamRecordsView extends IBaseView {
    void handlerGetTeamDataSuccess(TeamfieldWorkData data);

    void handlerGetTeamDataFailed(String msg);

    void handlerGetDepartmentSuccess(List<Children> data);

    void handlerGetDepartmentFailed(String msg);

    void handlerGetMyDepartmentSuccess(ContactResponse data);

    void handleerGetMyDepartmentFailed(String msg);
}
