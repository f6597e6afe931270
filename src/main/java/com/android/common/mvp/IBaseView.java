package com.android.common.mvp;

/**
 * Presenters hold this view until their onDestroy clears the reference.
 */
public interface IBaseView {
    /**
     * 是否显示进度条
     * @param isShow
     */
    void showProgress(boolean isShow);
}
