/*
 * Result callbacks for reviewing an application: loading its ApplyDetail, agreeing, refusing and
 * adding a person, each reported as success or failure with a message.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.ApplyDetail;

public interface OnCheckEscapeChargeListener {
    void getApplyDetailSuccess(ApplyDetail response);
    void getApplyDetailFailed(String msg);

    void getAgreeApplySuccess(String msg);
    void getAgreeApplyFailed(String msg);

    void getRefuseApplySuccess(String msg);
    void getRefuseApplyFailed(String msg);

    void getAddPersonSuccess(String msg);
    void getAddPersonFailed(String msg);

}
