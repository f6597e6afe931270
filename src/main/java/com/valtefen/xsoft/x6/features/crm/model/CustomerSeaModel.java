/*
 * Sends the customer-sea requests through the shared Retrofit API service and passes each result
 * or error message to the OnCustomerSeaListener given at construction. Each request is enqueued
 * asynchronously and recorded by put, which first cancels whatever call was already stored under
 * the same key. Every request except checkPhoneNumber uses the key "create", so starting one of
 * them cancels a still-pending earlier one of any kind. onDestroy cancels all recorded calls and
 * then sets mListener to null.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.features.crm.presenter.OnCustomerSeaListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.util.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class CustomerSeaModel implements ICustomerSeaModel {

    private static final String TAG = "CustomerSeaModel";
    /**
     * Receives every success and failure callback; it is set in the constructor and cleared by
     * onDestroy.
     */
    private OnCustomerSeaListener mListener;

    /**
     * Holds the latest call per key, so put can cancel the call it replaces and onDestroy can
     * cancel whatever remains. Only two keys are used here: "create" and "checkPhone".
     */
    private Map<String, Call> calls;

    public CustomerSeaModel(OnCustomerSeaListener listener) {
        mListener = listener;
        calls = new HashMap<>(3);
    }

    @Override
    public void getSelectItem() {
        // Loads the filter options; the raw response map goes to the listener unchanged.
        Call<HttpResponse<Map<String, Object>>> call = AppRetrofitFactory.getApiService().getCustomerSeaSelect();
        put("create", call);
        call.enqueue(new OnHttpResponseListener<Map<String, Object>>() {
            @Override
            public void onResponse(Map<String, Object> data, String message) {
                mListener.getSelectItemSuccess(data);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int status) {
                mListener.getSelectItemFailed(message);
            }
        });
    }

    @Override
    public void getCustomerSea(Map<String, Object> data) {
        Call<HttpResponse<Map<String, Object>>> call = AppRetrofitFactory.getApiService().getCustomerSea(data);
        put("create", call);
        call.enqueue(new OnHttpResponseListener<Map<String, Object>>() {
            @Override
            public void onResponse(Map<String, Object> data, String message) {
                Gson gson = new Gson();
                // The body's "customer_sea" entry arrives as a generic list. It is written back to
                // JSON and parsed again with a TypeToken so the listener gets typed CustomerSea
                // objects. The cast requires that entry to be an ArrayList; any other type throws
                // ClassCastException.
                String customers = JsonUtil.list2Json((ArrayList<Object>) data.get("customer_sea"));
                ArrayList<CustomerSea> retList = gson.fromJson(customers, new TypeToken<List<CustomerSea>>(){}.getType());
	            mListener.getCustomerSeaSuccess(retList);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int status) {
                // unauthorized is passed on only for the list loads here and in doSearch; the
                // other failure callbacks get the message alone.
                mListener.getCustomerSeaFailed(message, unauthorized);
            }
        });
    }

    @Override
    public void doSearch(Map<String, Object> data) {
        JsonUtil.map2Json(data);
        // Search results are parsed the same way as a plain list load and go to the same
        // getCustomerSeaSuccess and getCustomerSeaFailed callbacks, so the listener cannot tell a
        // search result from a list result.
        Call<HttpResponse<Map<String, Object>>> call = AppRetrofitFactory.getApiService().getSearchCustomerSea(data);
        put("create", call);
        call.enqueue(new OnHttpResponseListener<Map<String, Object>>() {
            @Override
            public void onResponse(Map<String, Object> data, String message) {
                Gson gson = new Gson();
                String customers = JsonUtil.list2Json((ArrayList<Object>) data.get("customer_sea"));
                ArrayList<CustomerSea> retList = gson.fromJson(customers, new TypeToken<List<CustomerSea>>(){}.getType());
	            mListener.getCustomerSeaSuccess(retList);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int status) {
                mListener.getCustomerSeaFailed(message, unauthorized);
            }
        });
    }

    @Override
    public void getCustomer(Map<String, Object> data) {
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getCustomerFromSea(data);
        put("create", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object object, String message) {
                // Success reports the server's message; the response body is ignored.
                mListener.getCustomerSuccess(message);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int status) {
                mListener.getCustomerFailed(message);
            }
        });
    }

    @Override
    public void delCustomer(long[] data) {
        // The ids go to the service as a raw long array.
        Call<HttpResponse<Object>> call =
                AppRetrofitFactory.getApiService().delCustomerFromSea(data);
        put("create", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object object, String message) {
                mListener.delCustomerSuccess(message);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int status) {
                mListener.delCustomerFailed(message);
            }
        });
    }

    @Override
    public void disCustomer(Map<String, Object> data) {
        Call<HttpResponse<Object>> call =
                AppRetrofitFactory.getApiService().disCustomerFromSea(data);
        put("create", call);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object object, String message) {
                mListener.disCustomerSuccess(message);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int status) {
                mListener.disCustomerFailed(message);
            }
        });
    }

    @Override
    public void getDepartment(long userId) {
        // user_id is the only parameter, and the departments come back already typed, so no JSON
        // conversion is needed.
        Map<String, Long> params = new HashMap<>(1);
        params.put("user_id", userId);
        Call<HttpResponse<ArrayList<Department>>> call = AppRetrofitFactory.getApiService().getDepartmentListByEmployeeId(params);
        put("create", call);
        call.enqueue(new OnHttpResponseListener<ArrayList<Department>>() {
            @Override
            public void onResponse(ArrayList<Department> object, String message) {
                mListener.getDepartmentSuccess(object);
            }

            @Override
            public void onErrorResponse(String message, boolean unauthorized, int status) {
                mListener.getDepartmentFailed(message);
            }
        });
    }


    @Override
	public void checkPhoneNumber( Map<String, Object> params ) {
        new Gson().toJson( params );
		// This call is registered under its own key. It neither cancels nor is cancelled by the
		// other requests, and onDestroy cancels it.
		Call<HttpResponse<List<PhoneCheck>>> call = AppRetrofitFactory.getApiService().checkPhoneNumber( params );
		put("checkPhone", call);
		call.enqueue(
			new OnHttpResponseListener<List<PhoneCheck>>() {
				@Override
				public void onResponse( List<PhoneCheck> response, String msg ) {
					mListener.checkPhoneNumberSuccess( response );
				}

				@Override
				public void onErrorResponse( String errMsg, boolean showLogoutTip, int errCode ) {
					mListener.checkPhoneNumberFailed( errMsg );
				}
			}
		);
	}

    /**
     * Cancels the call already stored under key before replacing it, so each key tracks at most
     * one live request. For example, getCustomerSea and then doSearch both use "create", so the
     * list load is cancelled when the search starts.
     */
    private void put(String key, Call call) {
        Call previous = calls.get(key);
        if (previous != null) {
            previous.cancel();
        }
        calls.put(key, call);
    }

    @Override
    public void onDestroy() {
        // Clearing the entry set also empties calls, because a map's entry-set view is backed by
        // the map.
        Set<Map.Entry<String, Call>> sets = calls.entrySet();
        for (Map.Entry<String, Call> entry : sets) {
            Call call = entry.getValue();
            if (call != null) {
                call.cancel();
            }
        }
        sets.clear();
        // Releases the listener reference held since construction.
        mListener = null;
    }
}
