package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.UserPosition;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.valtefen.xsoft.x6.entity.crm.TeamList;
import com.android.common.mvp.IBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests for the customer detail screen. Results come back through OnCustomerDetailListener.
 */
public interface ICustomerDetailPresenter extends IBasePresenter {

    /**
     * 加载客户操作记录
     *
     * @param customerId the customer id
     */
    void getOperationLog(long customerId);

    /**
     * 获取部门列表
     */
    void getDepartment();

    void getUserPosition(String positionType, long customerId);

    /**
     * type is sent as the team class, the "class" field of the request.
     */
    void setDepartment(long customerId,  String type, long departmentId);

    /**
     * 获取客户团队信息
     *
     * @param customerId the customer id
     */
    void getTeam(long customerId);

    /**
     * Adds several members in one call, with customerRole as a string and users holding the member
     * objects.
     */
    void addTeamUsers(long customerId, long positionId, String position, String customerRole, List<TeamMember> users);

    /**
     * Adds a single user together with a position id, a department id and a team role.
     */
    void addTeamUser(long customerId, long positionId, long departmentId, long uid, String customerRole);

    void deleteMember(long customerId, long uid, long positionId);

    /**
     * 获取团队用户列表
     *
     * @param positionId the position id
     */
    void getTeamUserList(long positionId);

    /**
     * 获取客户权限
     *
     * @param customer_id the customer id
     */
    void getCustomerPermission(long customer_id);

    /**
     * 创建客户环信群
     */
    void createHxCustomerGroup(long customerId);

    void changeSaleman(long customerId, long uid, long departmentId);

    /**
     * 关注客户
     *
     * @param customerId
     * @param type
     */
    void concernedCustomer(long customerId, byte type);

    /**
     * Loads report through success and failed pairs, while write actions report through one
     * callback with a success flag and a message.
     */
    interface OnCustomerDetailListener {

        void onLoadOperationLog(OperationLog bean);

        void onLoadOperationLogFailed(String msg);

        void onLoadUserList(ArrayList<TeamMember> beans);

        void onLoadUserListFailed(String msg);

        void onDepartment(ArrayList<Department> beans);

        void onDepartmentFailed(String msg);

        void onSetDepartment(boolean success, String msg);

        void onLoadTeam(TeamList bean);

        void onLoadTeamFailed(String msg);

        void onAddTeamUser(boolean success, String msg);

        void onDeleteMember(boolean success, String msg);

        /**
         * onPinyin has no matching request in this interface.
         */
        void onPinyin(ArrayList<String> pinyins);

        void onLoadPosition(ArrayList<UserPosition> beans);

        void onLoadPositionFailed(String msg);

        void onGetCustomerPermission(MyCustomerPermission permission);

        void onGetCustomerPermissionFailed(String msg);

        void onCreateHxGroupResult(boolean success, String msg);

        void onSaleManChangeSuccess(Object obj);

        void onSaleManChangeFailed(String msg);

        void onConcerned(boolean success, String msg);
    }
}
