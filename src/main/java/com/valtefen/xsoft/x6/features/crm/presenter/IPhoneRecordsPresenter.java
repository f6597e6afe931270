package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

import java.util.Date;

public interface IPhoneRecordsPresenter extends IBasePresenter {
    /**
     * Records one call with a customer. duration is passed alongside the start and end times, and
     * call_from picks the endpoint.
     */
    void addCustomerPhoneRecord (long crm_customer_id, int duration,
                                 Date communicate_start_time,
                                 Date communicate_end_time,
                                 int call_from,
                                 long userID,
                                 long bid);
}
