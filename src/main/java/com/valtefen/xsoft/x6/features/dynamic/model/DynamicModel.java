/*
 * Sends the network requests for the dynamic feed and reports each outcome to the one
 * OnDynamicListener passed to the constructor. User lists, topic lists and likes are sent as
 * parameter maps. New posts and shares mostly go out as multipart forms, with content rewritten by
 * getAlerts and topics pulled out by getTopics. The first main-feed page can replay a cached
 * response before it fetches fresh data, so the listener may be called twice for one load. Each
 * request is passed to putCall under a key named after its method, and onDestroy drops the
 * listener.
 */
package com.valtefen.xsoft.x6.features.dynamic.model;

import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.entity.dynamic.Dynamic;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicCompany;
import com.valtefen.xsoft.x6.entity.dynamic.DynamicLike;
import com.valtefen.xsoft.x6.entity.dynamic.MainDynamicResponse;
import com.valtefen.xsoft.x6.entity.dynamic.TopicDynamicResponse;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.dynamic.DynamicContentInputFilter;
import com.valtefen.xsoft.x6.features.dynamic.presenter.OnDynamicListener;
import com.valtefen.xsoft.x6.features.photo.entity.MediaImage;
import com.valtefen.xsoft.x6.http.BitmapRequestBody;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.android.common.util.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;

