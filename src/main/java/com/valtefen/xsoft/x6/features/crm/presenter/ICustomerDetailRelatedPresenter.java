/*
 * Declares fetching a customer's evaluation score, all custom form data, and whether the custom
 * form list may be operated on.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

public interface ICustomerDetailRelatedPresenter extends IBasePresenter {
    void getEveluateScore(int customerId);

    /**
     * 获取所有自定义表单数据
     */
    void getUserDefinedForm();

    /**
     * 判断是否拥有自定义表单的列表操作权限
     */
    void getSelfDefineFormAuthority();
}
