/*
 * Receives an ApprovalList on success, or a message string when the request fails.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.crm.ApprovalList;
import com.android.common.mvp.IBaseView;

public interface IApprovalListView extends IBaseView {
    void handleSuccess(ApprovalList result);

    void handleFailed(String msg);
}
