/*
 * Receives the CustomerStatus list for customer stages, or a message when loading fails;
 * IMyCustomersView extends it.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IStagesView extends IBaseView {
    void handlerLoadStages(ArrayList<CustomerStatus> customerStatusList);

    void handlerLoadFailed(String msg);
}
