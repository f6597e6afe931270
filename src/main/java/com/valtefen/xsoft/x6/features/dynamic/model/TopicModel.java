/*
 * Loads paged topic lists, 20 per page, and reports either the topics or an error message to the
 * OnTopicListener passed to the constructor. The full list and a text search go through the same
 * request, and onDestroy releases the listener.
 */
package com.valtefen.xsoft.x6.features.dynamic.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.dynamic.Topic;
import com.valtefen.xsoft.x6.features.dynamic.presenter.ITopicPresenter;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class TopicModel extends BaseModel implements ITopicModel {
    private ITopicPresenter.OnTopicListener mListener;

    public TopicModel(ITopicPresenter.OnTopicListener listener) {
        mListener = listener;
    }

    /**
     * Reuses searchTopic with an empty topic, so both entry points share one request path and
     * store their call under the same "searchTopic" key.
     */
    @Override
    public void loadTopicList(int page) {
        searchTopic("", page);
    }

    @Override
    public void searchTopic(String topic, int page) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("topic", topic);
        params.put("page", page);
        params.put("size", 20);

        Call<HttpResponse<ArrayList<Topic>>> call = AppRetrofitFactory.getApiService().getTopicList(params);
        putCall("searchTopic", call);
        call.enqueue(new OnHttpResponseListener<ArrayList<Topic>>() {
            @Override
            public void onResponse(ArrayList<Topic> topics, String msg) {
                mListener.onLoadTopic(topics);
            }

            // Only the message is passed on failure; the status and the unauthorized flag are not
            // forwarded.
            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onLoadTopicFailed(msg);
            }
        });
    }

    /**
     * Base cleanup runs first, then the listener is set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }
}
