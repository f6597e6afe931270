/*
 * Callbacks for dispatching and reassigning workers: the DispatchingType list from a query, plus
 * the results of dispatching and deleting.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.dispatching.DispatchingType;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

/**
 * 派工改派的 view
 */
public interface IDispatchingWorkersView extends IBaseView {
    /*人员查看*/
    void handlerQueryWorkersSuccess(ArrayList<DispatchingType> result);

    void handlerQueryWorkersFailed(String tip);

    /*派工*/
    void handlerDispatchingWorkerSuccess();

    /**
     * Dispatch and delete successes take no arguments; only their failures carry a tip string.
     */
    void handlerDispatchingWorkerFailed(String tip);

    /*删除*/
    void handlerDeleteWorkerSuccess();

    void handlerDeleteWorkerFailed(String tip);
}
