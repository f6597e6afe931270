/*
 * Connects several CRM customer screens to one CustomerDetailModel, which it creates with itself
 * as the listener. Each constructor stores exactly one of the six view fields, so an instance
 * serves only the screen it was built for and the other five stay null. A request method turns on
 * a progress indicator on its view and hands the ids to the model. The model answers through the
 * matching on* callback, which turns the indicator off and passes the result or message to the
 * same view. onDestroy forwards to the model and drops every reference, so requests and callbacks
 * are expected to come before it.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.UserPosition;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.TeamMember;
import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.valtefen.xsoft.x6.entity.crm.TeamList;
import com.valtefen.xsoft.x6.features.crm.model.CustomerDetailModel;
import com.valtefen.xsoft.x6.features.crm.model.ICustomerDetailModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IAddTeamUserView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChoiceDepartmentView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChoiceUserPositionView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChoiceUserView;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerDetailView;
import com.valtefen.xsoft.x6.features.crm.ui.i.ITeamListView;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailPresenter implements ICustomerDetailPresenter.OnCustomerDetailListener, ICustomerDetailPresenter {

    /**
     * Only the field set by the chosen constructor is non-null. Methods that skip the null check,
     * such as changeSaleman or deleteMember, rely on the presenter having been built for that
     * view.
     */
    private ICustomerDetailView detailView;
    private ICustomerDetailModel model;
    private ITeamListView teamListView;
    private IChoiceUserView choiceUserView;
    private IChoiceDepartmentView choiceDepartmentView;
    private IChoiceUserPositionView choiceUserPositionView;
    private IAddTeamUserView addTeamUserView;


    /**
     * Every constructor takes the same two steps: keep the view, then build a model bound to this
     * presenter. The model is therefore present from construction until onDestroy.
     */
    public CustomerDetailPresenter(ICustomerDetailView iCustomerDetailView) {
        this.detailView = iCustomerDetailView;
        model = new CustomerDetailModel(this);
    }

    public CustomerDetailPresenter(IChoiceDepartmentView iChoiceDepartmentView) {
        this.choiceDepartmentView = iChoiceDepartmentView;
        model = new CustomerDetailModel(this);
    }

    public CustomerDetailPresenter(IChoiceUserView iChoiceUserView) {
        this.choiceUserView = iChoiceUserView;
        model = new CustomerDetailModel(this);
    }


    public CustomerDetailPresenter(IChoiceUserPositionView iChoiceUserPositionView) {
        this.choiceUserPositionView = iChoiceUserPositionView;
        model = new CustomerDetailModel(this);
    }

    public CustomerDetailPresenter(IAddTeamUserView iAddTeamUserView) {
        this.addTeamUserView = iAddTeamUserView;
        model = new CustomerDetailModel(this);
    }

    public CustomerDetailPresenter(ITeamListView iTeamListView) {
        this.teamListView = iTeamListView;
        model = new CustomerDetailModel(this);
    }

    /**
     * 调用接口替换销售员
     */
    @Override
    public void changeSaleman(long cid, long uid, long department_id) {
        // Needs a presenter built with ITeamListView. The answer comes back as
        // onSaleManChangeSuccess or onSaleManChangeFailed, and both turn this inline progress off.
        teamListView.showProgress(true);
        model.changeSaleman(cid, uid, department_id);
    }

    /**
     * 获取团队成员
     */
    @Override
    public void getTeam(long cid) {
        // The null checks let this run after onDestroy or without a team list view. Without the
        // view no progress is shown, and once the model is null nothing is loaded.
        if (teamListView != null){
            teamListView.showProgress(true);
        }
        if (model != null){
            model.loadTeam(cid);
        }

    }

    /**
     * 创建环信客户群
     */
    @Override
    public void createHxCustomerGroup(long cid) {
        // Shares the team list's inline indicator with getTeam and changeSaleman.
        // onCreateHxGroupResult is the callback that turns it off for this request.
        if (teamListView != null){
            teamListView.showProgress(true);
        }
        if (model != null){
            model.createHxCustomerGroup(cid);
        }
    }

    /**
     * 获取客户操作记录
     */
    @Override
    public void getOperationLog(long cid) {
        if (detailView != null){
            detailView.showProgress(true);
        }
        if (model != null){
            model.loadOperationLog(cid);
        }

    }

    /**
     * 获取部门信息
     */
    @Override
    public void getDepartment() {
        if (choiceDepartmentView != null){
            choiceDepartmentView.showProgress(true);
        }
        if (model != null){
            model.loadDepartment();
        }

    }

    /**
     * 指派部门
     *
     * @param cid           客户ID
     * @param type          类型
     * @param department_id 部门ID
     */
    @Override
    public void setDepartment(long cid, String type, long department_id) {
        // Uses the blocking progress dialog rather than the inline indicator that getDepartment
        // uses, so loading the list and submitting a choice are shown apart. onSetDepartment
        // closes the dialog.
        if (choiceDepartmentView != null){
            choiceDepartmentView.showProgressDialog(true);
        }

        if (model != null){
            model.setDepartment(cid, type, department_id);
        }
    }

    @Override
    public void getUserPosition(String position_type, long cid) {
        // Needs a presenter built with IChoiceUserPositionView. onLoadPosition or
        // onLoadPositionFailed hides the indicator.
        choiceUserPositionView.showProgress(true);
        model.loadPosition(position_type, cid);
    }

    /**
     * 加载团队用户列表
     *
     * @param postionId 职位
     */
    @Override
    public void getTeamUserList(long postionId) {
        // Needs a presenter built with IChoiceUserView. Besides onLoadUserList and
        // onLoadUserListFailed, onPinyin also hides this same indicator.
        choiceUserView.showProgress(true);
        model.loadUserList(postionId);
    }

    /**
     * 提交多个团队成员
     */
    @Override
    public void addTeamUsers(long cid, long position_id, String position, String customer_role, List<TeamMember> users) {
        // addTeamUsers and addTeamUser both report through onAddTeamUser with a success flag and a
        // message. That single callback hides the indicator for either one.
        addTeamUserView.showProgress(true);
        model.addTeamUsers(cid, position_id, position, customer_role, users);
    }

    /**
     * 提交单个团队成员
     *
     * @param cid           客户ID
     * @param position_id   职位ID
     * @param department_id 部门ID
     * @param uid           用户ID
     */
    @Override
    public void addTeamUser(long cid, long position_id, long department_id, long uid, String customer_role) {
        addTeamUserView.showProgress(true);
        model.addTeamUser(cid, position_id, department_id, uid, customer_role);
    }

    /**
     * 删除团队成员
     */
    @Override
    public void deleteMember(long cid, long uid, long position_id) {
        // Opens the dialog form of progress on the team list, unlike the inline form used for
        // loading; onDeleteMember closes it.
        teamListView.showProgressDialog(true);
        model.deleteMember(cid, uid, position_id);
    }

    @Override
    public void getCustomerPermission(long cid) {
        // Shares detailView's inline indicator with getOperationLog. onGetCustomerPermission or
        // onGetCustomerPermissionFailed turns it off.
        detailView.showProgress(true);
        model.getCustomerPermission(cid);
    }

    @Override
    public void concernedCustomer(long cid, byte flag) {
        // The byte flag goes to the model unchanged, and the dialog opened here is closed in
        // onConcerned.
        detailView.showProgressDialog(true);
        model.concernedCustomer(cid, flag);
    }

    /**
     * Each callback below first turns off the indicator its request opened, then forwards the
     * result. The kind of progress, inline or dialog, matches the one the request used.
     */
    @Override
    public void onLoadTeam(TeamList data) {
        teamListView.showProgress(false);
        teamListView.handlerTeam(data);
    }

    @Override
    public void onLoadTeamFailed(String message) {
        teamListView.showProgress(false);
        teamListView.handlerTeamFailed(message);
    }

    @Override
    public void onLoadOperationLog(OperationLog data) {
        // Hides the inline progress view on detailView that getOperationLog opened.
        detailView.showProgress(false);
        detailView.handlerOperationLog(data);
    }

    @Override
    public void onLoadOperationLogFailed(String message) {
        detailView.showProgress(false);
        detailView.handlerOperationLogFailed(message);
    }

    @Override
    public void onDepartment(ArrayList<Department> data) {
        choiceDepartmentView.showProgress(false);
        choiceDepartmentView.handlerDepartment(data);
    }

    @Override
    public void onDepartmentFailed(String message) {
        choiceDepartmentView.showProgress(false);
        choiceDepartmentView.handlerDepartmentFailed(message);
    }

    @Override
    public void onSetDepartment(boolean isSuccess, String message) {
        choiceDepartmentView.showProgressDialog(false);
        choiceDepartmentView.handlerSetDepartment(isSuccess, message);
    }

    @Override
    public void onLoadPosition(ArrayList<UserPosition> userPositions) {
        choiceUserPositionView.showProgress(false);
        choiceUserPositionView.handlerPosition(userPositions);
    }

    @Override
    public void onLoadPositionFailed(String message) {
        choiceUserPositionView.showProgress(false);
        choiceUserPositionView.handlerPositionFailed(message);
    }

    @Override
    public void onLoadUserListFailed(String message) {
        choiceUserView.showProgress(false);
        choiceUserView.handlerUserFailed(message);
    }

    @Override
    public void onLoadUserList(ArrayList<TeamMember> teamMembers) {
        choiceUserView.showProgress(false);
        choiceUserView.handlerUser(teamMembers);
    }

    @Override
    public void onAddTeamUser(boolean isSuccess, String message) {
        addTeamUserView.showProgress(false);
        addTeamUserView.handlerSubmit(isSuccess, message);
    }

    @Override
    public void onDeleteMember(boolean isSuccess, String message) {
        teamListView.showProgressDialog(false);
        teamListView.handlerDeleteMember(isSuccess, message);
    }

    @Override
    public void onPinyin(ArrayList<String> response) {
        // Turns off the user-choice indicator that getTeamUserList opened and passes the list of
        // strings through unchanged.
        choiceUserView.showProgress(false);
        choiceUserView.handlePinyin(response);
    }

    @Override
    public void onGetCustomerPermission(MyCustomerPermission response) {
        detailView.showProgress(false);
        detailView.handlerCustomerPermission(response);
    }

    @Override
    public void onGetCustomerPermissionFailed(String message) {
        detailView.showProgress(false);
        detailView.handlerCustomerPermissionFailed(message);
    }

    @Override
    public void onConcerned(boolean success, String message) {
        detailView.showProgressDialog(false);
        detailView.handlerConcerned(success, message);
    }

    @Override
    public void onSaleManChangeSuccess(Object object) {
        // The object from the model is passed to the view without a cast or check.
        teamListView.showProgress(false);
        teamListView.handlerChangeSuccess(object);
    }

    @Override
    public void onSaleManChangeFailed(String message) {
        teamListView.showProgress(false);
        teamListView.handlerChangeFailed(message);
    }

    @Override
    public void onCreateHxGroupResult(boolean succeed, String message) {
        teamListView.showProgress(false);
        teamListView.handleCreateHxGroupResult(succeed, message);
    }

    @Override
    public void onDestroy() {
        // The model is told to clean up first, because once model is set to null below there is no
        // handle left to reach it.
        if (model != null) {
            model.onDestroy();
        }
        // After this, guarded request methods such as getTeam do nothing, since the model and the
        // views are null.
        model = null;
        detailView = null;
        teamListView = null;
        choiceUserView = null;
        choiceDepartmentView = null;
        choiceUserPositionView = null;
        addTeamUserView = null;
    }
}
