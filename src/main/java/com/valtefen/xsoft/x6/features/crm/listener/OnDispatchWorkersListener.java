/*
 * Receives results of dispatch lookups: categories, undispatched workers and a follow-up batch,
 * each with a failure text.
 */
package com.valtefen.xsoft.x6.features.crm.listener;

import com.valtefen.xsoft.x6.entity.crm.DispatchingBean;

import java.util.ArrayList;

public interface OnDispatchWorkersListener {

    /**
     * Category data arrives untyped, so implementers must cast it themselves.
     */
    void onGetDispatchCategaryListSuccess(Object data);

    void onGetDispatchCategaryListFailed(String error);

    void onGetUndispatchWorkersListSuccess(ArrayList<DispatchingBean> data);

    void onGetUndispatchWorkersListFailed(String error);

    void onGetNextSuccess(ArrayList<DispatchingBean> data);

    void onGetNextFailed(String error);

}
