package com.valtefen.xsoft.x6.features.dynamic.ui.i;

import com.android.common.mvp.IBaseView;

/**
 * Success and failure arrive through the same callback, as a success flag plus a message.
 */
public interface IDynamicMoreView extends IBaseView {
    /**
     * 展示或隐藏加载进度圈
     *
     * @param isShow
     */
    void showProgressDialog(boolean isShow);

    /**
     * 不允许查看Ta的动态
     *
     * @param success
     * @param msg
     */
    void handleNotLookTaDynamic(boolean success, String msg);

    /**
     * 处理删除动态
     *
     * @param success
     * @param msg
     */
    void handleDeleteDynamic(boolean success, String msg);
}
