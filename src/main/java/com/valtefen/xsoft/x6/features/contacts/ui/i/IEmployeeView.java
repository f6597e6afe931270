/*
 * View callbacks that receive a loaded employee list or, when loading fails, a message.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IEmployeeView extends IBaseView{
    void handlerLoadEmployee(ArrayList<Employee> result);
    void handlerLoadEmployeeFailed(String message);
}
