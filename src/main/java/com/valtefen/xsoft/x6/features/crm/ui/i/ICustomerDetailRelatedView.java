/*
 * Three success and failure pairs for customer detail data: form permissions as CurFunc entries,
 * the defined forms, and an evaluation score.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.CurFunc;
import com.valtefen.xsoft.x6.entity.crm.DefinedForm;
import com.android.common.mvp.IBaseView;

import java.util.List;

public interface ICustomerDetailRelatedView extends IBaseView {

    /*获取获取自定义表单表单权限*/
    void handlerGetSelfDefineFormAuthoritySuccess(List<CurFunc> result);

    void handlerGetSelfDefineFormAuthorityFailed(String tip);

    /*获取自定义表单*/
    void handlerGetDefinedFormSuccess(List<DefinedForm> result);

    void handlerGetDefinedFormFailed(String tip);

    /*获取评价分数*/
    void handlerGetEveluateScoreSuccess(String result);

    /**
     * The score arrives as a String, so any numeric use needs parsing first.
     */
    void handlerGetEveluateScoreFailed(String tip);

}
