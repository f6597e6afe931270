/*
 * Loads one user's field-work records and card records for the calendar month that contains a
 * given date. Both use RxJava chains that do the network work on the IO scheduler and deliver
 * results on the Android main thread. Each request turns the date into a first-to-last-day range
 * through getLastDay. It adds user_id only when the caller passes an id other than -1. Each
 * Subscription is registered with putCall under its own key, and onDestroy drops the view after
 * the base teardown.
 */
package com.valtefen.xsoft.x6.features.checkin.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.CardRecords;
import com.valtefen.xsoft.x6.entity.crm.FieldworkRecord;
import com.valtefen.xsoft.x6.features.checkin.ui.view.IFieldworkView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FieldworkPresenter extends BaseModel
{
	private IFieldworkView mView;

	public FieldworkPresenter(IFieldworkView view)
	{
		this.mView = view;
	}

	/**
	 * 获取个人外勤记录
	 *
	 * @param date
	 * @param userID 如果是获取我的数据，传入 userID= -1
	 */
	public void getFieldworkRecords(Date date, int userID)
	{
		mView.showProgress(true);
		// Date.getYear counts from 1900 and getMonth from 0, so a date in February 2024 gives year
		// 2024, month 2 and last day 29, and the range runs from "2024-2-1" to "2024-2-29"; the
		// parts are not zero-padded.
		int year = 1900 + date.getYear();
		int month = date.getMonth() + 1;
		int theday = getLastDay(month, year);

		String startTime = year + "-" + month + "-" + 1;
		String endTime = year + "-" + month + "-" + theday;

		Map<String, Object> params = new HashMap<>();
		params.put("start_time", startTime);
		params.put("end_time", endTime);
		// An id of -1 means the caller's own data, and user_id is then left out of the request.
		if (userID != -1)
		{
			params.put("user_id", userID);
		}
		Subscription call = AppRetrofitFactory.getApiService().getFieldworkRecords(params).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new OnRxHttpResponseListener<FieldworkRecord>()
				{
					@Override
					public void onResponse(FieldworkRecord response, String message)
					{
						mView.handleFieldwork(response);
					}

					@Override
					public void onErrorResponse(String message, boolean unauthorized, int status)
					{
						mView.showProgress(false);
						mView.handleFieldworkFailed(message);
					}
				});
		putCall("getFieldworkRecords", call);
	}

	/**
	 * 获取个人转卡外勤列表
	 *
	 * @param date
	 * @param userID
	 */
	public void getCardList(Date date, int userID)
	{
		mView.showProgress(true);
		int year = 1900 + date.getYear();
		int month = date.getMonth() + 1;
		int theday = getLastDay(month, year);

		String startTime = year + "-" + month + "-" + 1;
		String endTime = year + "-" + month + "-" + theday;

		Map<String, Object> params = new HashMap<>();
		params.put("start_time", startTime);
		params.put("end_time", endTime);
		if (userID != -1)
		{
			params.put("user_id", userID);
		}
		// Uses the same date range and user_id rule as getFieldworkRecords, but the response is
		// typed loosely as Object.
		Subscription call = AppRetrofitFactory.getApiService().getCardList(params).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new OnRxHttpResponseListener<Object>()
				{
					@Override
					public void onResponse(Object response, String message)
					{
						mView.showProgress(false);
						// The untyped response is serialised back to JSON and parsed as
						// CardRecords, which turns Gson's generic maps and lists into the typed
						// model.
						Gson gson = new Gson();
						String json = gson.toJson(response);
						CardRecords records = gson.fromJson(json, CardRecords.class);
						mView.handlerGetCardRecordsSuccess(records);
					}

					@Override
					public void onErrorResponse(String message, boolean unauthorized, int status)
					{
						mView.showProgress(false);
						mView.handlerGetCardRecordsFailed(message);
					}
				});
		putCall("cardlist", call);

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		mView = null;
	}

	/**
	 * 根据年月日获取当月有多少天
	 *
	 * @param month
	 * @param year
	 * @return
	 */
	public int getLastDay(int month, int year)
	{
		// Months outside 1 to 12 match no case and keep this default of 30.
		int lastDay = 30;
		switch (month)
		{
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				lastDay = 31;
				break;
			case 2:
				// Gregorian leap rule: 2024 gives 29; 1900 gives 28 because it is divisible by 100
				// but not by 400; 2000 gives 29 because it is divisible by 400.
				if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
				{
					lastDay = 29;
				}
				else
				{
					lastDay = 28;
				}
				break;
			case 4:
			case 6:
			case 9:
			case 11:
				lastDay = 30;
				break;
		}
		return lastDay;
	}
}
