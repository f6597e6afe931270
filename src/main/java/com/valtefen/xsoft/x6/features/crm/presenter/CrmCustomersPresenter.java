/*
 * Loads customers of a CRM stage, filtered by owner and group user names, either as a page after a
 * given id or as a search, and shows the result in the customer view. Both public entry points
 * build their request through load. load subscribes the network call on the IO scheduler and
 * delivers progress, result and error to the view on the Android main thread.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.CustomersDoStatus;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICrmCustomersView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CrmCustomersPresenter extends BaseModel {
	private static final int STATUS_SEARCH = 2;

	private ICrmCustomersView mView;

	public CrmCustomersPresenter(ICrmCustomersView view) {
		mView = view;
	}

	/**
	 * Paged loads send an empty query and ask for 20 items after lastId, with the caller's status.
	 */
	public void getCustomers(String stage, long lastId, int status, String customer_owner_name, String group_user_name) {
		load(stage,lastId, status, "", 20,customer_owner_name,group_user_name);
	}

	/**
	 * A search restarts from id 0, uses STATUS_SEARCH and sends size 0; search with query abc
	 * therefore sends id 0, status 2, query abc and size 0 along with the stage and name filters.
	 */
	public void search(String stage, String query,String customer_owner_name, String group_user_name) {
		load(stage,0, STATUS_SEARCH, query, 0,customer_owner_name,group_user_name);
	}

	private void load(String stage, long lastId, int status, String query, int pageSize,String customer_owner_name,String group_user_name) {
		Map<String, Object> params = new HashMap<>(6);
		params.put("stage",stage);
		params.put("query", query);
		params.put("stage", stage);
		params.put("id", lastId);
		params.put("status", status);
		params.put("size", pageSize);
		params.put("customer_owner_name", customer_owner_name);
		params.put("group_user_name", group_user_name);
		AppRetrofitFactory.getApiService().getCustomerByStage(params)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mView.showProgress(true);
					}
				})
				.subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnRxHttpResponseListener<CustomersDoStatus>() {
					@Override
					public void onResponse(CustomersDoStatus response, String msg) {
						mView.showProgress(false);
						mView.handleSuccess(response);
					}

					@Override
					public void onErrorResponse(String err, boolean showErrorMsg, int code) {
						mView.showProgress(false);
						mView.handleFailed(err);
					}
				});
	}
}
