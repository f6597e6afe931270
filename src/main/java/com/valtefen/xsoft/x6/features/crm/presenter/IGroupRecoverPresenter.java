package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

/**
 * Restores a single group, identified by its ID.
 */
public interface IGroupRecoverPresenter extends IBasePresenter {

    void recoverGroupById(long id);

}
