package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.android.common.mvp.IBaseModel;

import java.util.ArrayList;

/**
 * Every list query in MyCustomersModel goes through one private loader that builds a single
 * parameter map.
 */
public interface IMyCustomersModel extends IBaseModel {


    /**
     * 加载我的客户列表
     * @param addressLabel
     * @param last_customer_id
     * @param size
     */
    void loadCustomerList(String addressLabel, long last_customer_id,  int size, long config_id);

    /**
     * 根据客户ID拉取客户信息
     * @param crad_customer_id
     */
    void loadCustomerById(long crad_customer_id);

    /**
     * 加载我的客户列表
     * @param last_customer_id
     * @param size
     */
    void loadCustomerList(long last_customer_id, int size, long config_id);

    /**
     * 按筛选条件加载我的客户列表
     * @param statuses
     * @param stages
     * @param member
     * @param owner
     * @param last_customer_id
     * @param size
     */
    void loadCustomerList(ArrayList<CustomerStatus> statuses, ArrayList<CustomerStatus> stages,
                          ArrayList<CustomerStatus> marks,
                          String member, String owner, long last_customer_id, int size, long config_id);

    /**
     * Fetches the stages whose names are later sent as the stages filter.
     */
    void loadStages();

    /**
     * Deletes one customer by id. The outcome goes to onDelete.
     */
    void delete(long customerId);

    /**
     * content is sent as the reason for returning the customer.
     */
    void returnCustomer(long customerId, String content);
}
