package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

/**
 * getNext takes the same position type and keyword as getUnDispatchWorkersList. keyword narrows
 * the undispatched list.
 */
public interface IDispatchWorkersPresenter extends IBasePresenter {

    void getUnDispatchWorkersList(Integer positionType, String keyword);
    void getDispatchCategaryList();
    void getNext(Integer positionType,String keyword);
}
