/*
 * Reports success or an error text for dispatching workers, deleting a worker, and querying
 * workers by dispatching type.
 */
package com.valtefen.xsoft.x6.features.crm.listener;

import com.valtefen.xsoft.x6.entity.dispatching.DispatchingType;

import java.util.ArrayList;

public interface OnDispatchingWorkersListener {


    void dispatchingWorkerSuccess();

    void dispatchingWorkerFailed(String error);

    void deleteWorkerSuccess();

    void deleteWorkerFailed(String error);

    void queryWorkersSuccess(ArrayList<DispatchingType> data);

    void queryWorkersFailed(String error);

}
