package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

/**
 * Restores a single customer's group, identified by the customer's ID.
 */
public interface IGroupRecoverPresenter extends IBasePresenter {

    void recoverGroupById(long customerId);

}
