/*
 * Presenter base holding a view and an optional model; onDestroy tears the model down first, then
 * releases both references.
 */
package com.android.common.mvp;

public abstract class BasePresenter<T extends IBaseView, M extends IBaseModel> implements IBasePresenter {
    public T view;

    public M model;

    public BasePresenter(T view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        if (this.model != null) {
            this.model.onDestroy();
            this.model = null;
        }
        this.view = null;
    }

}
