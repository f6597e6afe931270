/*
 * Receives the list of WorkerBean entries on success, or a tip string when loading them fails.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.dispatching.WorkerBean;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IChoiceWorkerView extends IBaseView {
    /*获取工种*/
    void handlerGetWorkersSuccess(ArrayList<WorkerBean> data);

    void handlerGetWorkerFailed(String tip);
}
