/*
 * Requests a customer-list screen makes, plus the callback set its presenter reports through.
 * Three getCustomerList overloads share an id, page size and config id, adding either a query
 * string or filter lists with region and industry. Stages, returning a customer with a reason,
 * deletion and loading one customer by id complete the requests.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.android.common.mvp.IBasePresenter;

import java.util.ArrayList;

public interface IMyCustomersPresenter extends IBasePresenter {

   void getCustomerList(long id,int pageSize, long configId);
   void getCustomerList(String query, long id, int pageSize, long configId);
   void getCustomerList(ArrayList<CustomerStatus> myStatus, ArrayList<CustomerStatus> stages,
                        ArrayList<CustomerStatus> classifications, String region, String industry,
                        long id, int pageSize, long configId);
   void getStages();
   void returnCustomer(long customerId,String reason);
   void delete(long customerId);
   void loadCustomerById(long crad_customer_id);

   interface OnCustomerListListener{
      void onLoad(ArrayList<Customer> data);
      void onLoadCustomerFailed(String errMsg, boolean isExpired);
      void onLoadStages(ArrayList<CustomerStatus> response);
      void onLoadStagesFailed(String errMsg);
      void onDelete(boolean isDeleteSucceed, String failMsg);
      void onReturnCustomer(boolean status, String msg);
   }
}
