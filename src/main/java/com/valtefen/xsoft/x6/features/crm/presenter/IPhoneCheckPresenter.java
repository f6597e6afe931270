/*
 * Asks for a customer's full phone number by customer id.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IPhoneCheckPresenter extends IBasePresenter {
    void checkPhoneFullNumber(long customer_id);
}
