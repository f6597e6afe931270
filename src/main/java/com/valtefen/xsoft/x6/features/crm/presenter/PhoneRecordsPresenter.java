/*
 * Records a customer call by passing every argument unchanged to PhoneRecordsModel. There is no
 * view and no listener, so nothing here shows progress or receives the outcome.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.features.crm.model.IPhoneRecordsModel;
import com.valtefen.xsoft.x6.features.crm.model.PhoneRecordsModel;

import java.util.Date;

public class PhoneRecordsPresenter implements IPhoneRecordsPresenter {

    /**
     * Built at field initialisation and handed no reference to this presenter.
     */
    private IPhoneRecordsModel model = new PhoneRecordsModel();

    @Override
    public void addCustomerPhoneRecord(long crm_customer_id,
                                       int duration,
                                       Date communicate_start_time,
                                       Date communicate_end_time,
                                       int call_from,
                                       long userID,
                                       long bid) {
        model.addCustomerPhoneRecord(crm_customer_id,duration,communicate_start_time,
                communicate_end_time,call_from,userID,bid);
    }

    @Override
    public void onDestroy() {
        // The null check guards only the onDestroy call.
        if (model != null)
            model.onDestroy();
    }

}
