/*
 * Receives the customer folder names and, separately, the file counts per folder as
 * CustomerFileBean entries, each with its own failure callback.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.crm.CustomerFileBean;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface ICustomerFileTypeListView extends IBaseView {

    /*CRM-客户文件夹列表*/
    void handlerLoadFilesSuccess(ArrayList<String> files);

    void handlerLoadFilesFailed(String msg);

    /*获取相应文件夹的文件数*/
    void handlerGetFilesCountSuccess(ArrayList<CustomerFileBean> result);

    void handlerGetFilesCountFailed(String msg);

}
