/*
 * Declares adding a customer record, and a listener that receives one success flag together with a
 * message.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IAddCustomerRecordPresenter extends IBasePresenter {

    void add(long customerId, long userId, String accountName, String content, int type);

    interface OnAddCustomerRecordListener{
        void onResponse(boolean success, String msg);
    }
}
