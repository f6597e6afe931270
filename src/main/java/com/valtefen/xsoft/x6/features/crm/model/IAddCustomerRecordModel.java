package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

public interface IAddCustomerRecordModel extends IBaseModel {
    /**
     * Adds a record to the customer customerId. typeId, nextTime and contactLog are passed as
     * given.
     */
    void add(long customerId, long typeId, String content, String nextTime,
             int contactLog);
}
