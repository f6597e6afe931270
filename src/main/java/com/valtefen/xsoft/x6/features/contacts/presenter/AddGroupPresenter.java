/*
 * Coordinates group creation: a fragment view loads candidate members and an activity view submits
 * the new group. Data loading goes through ContactsModel, whose callbacks arrive through
 * OnContactsListener. Group creation goes through AddGroupModel, reporting back through
 * OnAddGroupListener. Each constructor fills only one view field, so which methods can be called
 * depends on the constructor used. Each request shows progress on its view, and each filled-in
 * callback hides it before handing the data or error message over.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.features.contacts.model.AddGroupModel;
import com.valtefen.xsoft.x6.features.contacts.model.ContactsModel;
import com.valtefen.xsoft.x6.features.contacts.model.IAddGroupModel;
import com.valtefen.xsoft.x6.features.contacts.model.IContactsModel;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddGroupView;

import java.util.ArrayList;

public class AddGroupPresenter implements IAddGroupPresenter, OnContactsListener, OnAddGroupListener {
    private IContactsModel model;
    private IAddGroupModel addGroupModel;
    private IAddGroupView.IAddGroupFragmentView mAddGroupFragmentView;
    private IAddGroupView.IAddGroupActivityView mAddGroupActivityView;

    /**
     * Fragment variant: builds only the contacts model, so addGroup and addGroupModel are unused
     * here and only the loading methods apply.
     */
    public AddGroupPresenter(IAddGroupView.IAddGroupFragmentView view) {
        this.mAddGroupFragmentView = view;
        this.model = new ContactsModel(this);
    }

    /**
     * Activity variant: builds both models, but only the activity view is set, so addGroup and its
     * callbacks are the calls meant for this instance.
     */
    public AddGroupPresenter(IAddGroupView.IAddGroupActivityView view) {
        this.mAddGroupActivityView = view;
        model = new ContactsModel(this);
        addGroupModel = new AddGroupModel(this);
    }

    @Override
    public void getContactSchema(long businessId) {
        mAddGroupFragmentView.showProgress(true);
        model.loadContactSchema(businessId);
    }

    @Override
    public void addGroup(Group group) {
        mAddGroupActivityView.showProgress(true);
        addGroupModel.addGroup(group);
    }

    @Override
    public void getFriends() {
        mAddGroupFragmentView.showProgress(true);
        model.loadFriendsAll();
    }

    @Override
    public void getBusinessList() {
        mAddGroupFragmentView.showProgress(true);
        model.loadBusinessList();
    }

    @Override
    public void getBusinessEmployees(long businessId, long departmentId) {
        mAddGroupFragmentView.showProgress(true);
        model.loadBusinessEmployees(businessId, departmentId);
    }

    @Override
    public void getCustomers(String stage) {
        mAddGroupFragmentView.showProgress(true);
        model.loadCustomers(stage);
    }

    /**
     * The null check lets onDestroy run more than once without failing, since the second call
     * finds model already cleared.
     */
    @Override
    public void onDestroy() {
        if (null != model) {
            model.onDestroy();
        }
        mAddGroupFragmentView = null;
        mAddGroupActivityView = null;
        model = null;
    }

    /**
     * The class and friend-deletion callbacks stay empty because this presenter never sends those
     * requests to the model.
     */
    @Override
    public void onAddClass(ContactsClass contactClass) {

    }

    @Override
    public void onAddClassFiled(String errorMsg) {

    }

    @Override
    public void onDeleteClass(boolean success, String message) {

    }

    @Override
    public void onEditClassName(boolean success, String message) {

    }

    @Override
    public void onDeleteFriend(boolean success, String message) {

    }

    @Override
    public void onLoadFriendsAll(ArrayList<ContactsClass> data) {
        mAddGroupFragmentView.showProgress(false);
        mAddGroupFragmentView.handlerFriendsList(data);
    }

    @Override
    public void onLoadFailed(String message) {
        mAddGroupFragmentView.showProgress(false);
        mAddGroupFragmentView.handlerFriendListFailed(message);
    }

    @Override
    public void onLoadBusinessList(ArrayList<Business> data) {

    }

    @Override
    public void onLoadBusinessListFailed(String message) {
        mAddGroupFragmentView.showProgress(false);
        mAddGroupFragmentView.handlerLoadBusinessListFailed(message);
    }

    @Override
    public void onLoadContactSchema(ContactResponse data) {
        mAddGroupFragmentView.showProgress(false);
        mAddGroupFragmentView.handleLoadContactSchema(data);
    }

    @Override
    public void onLoadContactSchemaFailed(String message) {
        mAddGroupFragmentView.showProgress(false);
        mAddGroupFragmentView.handleLoadContactSchemaFailed(message);
    }

    @Override
    public void onLoadCustomer(ArrayList<Customer> data) {
        mAddGroupFragmentView.showProgress(false);
        mAddGroupFragmentView.handleLoadCustomer(data);
    }

    /**
     * Returns early when the activity view is null, which covers a fragment-built instance and a
     * reply that arrives after onDestroy.
     */
    @Override
    public void addGroupFailed(String message) {
        if (null == mAddGroupActivityView) {
            return;
        }
        mAddGroupActivityView.showProgress(false);
        mAddGroupActivityView.handlerAddGroupFailed(message);
    }

    @Override
    public void addGroupSuccess(Group group) {
        if (null == mAddGroupActivityView) {
            return;
        }
        mAddGroupActivityView.showProgress(false);
        mAddGroupActivityView.handlerAddGroup(group);
    }

    @Override
    public void onLoadEmployeeSuccess(ArrayList<Employee> data) {
        mAddGroupFragmentView.showProgress(false);
        mAddGroupFragmentView.handlerLoadEmployee(data);
    }

    @Override
    public void onLoadEmployeeFailed(String message) {
        mAddGroupFragmentView.showProgress(false);
        mAddGroupFragmentView.handlerLoadEmployeeFailed(message);
    }
}
