/*
 * Contract for uploading one finished call's duration, start and end times, call source and
 * related ids.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

import java.util.Date;

public interface IPhoneRecordsModel extends IBaseModel {

    void addCustomerPhoneRecord(long customer_id, int duration, Date communicate_start_time, Date communicate_end_time,
                                int call_from, long userID, long bid);
}
