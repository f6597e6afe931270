/*
 * Result callbacks for assigning a sea customer: a ContactResponse for the contact schema and an
 * employee list, each with a failure message form.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Employee;

import java.util.ArrayList;

public interface OnDispatchCustomerFromSeaListener {

    void getContactSchemaSuccess(ContactResponse response);
    void getContactSchemaFailed(String msg);

    void getEmployeeSuccess(ArrayList<Employee> mEmployeeList);
    void getEmployeeFailed(String msg);
}
