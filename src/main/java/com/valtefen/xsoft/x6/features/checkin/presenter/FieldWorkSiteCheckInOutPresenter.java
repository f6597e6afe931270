/*
 * Sends field-work check-in, check-out and check-in status requests for a customer to the server
 * through Retrofit, and reports each outcome back to the attached view. checkInf and checkOut
 * build the same parameter map from the photos, location, remark and customer id; they differ only
 * in endpoint, view callbacks and the key passed to putCall. getCheckStatus sends only the
 * customer id. Each request shows a progress indicator first, is enqueued asynchronously, hides
 * the indicator in both its success and error callbacks, and is then registered with putCall under
 * its own key. onDestroy cancels the calls held in the local map and drops the listener before the
 * base teardown.
 */
package com.valtefen.xsoft.x6.features.checkin.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.checkin.ui.view.IFieldWorksitecheckInOutView;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.baidu.location.BDLocation;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class FieldWorkSiteCheckInOutPresenter extends BaseModel
{
	private IFieldWorksitecheckInOutView mView;
	/**
	 * Outstanding requests keyed by operation name; put cancels and replaces an earlier entry with
	 * the same key, and onDestroy cancels each non-null entry.
	 */
	private Map<String, Call> calls;

	public FieldWorkSiteCheckInOutPresenter(IFieldWorksitecheckInOutView view)
	{
		this.mView = view;
		calls = new HashMap<>();
	}

	/**
	 * 实地外勤签到
	 *
	 * @param pictures
	 * @param location
	 * @param remark
	 * @param customerId
	 */
	public void checkInf(ArrayList<WebPhoto.PhotoItem> pictures, BDLocation location, String remark, int customerId)
	{
		mView.showProgressDialog(true);
		ArrayList<String> picList = new ArrayList<String>();
		// A null photo list is sent as an empty card_imgs list rather than being left out.
		if (pictures != null)
		{
			for (WebPhoto.PhotoItem item : pictures)
			{
				// Only each photo's getService() value goes into the request, not the photo object
				// itself.
				picList.add(item.getService());
			}
		}
		HashMap<String, Object> params = new HashMap<>();
		// location must be non-null; it supplies both coordinates and, through
		// AppUtils.getFullAddress, the address text.
		params.put("latitude", location.getLatitude());
		params.put("longitude", location.getLongitude());
		params.put("card_address", AppUtils.getFullAddress(location));
		params.put("card_imgs", picList);
		params.put("card_desc", remark);
		params.put("customer_id", customerId);
		Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().workSiteCheckIn(params);
		call.enqueue(new OnHttpResponseListener<Object>()
		{
			@Override
			public void onResponse(Object data, String message)
			{
				mView.showProgressDialog(false);
				mView.handlerCheckInSuccess();
			}

			@Override
			public void onErrorResponse(String message, boolean unauthorized, int status)
			{
				mView.showProgressDialog(false);
				mView.handlerCheckInFailed(message);
			}
		});
		// Registered under "checkInf", while check-out uses "checkout" and the status query uses
		// "getcheckstatus", so each operation has its own key.
		putCall("checkInf", call);
	}

	/**
	 * 实地外勤签退
	 *
	 * @param pictures
	 * @param location
	 * @param remark
	 * @param customerId
	 */
	public void checkOut(ArrayList<WebPhoto.PhotoItem> pictures, BDLocation location, String remark, int customerId)
	{
		// Mirrors checkInf step for step; only the endpoint, the view callbacks and the putCall
		// key differ, so a parameter change usually belongs in both methods.
		mView.showProgressDialog(true);
		ArrayList<String> picList = new ArrayList<String>();
		if (pictures != null)
		{
			for (WebPhoto.PhotoItem item : pictures)
			{
				picList.add(item.getService());
			}
		}
		HashMap<String, Object> params = new HashMap<>();
		params.put("latitude", location.getLatitude());
		params.put("longitude", location.getLongitude());
		params.put("card_address", AppUtils.getFullAddress(location));
		params.put("card_imgs", picList);
		params.put("card_desc", remark);
		params.put("customer_id", customerId);
		Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().workSiteCheckOut(params);
		call.enqueue(new OnHttpResponseListener<Object>()
		{
			@Override
			public void onResponse(Object data, String message)
			{
				mView.showProgressDialog(false);
				mView.handlerCheckOutSuccess();
			}

			@Override
			public void onErrorResponse(String message, boolean unauthorized, int status)
			{
				mView.showProgressDialog(false);
				mView.handlerCheckOutFailed(message);
			}
		});
		putCall("checkout", call);
	}

	/**
	 * 获取签到状态
	 *
	 * @param customerId
	 */
	public void getCheckStatus(int customerId)
	{
		// Uses showProgress, not the showProgressDialog variant that check-in and check-out use.
		mView.showProgress(true);
		Map<String, Object> params = new HashMap<>();
		params.put("customer_id", customerId);
		Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().getWorkSiteCheckStatus(params);

		call.enqueue(new OnHttpResponseListener<Object>()
		{
			@Override
			public void onResponse(Object response, String message)
			{
				mView.showProgress(false);
				// Gson yields an untyped JSON object as a LinkedTreeMap with numbers as Double;
				// any other shape, null included, goes to the failure callback with the server
				// message.
				if (response instanceof LinkedTreeMap)
				{
					LinkedTreeMap<String, Double> map = (LinkedTreeMap<String, Double>) response;
					// Both status keys must be present, because each Double is unboxed to a
					// primitive double.
					double in_card_status = map.get("in_card_status");
					double out_card_status = map.get("out_card_status");
					mView.handlerGetCheckStatusSuccess(in_card_status, out_card_status);
				}
				else
				{
					mView.handlerGetCheckStatusFailed(message);
				}
			}

			@Override
			public void onErrorResponse(String message, boolean unauthorized, int status)
			{
				mView.showProgress(false);
				mView.handlerGetCheckStatusFailed(message);
			}
		});

		putCall("getcheckstatus", call);

	}

	/**
	 * Cancels any earlier call stored under the same key before replacing it, so calls holds at
	 * most one call per key.
	 */
	private void put(String key, Call call)
	{
		Call oldCall = calls.get(key);
		if (oldCall != null)
		{
			oldCall.cancel();
		}
		calls.put(key, call);
	}

	@Override
	public void onDestroy()
	{
		// Null values are skipped; clearing the entry set view also empties calls itself.
		Set<Map.Entry<String, Call>> sets = calls.entrySet();
		for (Map.Entry<String, Call> entry : sets)
		{
			Call call = entry.getValue();
			if (call != null)
			{
				call.cancel();
			}
		}
		sets.clear();
		// mListener is inherited from BaseModel and is released before the base class's own
		// teardown runs.
		mListener = null;
		super.onDestroy();
	}
}
