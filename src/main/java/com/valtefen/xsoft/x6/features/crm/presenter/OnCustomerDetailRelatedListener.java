/*
 * Result callbacks for a customer's detail extras: defined forms, an evaluation score given as a
 * string, and the CurFunc permissions for self-defined forms, each with a failure message form.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.CurFunc;
import com.valtefen.xsoft.x6.entity.crm.DefinedForm;

import java.util.List;

public interface OnCustomerDetailRelatedListener {
    void onGetDefinedFormSuccess(List<DefinedForm> forms);
    void onGetDefinedFormFailed(String msg);

    void onGetEveluateScoreSuccess(String score);
    void onGetEveluateScoreFailed(String msg);

    void onGetSelfDefineFormAuthoritySuccess(List<CurFunc> mCustomizeFormPermList);
    void onGetSelfDefineFormAuthorityFailed(String msg);
}
