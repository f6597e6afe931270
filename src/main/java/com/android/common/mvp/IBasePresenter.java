/*
 * Contract for presenters needing a teardown call, such as BasePresenter.
 */
package com.android.common.mvp;

public interface IBasePresenter {
    void onDestroy();
}
