/*
 * Relays two loads for dispatching a customer from the sea: the contact schema for a business and
 * the employees of a department. Each request turns on the view's progress indicator and asks
 * DispatchCustomerFromSeaModel, which is created with this presenter as listener. Its success or
 * failed callback turns the indicator off and forwards the response or message to the view.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.crm.model.DispatchCustomerFromSeaModel;
import com.valtefen.xsoft.x6.features.crm.model.IDispatchCustomerFromSeaModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IDispatchCustomerFromSeaView;

import java.util.ArrayList;

public class DispatchCustomerFromSeaPresenter implements IDispatchCustomerFromSeaPresenter, OnDispatchCustomerFromSeaListener {
    private IDispatchCustomerFromSeaView view;
    private IDispatchCustomerFromSeaModel model;

    public DispatchCustomerFromSeaPresenter(IDispatchCustomerFromSeaView view) {
        this.view = view;
        model = new DispatchCustomerFromSeaModel(this);
    }

    @Override
    public void getContactSchema(long business_id) {
        view.showProgress(true);
        model.getContactSchema(business_id);

    }

    @Override
    public void getEmployee(long company_id, long department_id, String department) {
        view.showProgress(true);
        // company_id, department_id and the department name go to the model as given. The answer
        // comes back through getEmployeeSuccess or getEmployeeFailed.
        model.getEmployee(company_id, department_id, department);
    }

    @Override
    public void onDestroy() {
        // The model cleans up before both fields are cleared. A second onDestroy skips the model
        // and only clears the fields again.
        if (model != null) {
            model.onDestroy();
        }
        view = null;
        model = null;
    }

    @Override
    public void getContactSchemaSuccess(ContactResponse response) {
        view.showProgress(false);
        view.handlerLoadContactSchemaSuccess(response);
    }

    @Override
    public void getContactSchemaFailed(String message) {
        view.showProgress(false);
        view.handlerLoadContactSchemaFailed(message);
    }

    @Override
    public void getEmployeeSuccess(ArrayList<Employee> response) {
        view.showProgress(false);
        view.handlerLoadEmployeeSuccess(response);
    }

    @Override
    public void getEmployeeFailed(String message) {
        view.showProgress(false);
        view.handlerLoadEmployeeFailed(message);
    }
}
