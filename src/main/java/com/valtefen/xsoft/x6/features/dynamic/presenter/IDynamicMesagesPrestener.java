/*
 * Presenter contract with a first load and a next load, both taking no arguments.
 */
package com.valtefen.xsoft.x6.features.dynamic.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IDynamicMesagesPrestener extends IBasePresenter {
    void loadFirst();

    void loadNext();
}
