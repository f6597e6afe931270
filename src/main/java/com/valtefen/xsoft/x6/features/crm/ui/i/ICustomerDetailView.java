/*
 * Callbacks for the customer detail screen: the permission result, the operation log, the result
 * of adding a follow, and two separate progress indicators.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.crm.MyCustomerPermission;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.android.common.mvp.IBaseView;

/**
 * showLoadingDialog and showProgressDialog are separate hooks, so each indicator is shown and
 * hidden on its own.
 */
public interface ICustomerDetailView extends IBaseView {

    /**
     * 处理获取客户权限结果
     *
     * @param permission
     */
    void handlerCustomerPermission(MyCustomerPermission permission);

    /**
     * Permission and log failures carry only a message; the follow result instead uses a boolean
     * flag plus a message.
     */
    void handlerCustomerPermissionFailed(String msg);

    /**
     * 获取查询操作记录
     *
     * @param operationLog
     */
    void handlerOperationLog(OperationLog operationLog);

    void handlerOperationLogFailed(String msg);

    /**
     * 处理 添加关注结果
     *
     * @param msg
     */
    void handlerConcerned(boolean success, String msg);

    /**
     * 显示进度 loading
     */
    void showLoadingDialog(boolean show);

    /**
     * 显示进度
     */
    void showProgressDialog(boolean show);
}
