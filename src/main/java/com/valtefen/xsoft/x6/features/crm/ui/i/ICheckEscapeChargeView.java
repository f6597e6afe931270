/*
 * Callbacks for reviewing an application: loading its ApplyDetail, then agreeing, refusing or
 * adding a person, each reported through its own success and failure methods.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.ApplyDetail;
import com.android.common.mvp.IBaseView;

/**
 * 审核防冲冲
 */
public interface ICheckEscapeChargeView extends IBaseView {

    /*获取申请审核详情*/
    void handlerGetApplySuccess(ApplyDetail response);

    /**
     * Failure callbacks carry only a tip string, never the detail object.
     */
    void handlerGetApplyFailed(String tip);

    /*同意*/
    void handlerAgreeApplySuccess(String response);

    void handlerAgreeApplyFailed(String tip);

    /*拒绝*/
    void handlerRefuseApplySuccess(String response);

    void handlerRefuseApplyFailed(String tip);

    /*已移交*/
    void handlerAddPersonSuccess(String response);

    void handlerAddPersonFailed(String tip);
}
