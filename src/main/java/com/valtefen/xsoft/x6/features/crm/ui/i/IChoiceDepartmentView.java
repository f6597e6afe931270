/*
 * Callbacks for a department picker: showing progress, the loaded department list or a load
 * failure, and the result of setting a department.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IChoiceDepartmentView extends IBaseView {

    /**
     * 显示进度
     */
    void showProgressDialog(boolean show);

    /**
     * 处理部门
     *
     * @param departments
     */
    void handlerDepartment(ArrayList<Department> departments);

    /**
     * Only load failures arrive here; a failed set comes through the flag in handlerSetDepartment.
     */
    void handlerDepartmentFailed(String msg);

    /**
     * 更新部门结果
     */
    void handlerSetDepartment(boolean success, String msg);
}
