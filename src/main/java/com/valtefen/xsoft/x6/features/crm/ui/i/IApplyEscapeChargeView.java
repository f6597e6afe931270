/*
 * Callbacks a view implements to receive the list of apply types and the result of submitting an
 * application, each as a success and failure pair.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

/**
 * 申请防冲 view
 */
public interface IApplyEscapeChargeView extends IBaseView {

    /*获取申请类别*/
    void handlerGetApplyTypeSuccess(ArrayList<String> data);

    void handlerGetApplyTypeFailed(String tip);

    /*提交申请*/
    void handlerSubmitApplySuccess(String  msg);

    void handlerSubmitApplyFailed(String tip);
}
