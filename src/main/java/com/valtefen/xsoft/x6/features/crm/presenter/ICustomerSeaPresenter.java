/*
 * Declares the requests a view can make on the customer sea: listing and searching it, loading
 * departments and filter options, and transferring, assigning, deleting or phone-checking its
 * customers.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

import java.util.Map;

public interface ICustomerSeaPresenter extends IBasePresenter {

    //查询客户公海
    void getCustomerSea(final Map<String, Object> map);
    //获取部门
    void getDepartment(long userId);
    //获取公海筛选条件
    void getSeaSelectItems();
    //转交客户
    void getCustomer(final Map<String, Object> map);
    //检查号码
    void checkPhoneNumber(Map<String, Object> map);
    //分配客户
    void disCustomer(Map<String, Object> map);
    //删除客户
    void delCustomer(long[] deletedIds);
    //查询客户
    void doSearch(Map<String, Object> map);
}
