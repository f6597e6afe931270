/*
 * Receives a CustomersDoStatus on success, or a message string when the request fails.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.crm.CustomersDoStatus;
import com.android.common.mvp.IBaseView;

public interface ICrmCustomersView extends IBaseView {
    void handleSuccess(CustomersDoStatus customersDoStatus);

    void handleFailed(String msg);
}
