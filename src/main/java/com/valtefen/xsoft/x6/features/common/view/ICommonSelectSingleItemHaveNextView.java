/*
 * View contract that receives the worker-type list or the failure message from the presenter once
 * progress has been hidden.
 */
package com.valtefen.xsoft.x6.features.common.view;

import com.valtefen.xsoft.x6.entity.dispatching.WorkerTypeBean;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface ICommonSelectSingleItemHaveNextView extends IBaseView {

    void handlerGetWorkerTypeSuccess(ArrayList<WorkerTypeBean> workerTypes);

    void handlerGetWorkerTypeFailed(String message);

}
