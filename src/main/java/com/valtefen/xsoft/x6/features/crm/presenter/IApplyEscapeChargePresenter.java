/*
 * Declares fetching the escape application types and submitting an escape application from a
 * parameter map.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

import java.util.Map;

public interface IApplyEscapeChargePresenter extends IBasePresenter {
    void getApplyTypeEscape();
    void submitApplyEscape(Map<String, Object> params);
}
