package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.android.common.mvp.IBaseModel;

import java.util.List;

/**
 * Customer detail and team operations, most of them keyed by the customer's businessId.
 */
public interface ICustomerDetailModel extends IBaseModel {

    void createHxCustomerGroup(long businessId);

    void loadDepartment();

    void loadPosition(String departmentName, long departmentId);

    void loadUserList(long businessId);

    void loadTeam(long businessId);

    void loadOperationLog(long businessId);

    void changeSaleman(long businessId, long memberId, long departmentId);

    void setDepartment(long businessId, String departmentName, long departmentId);

    void addTeamUser(long businessId, long memberId, long departmentId,
                     long position, String permit);

    /**
     * Adds several members at once from teamMembers. Here memberId is a String, while memberId1 is
     * a separate long.
     */
    void addTeamUsers(long businessId1,long memberId1,
                      String memberId,
                      String type, List<TeamMember> teamMembers);

    void deleteMember(long businessId, long memberId, long departmentId);

    /**
     * type is passed through as a single byte.
     */
    void concernedCustomer(long businessId, byte type);

    void getCustomerPermission(long businessId);

}
