package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

public interface IAddCustomerRecordModel extends IBaseModel {
    /**
     * Adds a record of the given type with content to the customer customerId.
     */
    void add(long customerId, long uid, String username, String content,
             int type);
}
