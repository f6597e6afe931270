/*
 * Three success and failure pairs: items waiting for dispatch, items waiting for the next step,
 * and the dispatch categories.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.crm.DispatchingBean;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IDispatchWorkersView extends IBaseView {
    /*获取待派工的列表*/
    void handlerGetUndispatchWorkersListSuccess(ArrayList<DispatchingBean> data);

    void handlerGetUndispatchWorkersListFailed(String tip);

    /*获取待下一环的列表*/
    void handlerGetNextSuccess(ArrayList<DispatchingBean> data);

    void handlerGetNextFailed(String tip);

    /*获取待派工的分类*/
    void handlerGetDispatchCategaryListSuccess(Object data);

    /**
     * The category success callback receives a plain Object, so the implementer must check its
     * shape before use.
     */
    void handlerGetDispatchCategaryListFailed(String tip);
}
