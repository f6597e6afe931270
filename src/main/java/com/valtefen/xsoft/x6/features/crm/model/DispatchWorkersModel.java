/*
 * Fetches workers not yet dispatched, optionally filtered by one position type and a keyword, and
 * passes each page to the OnDispatchWorkersListener on the Android main thread. Both list methods
 * build the same page, size, position_type and select parameters. They differ only in how they set
 * currentPage and which listener callbacks they use. Each subscription goes to BaseModel's putCall
 * under the one key "getUnDispatchWorkersList".
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.crm.DispatchingBean;
import com.valtefen.xsoft.x6.features.crm.listener.OnDispatchWorkersListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pages through workers not yet dispatched, SIZE entries per page. currentPage is zero-based.
 * getUnDispatchWorkersList resets it and getNext advances it, stepping back when the request fails.
 */
public class DispatchWorkersModel extends BaseModel
		implements IDispatchWorkersModel {

	private static final int SIZE = 20;
	private OnDispatchWorkersListener mListener;
	/**
	 * As an int field this starts at 0, so a getNext called before any first-page load requests
	 * page 1.
	 */
	private int currentPage;
	/**
	 * positionType and select keep the filter of the latest request; each list method overwrites
	 * both from its own arguments.
	 */
	private Integer positionType;
	private String select;

	public DispatchWorkersModel( OnDispatchWorkersListener mListener ) {
		super();
		this.mListener = mListener;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void getDispatchCategaryList() {

	}

	@Override
	public void getUnDispatchWorkersList( Integer postion_type, String keyword ) {
		currentPage = 0;
		positionType = postion_type;
		select = keyword;
		Map< String, Object > params = new HashMap<>();
		params.put( "page", currentPage );
		params.put( "size", SIZE );
		// The server gets position_type as a one-element list, or null when no type is given;
		// select is sent as given, null included.
		List<Integer> ptList = null;
		if( postion_type != null ) {
			ptList = new ArrayList<>();
			ptList.add( postion_type );
		}
		params.put( "position_type", ptList );
		params.put( "select", keyword );
		Subscription call = AppRetrofitFactory.getApiService().getUnDispatchingList( params )
				.subscribeOn( Schedulers.io() )
				.observeOn( AndroidSchedulers.mainThread() )
				.subscribe( new OnRxHttpResponseListener<ArrayList<DispatchingBean>>() {
					@Override
					public void onResponse( ArrayList<DispatchingBean> response, String message ) {
						mListener.onGetUndispatchWorkersListSuccess( response );
					}

					@Override
					public void onErrorResponse( String message, boolean unauthorized, int status ) {
						// A failed first page leaves currentPage at 0.
						mListener.onGetUndispatchWorkersListFailed( message );
					}
				} );
		putCall( "getUnDispatchWorkersList", call );
	}

	@Override
	public void getNext( Integer postion_type, String keyword ) {
		// The page number advances before the request is sent and steps back on failure.
		// Example: from page 0, a getNext that fails and the one after both request page 1.
		currentPage ++;
		positionType = postion_type;
		select = keyword;
		Map< String, Object > params = new HashMap<>();
		params.put( "page", currentPage );
		params.put( "size", SIZE );
		List<Integer> ptList = null;
		if( postion_type != null ) {
			ptList = new ArrayList<>();
			ptList.add( postion_type );
		}
		params.put( "position_type", ptList );
		// select was just set from keyword, so this sends the same value that
		// getUnDispatchWorkersList would send.
		params.put( "select", select );
		Subscription call = AppRetrofitFactory.getApiService().getUnDispatchingList( params )
				.subscribeOn( Schedulers.io() )
				.observeOn( AndroidSchedulers.mainThread() )
				.subscribe( new OnRxHttpResponseListener<ArrayList<DispatchingBean>>() {
					@Override
					public void onResponse( ArrayList<DispatchingBean> response, String message ) {
						mListener.onGetNextSuccess( response );
					}

					@Override
					public void onErrorResponse( String message, boolean unauthorized, int status ) {
						currentPage --;
						mListener.onGetNextFailed( message );
					}
				} );
		// Uses the same key as the first-page request.
		putCall( "getUnDispatchWorkersList", call );
	}
}
