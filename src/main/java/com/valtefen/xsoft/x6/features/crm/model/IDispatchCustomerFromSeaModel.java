/*
 * Declares loading a contact schema by business id and the employees of one department.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

public interface IDispatchCustomerFromSeaModel extends IBaseModel {

    void getContactSchema(long businessId);

    void getEmployee(long businessId, long departmentId, String department);
}
