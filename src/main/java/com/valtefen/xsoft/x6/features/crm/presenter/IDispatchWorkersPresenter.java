package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

/**
 * getNext takes an organisation ID together with its name. searchString narrows the undispatched
 * list.
 */
public interface IDispatchWorkersPresenter extends IBasePresenter {

    void getUnDispatchWorkersList(Integer cid, String searchString);
    void getDispatchCategaryList();
    void getNext(Integer orgId,String orgName);
}
