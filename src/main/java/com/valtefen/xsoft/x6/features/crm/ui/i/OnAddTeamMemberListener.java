package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.UserPosition;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.crm.TeamUserDepartment;

import java.util.List;

/**
 * onOk receives a TeamMember list, while onNext passes a UserPosition and onFinish passes a
 * TeamUserDepartment.
 */
public interface OnAddTeamMemberListener {
    void onNext(UserPosition position);

    void onFinish(TeamUserDepartment teamUserDepartment);

    /**
     * 更改 队长 直接点击确定
     *
     * @param selectedList
     */
    void onOk(List<TeamMember> selectedList);
}
