/*
 * Queries the workers assigned to a customer, assigns new ones and removes one, reporting each
 * outcome to the OnDispatchingWorkersListener. Requests are enqueued with Retrofit and not kept,
 * and onDestroy has an empty body.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.dispatching.DispatchingType;
import com.valtefen.xsoft.x6.entity.dispatching.Emp;
import com.valtefen.xsoft.x6.features.crm.listener.OnDispatchingWorkersListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DispatchingWorkersModel implements IDispatchingWorkersModel {

	private OnDispatchingWorkersListener mListener;

	public DispatchingWorkersModel( OnDispatchingWorkersListener mListener ) {
		this.mListener = mListener;
	}

	@Override
	public void queryWorkers( long customerID ) {
		Map< String, Object > params = new HashMap<>();
		params.put( "customer_id", customerID );
		// Only customer_id is sent; the DispatchingType list goes to the listener as received.
		Call<HttpResponse<ArrayList<DispatchingType>>> call = AppRetrofitFactory.getApiService().queryWorkers( params );
		call.enqueue(
				new OnHttpResponseListener<ArrayList<DispatchingType>>() {
					@Override
					public void onResponse( ArrayList<DispatchingType> response, String msg ) {
						mListener.queryWorkersSuccess( response );
					}

					@Override
					public void onErrorResponse( String errMsg, boolean showLogoutTip, int errCode ) {
						mListener.queryWorkersFailed( errMsg );
					}
				}
		);
	}

	@Override
	public void dispatchingWorker( String work_type,List<Map< String,Object >> paramsList,long customer_id ) {
		// paramsList goes out unchanged as work_list, alongside the work type and the customer id.
		Map< String, Object > params = new HashMap<>();
		params.put( "work_type", work_type );
		params.put( "work_list", paramsList );
		params.put( "customer_id", customer_id );
		Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().dispatchingWorker( params );
		call.enqueue(
				new OnHttpResponseListener<Object>() {
					@Override
					public void onResponse( Object response, String msg ) {
						// a repeated dispatch comes back as a string response, treated as a failure
						if( response instanceof String && (((String) response).contains("请勿重复指派"))){
							mListener.dispatchingWorkerFailed( (String) response);
						}else {
							// Any other body, including null or a String without that text, counts
							// as success.
							mListener.dispatchingWorkerSuccess();
						}

					}

					@Override
					public void onErrorResponse( String errMsg, boolean showLogoutTip, int errCode ) {
						mListener.dispatchingWorkerFailed( errMsg );
					}
				}
		);
	}

	@Override
	public void deleteWorker( Emp emp,long customer_id ) {
		// Removal is sent as a one-element work_id_list holding emp's id, with emp's own work
		// type, so one call deletes exactly one worker.
		ArrayList<Integer> list = new ArrayList<>();
		list.add( emp.getId() );
		Map< String, Object > params = new HashMap<>();
		params.put( "work_type", emp.getWork_type() );
		params.put( "work_id_list", list );
		params.put( "customer_id", customer_id );
		Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().deleteWorker( params );
		call.enqueue(
				new OnHttpResponseListener<Object>() {
					@Override
					public void onResponse( Object response, String msg ) {
						// The response body and message are ignored on success.
						mListener.deleteWorkerSuccess();
					}

					@Override
					public void onErrorResponse( String errMsg, boolean showLogoutTip, int errCode ) {
						mListener.deleteWorkerFailed( errMsg );
					}
				}
		);
	}

	@Override
	public void onDestroy() {

	}
}
