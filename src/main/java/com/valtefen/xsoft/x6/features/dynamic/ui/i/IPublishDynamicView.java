package com.valtefen.xsoft.x6.features.dynamic.ui.i;

import com.android.common.mvp.IBaseView;

/**
 * Success and failure both arrive through this single callback, as a flag plus a message.
 */
public interface IPublishDynamicView extends IBaseView {
    /**
     * 处理提交动态
     *
     * @param success 提交是否成功
     * @param msg     响应消息
     */
    void handleSubmitDynamic(boolean success, String msg);

}
