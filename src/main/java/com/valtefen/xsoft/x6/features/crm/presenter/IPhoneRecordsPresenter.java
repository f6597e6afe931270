package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

import java.util.Date;

public interface IPhoneRecordsPresenter extends IBasePresenter {
    /**
     * Records one call with a customer. success is an int flag, and seconds is passed alongside
     * the start and end times.
     */
    void addCustomerPhoneRecord (long crm_customer_id, int success,
                                 Date communicate_start_time,
                                 Date communicate_end_time,
                                 int seconds,
                                 long peer,
                                 long local);
}
