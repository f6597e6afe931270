/*
 * Adds customer list loading to the stage loading and deletion callbacks inherited from
 * IStagesView and IDeleteCustomerView.
 */
package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

/**
 * 我的客户 view
 */
public interface IMyCustomersView extends IBaseView, IStagesView, IDeleteCustomerView {
    /**
     * A failed load also reports an expired flag.
     */
    void handlerLoadCustomerFailed(String msg, boolean isExpired);

    void handlerLoad(ArrayList<Customer> customerList);

}
