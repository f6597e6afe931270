/*
 * Requests for the workers tied to one cid: listing them, removing one Emp, and submitting a list
 * of maps under a work type.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.dispatching.Emp;
import com.android.common.mvp.IBasePresenter;

import java.util.List;
import java.util.Map;

public interface IDispatchingWorkersPresenter extends IBasePresenter {


    void queryWorkers(long cid);

    void deleteWorker(Emp bean,long cid);

    void dispatchingWorker(String workType,List<Map<String,Object>> workList,long cid);
}
