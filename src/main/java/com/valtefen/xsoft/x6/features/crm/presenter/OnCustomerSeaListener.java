/*
 * Result callbacks for customer sea operations, each as a success and failure pair. Loads deliver
 * sea entries, departments, a map of filter items or phone-check results. Transfer, assignment and
 * deletion deliver only a message.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.contacts.Department;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface OnCustomerSeaListener {
    void getCustomerSeaSuccess(ArrayList<CustomerSea> mCustomerSeaList);
    void getCustomerSeaFailed(String msg, boolean isNoPermission);

    void getDepartmentSuccess(ArrayList<Department> mDepartmentList);
    void getDepartmentFailed(String msg);

    /**
     * Filter items arrive as an untyped map keyed by string.
     */
    void getSelectItemSuccess(Map<String, Object> tMap);
    void getSelectItemFailed(String msg);


    void getCustomerSuccess(String msg);
    void getCustomerFailed(String msg);

    void disCustomerSuccess(String msg);
    void disCustomerFailed(String msg);

    void delCustomerSuccess(String msg);
    void delCustomerFailed(String msg);

    void checkPhoneNumberSuccess(List<PhoneCheck> mCheckList);
    void checkPhoneNumberFailed(String msg);

}
