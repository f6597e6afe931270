/*
 * Dispatches contact-book requests from several screens to one ContactsModel and routes each model
 * callback to the view that owns that feature. Each constructor stores one view in its own field,
 * except the contacts-list view, which fills both the employee and the friends-list fields. Every
 * request shows a progress indicator on its view, and the matching callback hides it before
 * passing on the data or error. Calling a method whose view field is unset fails, so callers must
 * pair methods with the constructor they used.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.contacts.model.ContactsModel;
import com.valtefen.xsoft.x6.features.contacts.model.IContactsModel;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddClassView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IContactsListView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IContactsView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IEmployeeView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IFriendsListView;

import java.util.ArrayList;

/** 通讯录业务处理类 */
public class ContactsPresenter implements IContactsPresenter, OnContactsListener {
    /**
     * Built by every constructor with this presenter as its listener, so all model results come
     * back through the OnContactsListener methods below.
     */
    private IContactsModel model;
    private IContactsView mContactsView;
    private IEmployeeView mEmployeeView;
    private IFriendsListView mFriendsListView;
    private IAddClassView mAddClassView;

    public ContactsPresenter(IContactsView view) {
        this.mContactsView = view;
        this.model = new ContactsModel(this);
    }

    public ContactsPresenter(IEmployeeView view) {
        this.mEmployeeView = view;
        this.model = new ContactsModel(this);
    }

    public ContactsPresenter(IFriendsListView view) {
        this.mFriendsListView = view;
        this.model = new ContactsModel(this);
    }

    public ContactsPresenter(IAddClassView view) {
        this.mAddClassView = view;
        this.model = new ContactsModel(this);
    }

    /**
     * The same object is stored as both the employee view and the friends-list view, so it
     * receives employee, friend, customer and delete-friend callbacks. The assignments compile
     * only because IContactsListView is a subtype of both interfaces.
     */
    public ContactsPresenter(IContactsListView view) {
        this.mEmployeeView = view;
        this.mFriendsListView = view;
        this.model = new ContactsModel(this);
    }

    @Override
    public void getBusinessEmployees(long businessId, long departmentId) {
        mEmployeeView.showProgress(true);
        model.loadBusinessEmployees(businessId, departmentId);
    }

    @Override
    public void getFriendsAll() {
        mFriendsListView.showProgress(true);
        model.loadFriendsAll();
    }

    @Override
    public void addClass(String name) {
        mAddClassView.showProgress(true);
        model.addClass(name);
    }

    @Override
    public void deleteClass(long cid) {
        // Deleting and renaming a class use showProgressDialog, while the loading calls use
        // showProgress. The callbacks hide whichever kind was shown.
        mContactsView.showProgressDialog(true);
        model.deleteClass(cid);
    }

    @Override
    public void onAddClass(ContactsClass contactsClass) {
        mAddClassView.showProgress(false);
        mAddClassView.handlerAddClass(contactsClass);
    }

    @Override
    public void onAddClassFiled(String errorMsg) {
        mAddClassView.showProgress(false);
        mAddClassView.handlerAddClassFailed(errorMsg);
    }

    @Override
    public void onDeleteClass(boolean success, String message) {
        mContactsView.showProgressDialog(false);
        mContactsView.handDeleteClass(success, message);
    }

    @Override
    public void deleteFriend(long uid) {
        mFriendsListView.showProgressDialog(true);
        model.deleteFriend(uid);
    }

    @Override
    public void onDeleteFriend(boolean success, String message) {
        mFriendsListView.showProgressDialog(false);
        mFriendsListView.handlerDeleteFriend(success, message);
    }

    @Override
    public void getBusinessList() {
        mContactsView.showProgress(true);
        model.loadBusinessList();
    }

    @Override
    public void getContactSchema(long businessId) {
        mContactsView.showProgress(true);
        model.loadContactSchema(businessId);
    }

    /**
     * Same view handling as getContactSchema; only the model call differs. Both report back
     * through onLoadContactSchema and onLoadContactSchemaFailed.
     */
    @Override
    public void getContactSchemaNew(long businessId) {
        mContactsView.showProgress(true);
        model.loadContactSchemaNew(businessId);
    }

    @Override
    public void editClassName(long classId, String name) {
        mContactsView.showProgressDialog(true);
        model.editClassName(classId, name);
    }

    @Override
    public void getCustomers(String stage) {
        mFriendsListView.showProgress(true);
        model.loadCustomers(stage);
    }

    /**
     * Shares the customer callbacks with getCustomers, so the friends-list view must be set for
     * either call.
     */
    @Override
    public void getCustomersNew(String stage) {
        mFriendsListView.showProgress(true);
        model.getCustomersNew(stage);
    }

    @Override
    public void onEditClassName(boolean success, String message) {
        mContactsView.showProgressDialog(false);
        mContactsView.handleEditClassName(success, message);
    }

    @Override
    public void onLoadFriendsAll(ArrayList<ContactsClass> data) {
        mFriendsListView.showProgress(false);
        mFriendsListView.handlerFriendsList(data);
    }

    @Override
    public void onLoadFailed(String errorMsg) {
        mFriendsListView.showProgress(false);
        mFriendsListView.handlerLoadFailed(errorMsg);
    }

    /**
     * Hands the list to the contacts view without calling showProgress(false).
     */
    @Override
    public void onLoadBusinessList(ArrayList<Business> data) {
        mContactsView.handleLoadBusinessList(data);
    }

    @Override
    public void onLoadBusinessListFailed(String errorMsg) {
        mContactsView.showProgress(false);
        mContactsView.handleLoadBusinessListFailed(errorMsg);
    }

    @Override
    public void onLoadContactSchema(ContactResponse data) {
        mContactsView.showProgress(false);
        mContactsView.handleLoadContactSchema(data);
    }

    @Override
    public void onLoadContactSchemaFailed(String errorMsg) {
        mContactsView.showProgress(false);
        mContactsView.handleLoadContactSchemaFailed(errorMsg);
    }

    @Override
    public void onLoadCustomer(ArrayList<Customer> data) {
        mFriendsListView.showProgress(false);
        mFriendsListView.handlerCustomer(data);
    }

    @Override
    public void onLoadEmployeeSuccess(ArrayList<Employee> data) {
        mEmployeeView.showProgress(false);
        mEmployeeView.handlerLoadEmployee(data);
    }

    @Override
    public void onLoadEmployeeFailed(String errorMsg) {
        mEmployeeView.showProgress(false);
        mEmployeeView.handlerLoadEmployeeFailed(errorMsg);
    }

    /**
     * The model is destroyed first, then all four view fields and the model are cleared. The null
     * check makes a repeated call harmless.
     */
    @Override
    public void onDestroy() {
        if (null != model) {
            model.onDestroy();
        }
        mContactsView = null;
        mEmployeeView = null;
        mFriendsListView = null;
        mAddClassView = null;
        model = null;
    }
}
