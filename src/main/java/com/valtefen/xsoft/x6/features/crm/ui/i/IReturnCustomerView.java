/*
 * Reports returning a customer through one callback with a success flag and a message.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

public interface IReturnCustomerView extends IBaseView {

    /**
     * 处理退回客户结果
     */
    void handlerReturnCustomer(boolean success,String msg);
}
