/*
 * Receives a ContactResponse with department, contact and form information, and a department's
 * Employee list, each paired with a failure callback.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IDispatchCustomerFromSeaView extends IBaseView {

    /*加载部门、客户 联系人，表单信息*/
    void handlerLoadContactSchemaSuccess(ContactResponse response);

    void handlerLoadContactSchemaFailed(String msg);

    /*加载部门人员*/
    void handlerLoadEmployeeSuccess(ArrayList<Employee> response);

    void handlerLoadEmployeeFailed(String msg);
}
