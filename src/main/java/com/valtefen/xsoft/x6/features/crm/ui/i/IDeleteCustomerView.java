package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

/**
 * Deletion reports both outcomes through one callback, and IMyCustomersView inherits this
 * interface.
 */
public interface IDeleteCustomerView extends IBaseView {

    /**
     * 让 presenter 负责显示进度
     *
     * @param show
     */
    void showProgressDialog(boolean show);

    /**
     * 处理 删除结果
     *
     * @param success
     * @param msg
     */
    void handlerDelete(boolean success, String msg);


}
