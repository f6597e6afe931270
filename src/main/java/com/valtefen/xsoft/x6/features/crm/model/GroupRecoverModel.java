/*
 * Sends one request that recovers a customer's group by customer id and tells the
 * OnGroupRecoverListener whether it worked.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.features.crm.listener.OnGroupRecoverListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class GroupRecoverModel implements IGroupRecoverModel {

	private OnGroupRecoverListener mListener;

	public GroupRecoverModel( OnGroupRecoverListener mListener ) {
		this.mListener = mListener;
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void recoverGroupById( long customer_id ) {
		Map< String, Object > params = new HashMap<>();
		params.put( "customer_id", customer_id );
		// The call is enqueued without being kept, so the empty onDestroy cannot cancel it; the
		// response body is ignored on success.
		Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().recoverGroupById( params );
		call.enqueue(
				new OnHttpResponseListener<Object>() {
					@Override
					public void onResponse( Object response, String msg ) {
						mListener.onRecoverGroupSuccess();
					}

					@Override
					public void onErrorResponse( String errMsg, boolean showLogoutTip, int errCode) {
						mListener.onRecoverGroupFailed( errMsg );
					}
				}
		);
	}
}