import retrofit2.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DynamicModel extends BaseModel implements IDynamicModel {
    /**
     * Receives every success and failure callback; it is set in the constructor and set to null by
     * onDestroy.
     */
    private OnDynamicListener mListener;

    public DynamicModel(OnDynamicListener listener) {
        this.mListener = listener;
    }

    @Override
    public void loadDynamicList(long uid, int page) {
        Map<String, Object> params = new HashMap<>(3);
        // A uid of 0 selects the caller's own list ("self"); any other uid asks for that user's
        // list ("other"), and the uid is sent in both cases.
        params.put("type", (0 == uid) ? "self" : "other");
        params.put("uid", uid);
        params.put("page", page);
        // Page size is fixed at 20, the same as the main-feed and topic loads.
        params.put("size", 20);
        Call<HttpResponse<ArrayList<Dynamic>>> resultCall = AppRetrofitFactory.getApiService().getDynamics(params);
        putCall("loadDynamicList", resultCall);
        // Success passes the list straight to the listener; a failure reports its message and
        // status through onLoadDynamicsFailed, which the main-feed and topic loads also use.
        resultCall.enqueue(new OnHttpResponseListener<ArrayList<Dynamic>>() {
            @Override
            public void onResponse(ArrayList<Dynamic> dynamics, String msg) {
                mListener.onLoadDynamics(dynamics);
            }

            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onLoadDynamicsFailed(msg, status);
            }
        });
    }

    /**
     * Loads a main-feed page positioned by timestamp and id. Only a first-page request (id 0) with
     * loadCache true takes the cache path: (t, 0, true) reads the cache first, while (t, 57, true)
     * or (t, 0, false) goes straight to the network.
     */
    @Override
    public void loadMainDynamics(long timestamp, long id, boolean loadCache) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("timestamp", timestamp);
        params.put("id", id);
        params.put("size", 20);
        Observable<HttpResponse<MainDynamicResponse>> dynamicObservable = (0 == id && loadCache) ?
                getMainDynamicsByCache(params) : getMainDynamicsNetwork(params);
        // Results are observed on the main thread, so listener callbacks run there; the false flag
        // marks network data, unlike the cached delivery in getMainDynamicsByCache.
        Subscription subscription = dynamicObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<MainDynamicResponse>() {
                    @Override
                    public void onResponse(MainDynamicResponse mainDynamicResponse, String msg) {
                        mListener.onLoadMainDynamics(mainDynamicResponse, false);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                        mListener.onLoadDynamicsFailed(msg, status);
                    }
                });
        // A Subscription is stored here instead of a Call because this path uses RxJava.
        putCall("loadMainDynamics", subscription);
    }

    /**
     * Has the same paging shape as loadDynamicList but filters by topic string and returns a
     * TopicDynamicResponse.
     */
    @Override
    public void loadDynamicByTopic(String topic, int page) {
        Map<String, Object> params = new HashMap<>(3);
        params.put("topic", topic);
        params.put("page", page);
        params.put("size", 20);
        Call<HttpResponse<TopicDynamicResponse>> resultCall = AppRetrofitFactory.getApiService().getDynamicsByTopic(params);
        putCall("loadDynamicByTopic", resultCall);
        resultCall.enqueue(new OnHttpResponseListener<TopicDynamicResponse>() {
            @Override
            public void onResponse(TopicDynamicResponse topicDynamicResponse, String msg) {
                mListener.onLoadTopicDynamics(topicDynamicResponse);
            }

            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onLoadDynamicsFailed(msg, status);
            }
        });
    }

    /**
     * Reshares an existing dynamic, identified by its id and timestamp, as a plain parameter map
     * rather than a multipart form.
     */
    @Override
    public void submitShareDynamic(Editable editable, int permissions, BaseDynamic<?> originalDynamic) {
        Map<String, Object> params = new HashMap<>(7);
        ArrayList<Long> alert = new ArrayList<>();
        params.put("dynamicid", originalDynamic.getId());
        params.put("timestamp", originalDynamic.getTimestamp());
        params.put("visiable", permissions);
        // getAlerts fills alert as a side effect while it rewrites the content; the map holds that
        // same list object, so the collected uids are in place when the request is built.
        params.put("content", getAlerts(editable, alert));
        params.put("alert", alert);
        params.put("topic", getTopics(editable));

        Call<HttpResponse<Object>> resultCall = AppRetrofitFactory.getApiService().shareToDynamic(params);
        putCall("submitShareDynamic", resultCall);
        resultCall.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                mListener.onSubmitDynamic(true, msg);
            }

            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onSubmitDynamic(false, msg);
            }
        });
    }

    /**
     * Shares a Dynamic as a new post through the multipart postDynamic endpoint.
     */
    @Override
    public void submitShareKnowledge(Editable editable, int permissions, Dynamic dynamic) {
        String originalJson = "";
        // Only type 1001 gets an original JSON payload, with img copied from img_url before
        // serializing; for every other type the original part is an empty string.
        if (1001 == dynamic.getType()) {
            Gson gson = new Gson();
            dynamic.setImg(dynamic.getImg_url());
            originalJson = gson.toJson(dynamic);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ArrayList<Long> alert = new ArrayList<>();
        // Java evaluates these arguments left to right, so getAlerts fills alert before list2Json
        // serializes it in the next part; putting the alert part first would send an empty list.
        builder.addFormDataPart("visiable", String.valueOf(permissions))
                .addFormDataPart("content", getAlerts(editable, alert))
                .addFormDataPart("alert", JsonUtil.list2Json(alert))
                .addFormDataPart("topic", JsonUtil.list2Json(getTopics(editable)))
                .addFormDataPart("type", String.valueOf(dynamic.getType()))
                .addFormDataPart("id", String.valueOf(dynamic.getId()))
                .addFormDataPart("original", originalJson);
        MultipartBody multipartBody = builder.build();

        Call<HttpResponse<Object>> resultCall = AppRetrofitFactory.getApiService().postDynamic(multipartBody);
        putCall("submitShareKnowledge", resultCall);
        resultCall.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                mListener.onSubmitDynamic(true, msg);
            }

            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onSubmitDynamic(false, msg);
            }
        });
    }

    /**
     * Copies a DynamicCompany into a new Dynamic: type, url (as both detail url and url), title,
     * image and content. It stores that Dynamic on dc as its original and posts it as JSON in the
     * original part.
     */
    @Override
    public void submitDynamicCompay(Editable editable, int permissions, DynamicCompany dc) {
        Dynamic original = new Dynamic();
        original.setType(dc.getType());
        original.setDetailUrl(dc.getUrl());
        original.setUrl(dc.getUrl());
        original.setTitle(dc.getTitle());
        original.setImg(dc.getImg_url());
        original.setContent(dc.getContent());
        dc.setOriginal(original);

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ArrayList<Long> alert = new ArrayList<>();
        // Sends the same content, alert and topic parts as the other posts, but no type or id
        // part; the company data travels only in the serialized original.
        builder.addFormDataPart("visiable", String.valueOf(permissions))
                .addFormDataPart("content", getAlerts(editable, alert))
                .addFormDataPart("alert", JsonUtil.list2Json(alert))
                .addFormDataPart("topic", JsonUtil.list2Json(getTopics(editable)))
                .addFormDataPart("original", new Gson().toJson(dc.getOriginal()));
        MultipartBody multipartBody = builder.build();

        Call<HttpResponse<Object>> resultCall = AppRetrofitFactory.getApiService().postDynamic(multipartBody);
        putCall("submitDynamicCompay", resultCall);
        resultCall.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                mListener.onSubmitDynamic(true, msg);
            }

            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onSubmitDynamic(false, msg);
            }
        });
    }

    /**
     * Posts a new dynamic with optional images and an optional video.
     */
    @Override
    public void submitDynamic(Editable editable, int permissions,
                              ArrayList<MediaImage> images, VideoToH5dBean videoBean) {

        // Image file parts are added first, then the text fields are appended to the same builder.
        MultipartBody.Builder builder = createMultipartBody(images);
        ArrayList<Long> alert = new ArrayList<>();
        builder.addFormDataPart("visiable", String.valueOf(permissions));
        builder.addFormDataPart("content", getAlerts(editable, alert));
        builder.addFormDataPart("alert", JsonUtil.list2Json(alert));
        builder.addFormDataPart("topic", JsonUtil.list2Json(getTopics(editable)));
        // The video part is added only when a bean exists and its video URL is non-empty;
        // otherwise the post goes out without it.
        if (null != videoBean && !TextUtils.isEmpty(videoBean.getVideoUrl())) {
            builder.addFormDataPart("video", JsonUtil.bean2Json(videoBean));
        }

        Call<HttpResponse<Object>> resultCall = AppRetrofitFactory.getApiService().postDynamic(builder.build());
        putCall("submitDynamic", resultCall);
        resultCall.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object data, String msg) {
                mListener.onSubmitDynamic(true, msg);
            }

            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onSubmitDynamic(false, msg);
            }
        });
    }

    /**
     * Starts a form builder with one "file" part for each image whose original path exists on
     * disk, named after the file. Missing files are skipped, and a null list gives a builder with
     * no file parts.
     */
    private MultipartBody.Builder createMultipartBody(ArrayList<MediaImage> images) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (null != images) {
            for (MediaImage image : images) {
                File file = new File(image.getOriginalPath());
                if (file.exists()) {
                    BitmapRequestBody requestBody = new BitmapRequestBody(file);
                    builder.addFormDataPart("file", file.getName(), requestBody);
                }
            }
        }
        return builder;
    }

    private String getAlerts(Editable editable, ArrayList<Long> alert) {
        DynamicContentInputFilter.DynamicTaClickSpan[] spans = editable.getSpans(0, editable.length(),
                DynamicContentInputFilter.DynamicTaClickSpan.class);
        String changedContent = editable.toString();
        if (null != spans) {
            for (DynamicContentInputFilter.DynamicTaClickSpan span : spans) {
                long uid = span.getUid();
                if (!alert.contains(uid)) {
                    alert.add(uid);
                }
                // String.replace swaps every occurrence of the span's text, not only the
                // occurrence at the span's own position.
                changedContent = changedContent.replace(span.getText().toString(),
                        String.format("[@%s@]", uid));
            }
        }
        return changedContent;
    }

    /**
     * Extracts #topic# markers in order of appearance and keeps the # marks on each. The lazy
     * pattern matches the shortest #...# run, and the search resumes after the closing #. A match
     * is dropped when its inner text trims to empty, when the matched slice carries a mention span
     * or an image span, or when the same marked text was already collected. Example: "#a# x #a# #
     * #" yields ["#a#"].
     */
    private ArrayList<String> getTopics(Editable content) {
        Pattern pattern = Pattern.compile("#([^#]+?)#");
        Matcher matcher = pattern.matcher(content);
        ArrayList<String> topics = new ArrayList<>();
        while (matcher.find()) {
            Editable match = (Editable) content.subSequence(matcher.start(), matcher.end());
            String topic = match.toString();
            // Strips the outer # marks and trims; the result is used only for the emptiness check,
            // and the stored topic keeps its marks and spacing.
            String topElement = topic.substring(topic.indexOf('#') + 1, topic.lastIndexOf('#')).trim();
            if (topElement.isEmpty()) {
                continue;
            } else if (null != match.getSpans(0, content.length(), DynamicContentInputFilter.DynamicTaClickSpan.class)
                    && 0 != match.getSpans(0, content.length(), DynamicContentInputFilter.DynamicTaClickSpan.class).length) {
                continue;
            } else if (null != match.getSpans(0, content.length(), ImageSpan.class)
                    && 0 != match.getSpans(0, content.length(), ImageSpan.class).length) {
                continue;
            } else if (topics.contains(topic)) {
                continue;
            }
            topics.add(topic);
        }
        return topics;
    }

    /**
     * Sends a like. On success, the server's acclaim_num and type values go to the listener with
     * the list position; on failure, the position and message are reported.
     */
    @Override
    public void submitLike(DynamicLike dynamicLike, int position) {
        Call<HttpResponse<Map<String, Integer>>> result = AppRetrofitFactory.getApiService().postLike(dynamicLike);
        putCall("submitLike", result);
        result.enqueue(new OnHttpResponseListener<Map<String, Integer>>() {
            @Override
            public void onResponse(Map<String, Integer> data, String msg) {
                mListener.onSubmitLike(position, data.get("acclaim_num"), data.get("type"));
            }

            @Override
            public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
                mListener.onSubmitLikeFailed(position, msg);
            }
        });
    }

    /**
     * Plain network fetch of a feed page, subscribed on the IO scheduler.
     */
    private Observable<HttpResponse<MainDynamicResponse>> getMainDynamicsNetwork(Map<String, Object> params) {
        return AppRetrofitFactory.getApiService().getMainDynamics(params)
                .subscribeOn(Schedulers.io());
    }

    /**
     * First-page request, called only after the cache step in getMainDynamicsByCache.
     */
    private Observable<HttpResponse<MainDynamicResponse>> getMainFirstDynamicsNetwork(Map<String, Object> params) {
        return AppRetrofitFactory.getApiService().getMainFirstDynamics(params)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Cache-then-network pipeline for the first feed page. defer delays the cache read until
     * subscription, which runs on the IO scheduler. The cache is looked up by the logged-in user's
     * id and the dynamic/get URL. On the main thread, a cached response with status 1 is delivered
     * with the cached flag set to true. flatMap then always switches to the first-page network
     * request, whose result reaches the subscriber in loadMainDynamics.
     */
    private Observable<HttpResponse<MainDynamicResponse>> getMainDynamicsByCache(final Map<String, Object> params) {
        return Observable.defer(new Func0<Observable<HttpResponse<MainDynamicResponse>>>() {
            @Override
            public Observable<HttpResponse<MainDynamicResponse>> call() {
                long uid = AppPreference.getInstance().getLoginUserId();
                HttpResponse<MainDynamicResponse> response = ((MainApplication) MainApplication.getContext()).getCache()
                        .get(uid, AppConstants.HttpConfig.RETROFIT_HTTP_URL.newBuilder()
                                .addPathSegments("dynamic/get").toString(), new TypeToken<HttpResponse<MainDynamicResponse>>(){}.getType());
                return Observable.just(response);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<HttpResponse<MainDynamicResponse>>() {
                    @Override
                    public void call(HttpResponse<MainDynamicResponse> mainDynamicResponseHttpResponse) {
                        // A null cached entry, or one whose status is not 1, is not shown, but the
                        // network request below still runs.
                        if (null != mainDynamicResponseHttpResponse && 1 == mainDynamicResponseHttpResponse.getStatus()) {
                            mListener.onLoadMainDynamics(mainDynamicResponseHttpResponse.getData(), true);
                        }
                    }
                }).flatMap(new Func1<HttpResponse<MainDynamicResponse>, Observable<HttpResponse<MainDynamicResponse>>>() {
                    @Override
                    public Observable<HttpResponse<MainDynamicResponse>> call(HttpResponse<MainDynamicResponse> mainDynamicResponseHttpResponse) {
                        // The cached value is ignored here; params is captured from the enclosing
                        // call, which is why it is final.
                        return getMainFirstDynamicsNetwork(params);
                    }
                });
    }

    /**
     * Runs the base cleanup first, then drops the listener reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mListener = null;
    }
}
