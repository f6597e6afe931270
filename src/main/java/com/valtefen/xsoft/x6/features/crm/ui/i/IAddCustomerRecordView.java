package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

/**
 * One callback reports both outcomes, so check success before reading msg as a confirmation or an
 * error.
 */
public interface IAddCustomerRecordView extends IBaseView {

    /**
     * 处理添加日志回调
     *
     * @param success 是否成功
     * @param msg     提醒消息
     */
    void handleResponse(boolean success, String msg);
}
