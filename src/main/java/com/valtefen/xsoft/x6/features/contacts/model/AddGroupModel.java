/*
 * Creates a chat group from a Group's name, description and member list over a Retrofit call, and
 * reports the created Group or the error message to OnAddGroupListener. Calls are kept in a map by
 * key: put cancels any earlier call under the same key, and onDestroy cancels every stored call,
 * empties the map and drops the listener.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.features.contacts.presenter.OnAddGroupListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class AddGroupModel implements IAddGroupModel {
	private final static String TAG = "AddGroupModel";

	private OnAddGroupListener mListener;
	private Map<String, Call> calls;

	public AddGroupModel(OnAddGroupListener listener) {
		mListener = listener;
		calls = new HashMap<>(3);
	}

	@Override
	public void addGroup(Group group) {
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("gname", group.getName());
        params.put("desc", group.getDesc());
        params.put("users", group.getUsers());
		Call<HttpResponse<Group>> call = AppRetrofitFactory.getApiService().addGroup(params);
		put("create", call);
		call.enqueue(new OnHttpResponseListener<Group>() {
			@Override
			public void onResponse(Group object, String msg) {
				mListener.addGroupSuccess(object);
			}

			@Override
			public void onErrorResponse(String msg, boolean isNotLogin, int status) {
				mListener.addGroupFailed(msg);
			}
		});
	}

	/**
	 * Starting a second "create" before the first returns cancels the first, so only the newest
	 * request is kept for each key.
	 */
	private void put(String key, Call call) {
		Call oldCall = calls.get(key);
		if (oldCall != null) {
			oldCall.cancel();
		}

		calls.put(key, call);
	}

	@Override
	public void onDestroy() {
		Set<Map.Entry<String, Call>> sets = calls.entrySet();
		for (Map.Entry<String, Call> entry : sets) {
			Call call = entry.getValue();
			if (call != null) {
				call.cancel();
			}
		}
		// Clearing the entry-set view removes every mapping from calls itself.
		sets.clear();
		mListener = null;
	}
}
