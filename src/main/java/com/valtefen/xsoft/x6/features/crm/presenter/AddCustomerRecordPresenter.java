/*
 * Relays a request to add a customer record from the view to a model and back: the constructor
 * passes this presenter to the model as its listener, add shows progress and delegates, and
 * onResponse hides progress and hands the outcome to the view.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.features.crm.model.AddCustomerRecordModel;
import com.valtefen.xsoft.x6.features.crm.model.IAddCustomerRecordModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IAddCustomerRecordView;

public class AddCustomerRecordPresenter implements IAddCustomerRecordPresenter, IAddCustomerRecordPresenter.OnAddCustomerRecordListener {
    private IAddCustomerRecordView view;
    private IAddCustomerRecordModel model;

    public AddCustomerRecordPresenter(IAddCustomerRecordView view) {
        this.view = view;
        this.model = new AddCustomerRecordModel(this);
    }

    @Override
    public void add(long customerId, long uid, String accountName, String content, int recordType) {
        view.showProgress(true);

        model.add(customerId, uid, accountName, content, recordType);
    }

    @Override
    public void onResponse(boolean success, String message) {
        view.showProgress(false);
        view.handleResponse(success, message);
    }

    /**
     * Lets the model release its own work before both references are cleared; the null check makes
     * a repeated call harmless.
     */
    @Override
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        view = null;
        model = null;
    }
}
