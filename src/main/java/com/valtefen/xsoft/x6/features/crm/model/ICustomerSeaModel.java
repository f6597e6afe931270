/*
 * Declares the customer sea operations: filter options, listing and searching by parameter map,
 * taking a customer from the sea, deleting by id array, dispatching, department lookup and phone
 * checks.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

import java.util.Map;

public interface ICustomerSeaModel extends IBaseModel {

    void getSelectItem();

    void getCustomerSea(Map<String, Object> data);

    void doSearch(Map<String, Object> data);

    void getCustomer(Map<String, Object> data);

    void delCustomer(long[] data);

    void disCustomer(Map<String, Object> data);

    void getDepartment(long userId);

    void checkPhoneNumber( Map< String, Object > params );
}
