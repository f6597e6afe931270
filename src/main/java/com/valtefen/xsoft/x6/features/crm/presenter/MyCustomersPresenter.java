/*
 * Connects customer-list, return-customer and delete-customer views to one MyCustomersModel, which
 * it creates with itself as the listener. Requests show the relevant view's progress and call the
 * model; the model's callbacks hide it and pass results to that view's handler. Which view fields
 * are set depends on the constructor, so an instance serves only the requests and callbacks of the
 * view it was built with.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.features.crm.model.IMyCustomersModel;
import com.valtefen.xsoft.x6.features.crm.model.MyCustomersModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IDeleteCustomerView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IMyCustomersView;
import com.valtefen.xsoft.x6.features.crm.ui.i.IReturnCustomerView;

import java.util.ArrayList;

public class MyCustomersPresenter implements IMyCustomersPresenter.OnCustomerListListener,IMyCustomersPresenter{

    private IMyCustomersView customerListView;
    private IReturnCustomerView returnCustomerView;
    private IDeleteCustomerView deleteCustomerView;
    private IMyCustomersModel model;

    /**
     * One view fills both the list and the delete field, so a list screen also takes delete
     * results; returnCustomerView stays null.
     */
    public MyCustomersPresenter(IMyCustomersView view) {
        this.customerListView = view;
        this.deleteCustomerView = view;
        model = new MyCustomersModel(this);
    }
    /**
     * Only the return view is set; the list and delete fields stay null.
     */
    public MyCustomersPresenter(IReturnCustomerView view) {
        this.returnCustomerView = view;
        model = new MyCustomersModel(this);
    }
    public MyCustomersPresenter(IDeleteCustomerView view){
        this.deleteCustomerView = view;
        model = new MyCustomersModel(this);
    }
    /**
     * No progress is shown, and the listener interface has no callback for this load.
     */
    public void loadCustomerById(long crad_customer_id){model.loadCustomerById(crad_customer_id);}

    public void getCustomerList(long id, int pageSize, long config_id) {
        customerListView.showProgress(true);
        model.loadCustomerList(id,pageSize,config_id);
    }

    /**
     * offset fills the interface's id slot and goes straight to the model with the query.
     */
    @Override
    public void getCustomerList(String query, long offset, int pageSize, long config_id) {
        customerListView.showProgress(true);
        model.loadCustomerList(query,offset, pageSize, config_id);
    }

    @Override
    public void getCustomerList(ArrayList<CustomerStatus> myStatus,
                                ArrayList<CustomerStatus> stages,
                                ArrayList<CustomerStatus> classifications,
                                String region,
                                String industry,
                                long id, int pageSize,
                                long config_id) {
        customerListView.showProgress(true);
        model.loadCustomerList(myStatus,stages,classifications,region,industry,id,pageSize,config_id);
    }

    /**
     * Unlike the list loads, no progress is shown here, and neither stage callback hides any.
     */
    public void getStages(){
        model.loadStages();
    }

    @Override
    public void returnCustomer(long customerId, String reason) {
        returnCustomerView.showProgress(true);
        model.returnCustomer(customerId ,reason);
    }
    @Override
    public void delete(long customerId) {
        // Delete uses a progress dialog, not showProgress.
        deleteCustomerView.showProgressDialog(true);
        model.delete(customerId);
    }

    @Override
    public void onLoad(ArrayList<Customer> data) {
        customerListView.showProgress(false);
        customerListView.handlerLoad(data);
    }

    @Override
    public void onLoadCustomerFailed(String message, boolean isExpired) {
        customerListView.showProgress(false);
        customerListView.handlerLoadCustomerFailed(message,isExpired);
    }

    @Override
    public void onLoadStages(ArrayList<CustomerStatus> response) {
        customerListView.handlerLoadStages(response);
    }

    /**
     * Stage failures go to handlerLoadFailed, not to a stage-specific handler.
     */
    @Override
    public void onLoadStagesFailed(String message) {
        customerListView.handlerLoadFailed(message);
    }
    @Override
    public void onDelete(boolean isDeleteSucceed, String failMsg) {
        deleteCustomerView.showProgressDialog(false);
        deleteCustomerView.handlerDelete(isDeleteSucceed,failMsg);
    }

    @Override
    public void onReturnCustomer(boolean status, String msg) {
        returnCustomerView.showProgress(false);
        returnCustomerView.handlerReturnCustomer(status,msg);
    }

    /**
     * Lets the model release its work first, then drops it and the list view; the return and
     * delete views stay referenced.
     */
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        customerListView = null;
    }
}
