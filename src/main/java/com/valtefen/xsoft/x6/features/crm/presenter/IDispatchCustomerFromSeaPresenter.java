/*
 * Requests a view makes to assign a sea customer: the contact schema, and the employees of one
 * department given by both id and name.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IDispatchCustomerFromSeaPresenter extends IBasePresenter {

    void getContactSchema(long businessId);

    void getEmployee(long businessId, long departmentId, String department);
}
