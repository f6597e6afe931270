/*
 * Callbacks for the CRM home screen in three success and failure pairs: permission groups, the
 * CrmResponse home data, and a map of counts.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.crm.CrmGroup;
import com.valtefen.xsoft.x6.entity.crm.CrmResponse;
import com.android.common.mvp.IBaseView;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public interface ICrmView extends IBaseView {

    /*处理客户权限列表的响应*/
    void handleCrmPermissions(ArrayList<CrmGroup> crmPermissions);

    void handleCrmPermissionsFailed(String msg);

    /*处理我的客户首页*/
    void handlerGetCrmResponse(CrmResponse response);

    void handlerGetCrmResponseFailed(String tip);

    /*获取“我的客户”自定义首页的显示*/
    void handlerGetCountsSuccess(LinkedTreeMap<String, Double> counts);

    /**
     * Only a tip string is passed on failure; on success the counts come as a Gson LinkedTreeMap
     * whose values are Doubles, even for whole numbers.
     */
    void handlerGetCountsFailed(String tip);
}
