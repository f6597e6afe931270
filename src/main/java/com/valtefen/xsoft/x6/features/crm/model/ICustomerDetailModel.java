package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.android.common.mvp.IBaseModel;

import java.util.List;

/**
 * Customer detail and team operations, most of them keyed by the customer id.
 */
public interface ICustomerDetailModel extends IBaseModel {

    void createHxCustomerGroup(long customerId);

    void loadDepartment();

    void loadPosition(String type, long customerId);

    void loadUserList(long positionId);

    void loadTeam(long customerId);

    void loadOperationLog(long customerId);

    void changeSaleman(long customerId, long newSaleManId, long departmentId);

    void setDepartment(long customerId, String type, long departmentId);

    void addTeamUser(long customerId, long positionId, long departmentId,
                     long uid, String teamClass);

    /**
     * Adds several members at once from members. Here position is a String, while positionId is a
     * separate long.
     */
    void addTeamUsers(long customerId,long positionId,
                      String position,
                      String teamClass, List<TeamMember> members);

    void deleteMember(long customerId, long uid, long positionId);

    /**
     * type is passed through as a single byte.
     */
    void concernedCustomer(long customerId, byte type);

    void getCustomerPermission(long customerId);

}
