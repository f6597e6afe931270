/*
 * Contract for deleting a dynamic and hiding a user's dynamics.
 */
package com.valtefen.xsoft.x6.features.dynamic.model;

import com.android.common.mvp.IBasePresenter;

public interface IDynamicMoreModel extends IBasePresenter {
    void deleteDynamic(long id);
    void notLookTaDynamic(long uid);
}
