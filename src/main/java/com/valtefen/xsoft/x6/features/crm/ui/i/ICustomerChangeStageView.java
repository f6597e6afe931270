/*
 * Callbacks for changing a customer's stage: showing progress, the loaded stage names or a load
 * failure, then the update result.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface ICustomerChangeStageView extends IBaseView {

    /**
     * 显示提示
     */
    void showProgressDialog(boolean show);

    /**
     * 处理获取联系人状态
     *
     * @param stages
     */
    void handleGetStages(ArrayList<String> stages);

    /**
     * Update failures do not come here; handleUpdate reports them through its success flag.
     */
    void handleGetFailed(String msg);

    /**
     * 处理更新联系人状态
     *
     * @param success
     * @param msg
     */
    void handleUpdate(boolean success, String msg);
}
