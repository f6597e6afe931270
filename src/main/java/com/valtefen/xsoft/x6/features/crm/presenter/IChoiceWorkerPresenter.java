/*
 * Declares fetching the workers that match a worker type string.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IChoiceWorkerPresenter extends IBasePresenter {
    void GetWorkersByWorkerType(String worker_type);
}
