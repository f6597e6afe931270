/*
 * Presenter contract that adds the worker-type request to the base presenter methods.
 */
package com.valtefen.xsoft.x6.features.common.presenter;

import com.android.common.mvp.IBasePresenter;

public interface ICommonSelectSingleItemHaveNextPresenter extends IBasePresenter {

    /**
     * 获取工种
     */
    void getWorkerType();

}
