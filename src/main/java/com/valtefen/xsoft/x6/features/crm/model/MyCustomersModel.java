/*
 * Builds customer-list queries and customer actions (stages, delete, return) as Retrofit calls and
 * reports results to the presenter's OnCustomerListListener. Every public list loader funnels into
 * the private ten-argument loadCustomerList, which turns filters into a flat parameter map. The
 * public overloads only fill in defaults: an empty search, null filters and a 0 card id. Each
 * enqueued call is handed to BaseModel.putCall under a fixed key, and all list loads share the key
 * "loadCustomerList". Results arrive asynchronously on the listener, and nothing is returned.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.entity.PageEntity;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.CustomerStatus;
import com.valtefen.xsoft.x6.features.crm.presenter.IMyCustomersPresenter;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class MyCustomersModel extends BaseModel implements IMyCustomersModel {

    private IMyCustomersPresenter.OnCustomerListListener mListener;

    public MyCustomersModel(IMyCustomersPresenter.OnCustomerListListener lis) {
        this.mListener = lis;
    }

    /**
     * Address search without status filters. The trailing 0 card id means no single-customer
     * lookup, so crad_customer_id is not sent.
     */
    @Override
    public void loadCustomerList(String addressLabel,long last_customer_id, int size, long config_id) {
        loadCustomerList(addressLabel, null, null,null,null,null,last_customer_id, size, config_id, 0);//0列表加载
    }

    /**
     * Reuses the list request with pre_customer_id 0 and config_id 0. Since 0 is not above 0,
     * config_id is omitted and only crad_customer_id selects the customer, while is_archive falls
     * to -1 because statuses is null.
     */
    @Override
    public void loadCustomerById(long crad_customer_id) {
        loadCustomerList("", null, null,null,null,null,0, 20, 0, crad_customer_id);
    }

    /**
     * Delegates to the address overload with an empty search string.
     */
    @Override
    public void loadCustomerList(long last_customer_id, int size, long config_id) {
        loadCustomerList("",last_customer_id,size,config_id);
    }

    /**
     * Filtered load with an empty search. The statuses list must be ordered the way the private
     * method reads it by index.
     */
    @Override
    public void loadCustomerList(ArrayList<CustomerStatus> statuses,
                                 ArrayList<CustomerStatus> stage,
                                 ArrayList<CustomerStatus> marks,
                                 String member,
                                 String owner,
                                 long last_customer_id,
                                 int size,
                                 long config_id) {
        loadCustomerList("",statuses, stage, marks,
                member, owner,
                last_customer_id, size, config_id, 0);
    }

    @Override
    public void loadStages() {
        Call<HttpResponse<ArrayList<CustomerStatus>>> call = AppRetrofitFactory.getApiService().getCrmCustomerStages();
        putCall("loadStages", call);
        call.enqueue(new OnHttpResponseListener<ArrayList<CustomerStatus>>() {
            @Override
            public void onResponse(ArrayList<CustomerStatus> result, String message) {
                mListener.onLoadStages(result);
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                mListener.onLoadStagesFailed(message);
            }
        });
    }

    /**
     * Sends only customer_id. The outcome reaches onDelete as a boolean with the server message.
     */
    @Override
    public void delete(long customerId) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("customer_id", customerId);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().deleteMyCustomer(params);
        putCall("delete", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object result, String message) {
                mListener.onDelete(true, message);
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                mListener.onDelete(false, message);
            }
        });
    }

    /**
     * Sends the customer id, with the reason under the key content. The outcome reaches
     * onReturnCustomer.
     */
    @Override
    public void returnCustomer(long customerId, String reason) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("customer_id", customerId);
        params.put("content", reason);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().returnMyCustomer(params);
        putCall("returnCustomer", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object result, String message) {
                mListener.onReturnCustomer(true, message);
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                mListener.onReturnCustomer(false, message);
            }
        });

    }

    /**
     * @param search
     * @param statuses 各项状态筛选条件
     * @param size
     * @param config_id
     */
    private void loadCustomerList(String search,//搜索就不要放状态了
                                  ArrayList<CustomerStatus> statuses,
                                  ArrayList<CustomerStatus> stage,
                                  ArrayList<CustomerStatus> marks,
                                  String member,
                                  String owner,
                                  long customer_id,
                                  int size,
                                  long config_id,
                                  long crad_customer_id) {
        /**
         * 状态下拉拿到status
         */
        Map<String, Object> params = new HashMap<>(8);
        // Statuses are read by position: 0 visit, 1 earnest, 2 measure, 3 design, 4 price, 5
        // contract, 6 construct, and 7 archive when used. A non-null list therefore needs at least
        // seven entries, and eight for ordinary config ids. A null list sends -1 for each status.
        params.put("address", search);
        params.put("pre_customer_id", customer_id);//取当前的ID
        // config_id -1 replaces the member filter with the logged-in employee's name. Any other
        // value sends member as given, possibly null.
        params.put("mobile_member", config_id == -1 ? UserPreference.getInstance().getEmployeeName() : member);
        params.put("owner", owner);
        params.put("size", 20);//每页条数固定为20条
        params.put("visit_status", statuses == null? -1:statuses.get(0).getStatus());
        params.put("earnest_status", statuses == null? -1:statuses.get(1).getStatus());
        params.put("measure_status", statuses == null? -1:statuses.get(2).getStatus());
        params.put("design_status", statuses == null? -1:statuses.get(3).getStatus());
        params.put("price_status", statuses == null? -1:statuses.get(4).getStatus());
        params.put("contract_status", statuses == null? -1:statuses.get(5).getStatus());
        params.put("construct_status", statuses == null? -1:statuses.get(6).getStatus());
        // config_id -1 or -2 gives 0, and -3 gives 1. Any other id takes statuses[7], or -1 when
        // statuses is null. For example, config_id 5 with null statuses sends -1.
        params.put("is_archive", config_id != -2 && config_id != -1 ?(config_id == -3 ? 1 : (statuses == null? -1:statuses.get(7).getStatus())) :0);

        // Only positive config ids are sent, so -1, -2, -3 and 0 shape other parameters but never
        // appear as config_id.
        if (config_id > 0) {
            params.put("config_id", config_id);
        }

        if(crad_customer_id > 0){
            params.put("crad_customer_id", crad_customer_id);//根据ID拉取信息
        }


        // Stages and marks are sent as name lists, and only when non-empty. A null or empty list
        // leaves the key out rather than sending an empty filter.
        if (stage != null && !stage.isEmpty()) {
            ArrayList<String> stageNames = new ArrayList<>(stage.size());
            for (CustomerStatus s : stage) {
                stageNames.add(s.getName());
            }
            params.put("stages", stageNames);
        }

        if (marks != null && !marks.isEmpty()){
            ArrayList<String> lable = new ArrayList<>();
            for (CustomerStatus c : marks){
                lable.add(c.getName());
            }
            params.put("clue_mark_name", lable);
        }
        Call<HttpResponse<PageEntity<Customer>>> call = AppRetrofitFactory.getApiService().getCustomerListNew(params);
        putCall("loadCustomerList", call);

        call.enqueue(new OnHttpResponseListener<PageEntity<Customer>>() {
            @Override
            public void onResponse(PageEntity<Customer> result, String message) {
                // A null page body reaches onLoad as null, so the listener must accept null.
                mListener.onLoad(result != null ? result.getData() : null);
            }

            @Override
            public void onErrorResponse(String message, boolean isReLogin, int code) {
                // isReLogin is passed through unchanged alongside the server message.
                mListener.onLoadCustomerFailed(message, isReLogin);
            }
        });
    }
}
