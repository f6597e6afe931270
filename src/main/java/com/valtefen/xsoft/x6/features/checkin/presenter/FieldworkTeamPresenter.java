/*
 * Fetches team field-work data for a department over one calendar month, the departments the
 * current employee can see, and the contact schema for a business, and passes each result to the
 * attached view. Every request is an RxJava chain that runs the call on the IO scheduler and
 * delivers to the view on the Android main thread. Its Subscription is registered with putCall
 * under a key named after the method. None of these methods touches a progress indicator.
 * onDestroy drops the view after the base teardown.
 */
package com.valtefen.xsoft.x6.features.checkin.presenter;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.crm.Children;
import com.valtefen.xsoft.x6.entity.crm.TeamfieldWorkData;
import com.valtefen.xsoft.x6.features.checkin.ui.view.IFieldworkTeamRecordsView;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FieldworkTeamPresenter extends BaseModel
{
	private IFieldworkTeamRecordsView mView;

	public FieldworkTeamPresenter(IFieldworkTeamRecordsView view)
	{
		this.mView = view;
	}

	/**
	 * 获取组织成员外勤数据
	 *
	 * @param date
	 * @param depId
	 */
	public void getFieldworkTeamRecords(Date date, int depId)
	{
		// Uses the same month range as the personal records: a date in April 2023 gives "2023-4-1"
		// to "2023-4-30".
		int year = 1900 + date.getYear();
		int month = date.getMonth() + 1;
		int theday = getLastDay(month, year);
		String startTime = year + "-" + month + "-" + 1;
		String endTime = year + "-" + month + "-" + theday;
		// The capacity of 3 matches the three keys; dep_id is always sent, and there is no -1
		// shortcut here.
		Map<String, Object> params = new HashMap<>(3);
		params.put("start_time", startTime);
		params.put("end_time", endTime);
		params.put("dep_id", depId);
		Subscription call = AppRetrofitFactory.getApiService().getFieldworkTeamRecords(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new OnRxHttpResponseListener<TeamfieldWorkData>()
				{
					@Override
					public void onResponse(TeamfieldWorkData response, String message)
					{
						mView.handlerGetTeamDataSuccess(response);
					}

					@Override
					public void onErrorResponse(String message, boolean unauthorized, int status)
					{
						mView.handlerGetTeamDataFailed(message);
					}
				});
		putCall("getFieldworkTeamRecords", call);
	}

	/**
	 * 获取当前员工可见的部门组织
	 */
	public void getCurrentBussinessInfo()
	{
		// Takes no parameters; the visible departments arrive as a list of Children.
		Subscription call = AppRetrofitFactory.getApiService().getBusinsessInfo().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnRxHttpResponseListener<List<Children>>()
				{
					@Override
					public void onResponse(List<Children> response, String message)
					{
						mView.handlerGetDepartmentSuccess(response);
					}

					@Override
					public void onErrorResponse(String message, boolean unauthorized, int status)
					{
						mView.handlerGetDepartmentFailed(message);
					}
				});
		putCall("getCurrentBussinessInfo", call);
	}

	/**
	 * 加载可见的部门员工数据
	 *
	 * @param businessId
	 */
	public void loadContactSchema(long businessId)
	{
		Map<String, Long> params = new HashMap<>(1);
		// Here the business id is sent under the key businessid, as a long.
		params.put("businessid", businessId);
		// The chain observes on IO, runs a map there, then switches to the main thread; the map
		// returns each response unchanged, so the view receives exactly what the server returned.
		Subscription subscribe = AppRetrofitFactory.getApiService().getContactSchema(params)
				.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new Func1<HttpResponse<ContactResponse>, HttpResponse<ContactResponse>>()
				{
					@Override
					public HttpResponse<ContactResponse> call(HttpResponse<ContactResponse> response)
					{
						return response;
					}
				}).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnRxHttpResponseListener<ContactResponse>()
				{
					@Override
					public void onResponse(ContactResponse response, String message)
					{
						mView.handlerGetMyDepartmentSuccess(response);
					}

					@Override
					public void onErrorResponse(String message, boolean unauthorized, int status)
					{
						mView.handleerGetMyDepartmentFailed(message);
					}
				});
		putCall("loadContactSchema", subscribe);

	}

	@Override
	public void onDestroy()
	{
		// The base teardown runs before mView is cleared.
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
		// Identical to FieldworkPresenter.getLastDay: months outside 1 to 12 keep 30, and February
		// follows the Gregorian leap rule, so 2100 gives 28 and 2000 gives 29.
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
