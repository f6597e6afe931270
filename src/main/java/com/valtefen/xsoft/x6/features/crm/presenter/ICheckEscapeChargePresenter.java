package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

import java.util.Map;

public interface ICheckEscapeChargePresenter extends IBasePresenter {
    /**
     * The detail is looked up by both the approval id and the business id.
     */
    void getApplyDetail(long approvalId, long businessId);
    void refuseApply(Map<String, Object> params);
    void agreeApply(Map<String, Object> params);
    void addApproval(Map<String, Object> params);
}
