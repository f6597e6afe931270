/*
 * Loads the contact schema of a business and the employees of one department, and reports each
 * result to the OnDispatchCustomerFromSeaListener passed in. Requests are Rx subscriptions that
 * run on the IO scheduler and deliver on the Android main thread. Each one is handed to
 * BaseModel's putCall under its method name. onDestroy runs BaseModel's cleanup first and then
 * drops the listener.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.crm.presenter.OnDispatchCustomerFromSeaListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DispatchCustomerFromSeaModel extends BaseModel implements IDispatchCustomerFromSeaModel {

    private static final String TAG = "DispatchCustomerFromSeaModel";
    private OnDispatchCustomerFromSeaListener mListener;

    private Map<String, Call> calls;

    public DispatchCustomerFromSeaModel(OnDispatchCustomerFromSeaListener listener) {
        mListener = listener;
        calls = new HashMap<>(3);
    }

    @Override
    public void getContactSchema(long businessId) {
        Map<String, Long> params = new HashMap<>(1);
        params.put("businessid", businessId);
        // Subscribing starts the request at once; putCall registers the subscription only
        // afterwards, under "getContactSchema".
        Subscription call = AppRetrofitFactory.getApiService().getContactSchema(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ContactResponse>() {
                    @Override
                    public void onResponse(ContactResponse object, String message) {
                        mListener.getContactSchemaSuccess(object);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean unauthorized, int status) {
                        mListener.getContactSchemaFailed(message);
                    }
                });
        putCall("getContactSchema", call);
    }

    @Override
    public void getEmployee(long businessId, long departmentId, String department) {
        // Sends businessid and depid; departmentId and department are captured by the callback
        // below.
        HashMap<String, Long> params = new HashMap<>(1);
        params.put("businessid", businessId);
        params.put("depid", departmentId);
        Subscription call = AppRetrofitFactory.getApiService().getEmployees(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<Employee>>() {
                    @Override
                    public void onResponse(ArrayList<Employee> object, String message) {
                        // Each returned employee is stamped with the department id and name the
                        // caller asked for, overwriting whatever the server set. An empty list
                        // skips the loop and is still reported as success.
                        for (int i = 0; i < object.size(); ++i) {
                            object.get(i).setDepartmentId(departmentId);
                            object.get(i).setDepartment(department);
                        }
                        mListener.getEmployeeSuccess(object);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean unauthorized, int status) {
                        mListener.getEmployeeFailed(message);
                    }
                });
        putCall("getEmployee", call);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the listener once BaseModel's cleanup has run.
        mListener = null;
    }
}
