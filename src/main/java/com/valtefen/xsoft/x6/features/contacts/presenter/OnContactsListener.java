/*
 * Callbacks through which contacts results come back: friends by class, the contact schema, a new
 * class, customers, businesses and employees, plus the outcome of edits.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Employee;

import java.util.ArrayList;

public interface OnContactsListener {
    void onLoadFriendsAll(ArrayList<ContactsClass> data);

    void onLoadContactSchema(ContactResponse data);
    void onLoadContactSchemaFailed(String message);

    void onAddClass(ContactsClass data);
    void onAddClassFiled(String message);

    void onLoadFailed(String msg);

    void onLoadCustomer(ArrayList<Customer> data);

    void onLoadBusinessList(ArrayList<Business> data);

    void onLoadBusinessListFailed(String msg);

    void onLoadEmployeeSuccess(ArrayList<Employee> data);

    void onLoadEmployeeFailed(String msg);

    /**
     * These three report success and failure through one method with a flag and a message, unlike
     * the paired methods above.
     */
    void onDeleteClass(boolean success, String msg);

    void onDeleteFriend(boolean success, String msg);

    void onEditClassName(boolean success, String msg);
}
