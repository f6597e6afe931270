/*
 * Checks a server-hosted XML version file for a newer build and starts APK downloads, reporting
 * results to an AppUpdaterListener. loadNewVersion runs delay(), optionally after five seconds.
 * delay() fetches and parses the file with request() and compares the remote version with the
 * installed one. It then checks the stored AppUpdate row and the system DownloadManager to emit
 * the server response, emit a finished stored download, or finish silently. downloadNewApp
 * enqueues the file and saves the download id and time keyed by version code, which later checks
 * read back.
 */
package com.valtefen.xsoft.x6.update;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;
import android.webkit.MimeTypeMap;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.android.common.util.AppDataFile;
import com.android.common.util.AppInfoUtils;
import com.android.common.util.JsonUtil;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

class AppUpdatePresenter extends BaseModel {

    private final static String TAG = "AppUpdaterModel";

    /**
     * Receives every outcome; callbacks from loadNewVersion arrive on the main thread.
     */
    private AppUpdaterListener mVersionListener;
    private DownloadManager mDownloadManager;
    private Context mContext;

    AppUpdatePresenter(Context context, AppUpdaterListener listener) {
        mVersionListener = listener;
        // Keeps the application context rather than the caller's, so a Service or Activity passed
        // in is not held.
        mContext = context.getApplicationContext();
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * 加载新版本
     */
    @SuppressWarnings("unchecked")
    void loadNewVersion(boolean isDelay) {
        Observable<HttpResponse<AppUpdate>> observable;
        // With a delay, the request starts five seconds after subscription; the timer's tick value
        // is ignored.
        if (isDelay){
            observable = Observable.timer(5, TimeUnit.SECONDS).flatMap(new Func1<Long, Observable<HttpResponse<AppUpdate>>>() {
                @Override
                public Observable<HttpResponse<AppUpdate>> call(Long aLong) {
                    return delay();
                }
            });
        }else {
            observable = delay();
        }

        Subscription subscribe = observable.subscribe(new Subscriber<HttpResponse<AppUpdate>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error raised inside delay(), such as one from the DAO or
                        // DownloadManager steps, gives the same generic failure text.
                        mVersionListener.onLoadNewVersionFailed("检测最新版本失败！");
                    }

                    @Override
                    public void onNext(HttpResponse<AppUpdate> data) {
                        // request() sets status 0 on HTTP or parse failure and on an empty body;
                        // any other status offers the response's AppUpdate as a new version.
                        if (data.getStatus() == 0) {
                            mVersionListener.onLoadNewVersionFailed(data.getMsg());
                        } else {
                            mVersionListener.onLoadNewVersion(data.getData());
                        }
                    }
                });
        // Registers the subscription with BaseModel under this name.
        putCall("loadNewVersion", subscribe);
    }

    private Observable<HttpResponse<AppUpdate>> delay() {
        return Observable.create(new Observable.OnSubscribe<HttpResponse<AppUpdate>>() {
            @Override
            public void call(Subscriber<? super HttpResponse<AppUpdate>> subscriber) {
                // Runs on the io scheduler set by subscribeOn below, so the blocking HTTP call
                // stays off the main thread.
                HttpResponse<AppUpdate> response = request();

                AppUpdate appUpdate = response.getData();
                Log.d(TAG, "appUpdate " + appUpdate);

                // No parsed version means the request failed or the body was empty; the response
                // is still passed on so onNext reports its status and message.
                if (appUpdate == null) {
                    subscriber.onNext(response);
                    subscriber.onCompleted();
                    return;
                }

                int versionCode = AppInfoUtils.getVersionCode(mContext);
                // An installed build at or above the remote one ends the stream with no onNext, so
                // the listener hears nothing; for example, installed 12 against remote 12 is
                // silent.
                if (versionCode >= appUpdate.getVerCode()) {
                    subscriber.onCompleted();
                    return;
                }

                try {
                    AppUpdateDao appUpdateDao = DaoHelper.getAppUpdateDao();
                    // Looks up the row saved by downloadNewApp or ignore for this version; if
                    // there is none, the version was never downloaded or ignored and is offered as
                    // is.
                    AppUpdate storedUpdate = appUpdateDao.load(appUpdate.getVerCode());
                    if (storedUpdate == null) {
                        subscriber.onNext(response);
                        subscriber.onCompleted();
                        return;
                    }

                    // 4097: version ignored by the user
                    if (storedUpdate.getStatus() == AppUpdate.STATUS_IGNORE) {
                        // Whole days since the stored time, at 86,400,000 ms per day with integer
                        // division: 6 days 23 hours gives 6 and stays silent, while 7 days offers
                        // the version again.
                        long days = (System.currentTimeMillis() - storedUpdate.getUpdateTime()) / (24 * 60 * 60 * 1000);
                        if (days < 7) {
                            subscriber.onCompleted();
                        } else {
                            subscriber.onNext(response);
                        }
                        return;
                    }

                    // Asks DownloadManager about the download id saved for this version.
                    DownloadManager.Query query = new DownloadManager.Query();
                    long downloadID = storedUpdate.getDownloadID();
                    query.setFilterById(downloadID);
                    final Cursor cursor = mDownloadManager.query(query);
                    // An empty cursor (the id is unknown to DownloadManager) skips the switch, and
                    // the server response is emitted.
                    if (cursor.moveToLast()) {
                        int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        String path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        switch (downloadStatus) {
                            case DownloadManager.STATUS_FAILED:
                                // A failed download is removed, and the server response is emitted
                                // so the user can download again.
                                mDownloadManager.remove(downloadID);
                                break;
                            case DownloadManager.STATUS_RUNNING:
                                // A download still in progress ends the check silently, so the
                                // same file is not offered a second time.
                                cursor.close();
                                subscriber.onCompleted();
                                return;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // A finished download is offered in place of the server data; if
                                // its local file has been deleted, the record carries the
                                // DownloadManager failed status when sent.
                                if (path != null) {
                                    Uri uri = Uri.parse(path);
                                    File file = new File(uri.getPath());
                                    if (!file.exists()) { //文件不存在
                                        storedUpdate.setStatus(DownloadManager.STATUS_FAILED);
                                    }
                                }
                                response.setData(storedUpdate);
                                break;
                            default:
                                // Pending, paused or other states are removed, and the version is
                                // offered again from the server response.
                                mDownloadManager.remove(downloadID);
                                break;
                        }
                    }
                    cursor.close();
                    subscriber.onNext(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(null);
                }finally {
                    // Completes the stream on each path out of the try block, including after
                    // onNext.
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    private HttpResponse<AppUpdate> request() {
        // addPathSegments splits on '/', so this appends two segments, static and x6_version.xml,
        // to the base URL.
        HttpUrl httpUrl = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder().addPathSegments("static/x6_version.xml").build();
        String url = httpUrl.toString();
        OkHttpClient client = AppConstants.HttpConfig.OK_HTTP_CLIENT;
        Request request = new Request.Builder().url(url).build();

        HttpResponse<AppUpdate> data = new HttpResponse<>();
        try {
            // execute() blocks until the response arrives; an OkHttpClient is routed through the
            // instrumentation wrapper.
            Response response = (client instanceof OkHttpClient ? NBSOkHttp3Instrumentation.newCall((OkHttpClient) client, request) : client.newCall(request)).execute();
            int code = response.code();
            // 304 Not Modified is handled like 200, and its body is parsed the same way.
            if (code == 200 || code == 304) {
                data.setStatus(1);
                ResponseBody body = response.body();
                // Reads the whole body into memory and decodes it as UTF-8.
                String xml = new String(body.bytes(), "UTF-8");

                // An empty body is reported as failure status 0 with the message that this is
                // already the latest version.
                if (TextUtils.isEmpty(xml)) {
                    data.setStatus(0);
                    data.setMsg("当前已是最新版本");
                    return data;
                }

                // Flattens the XML: each start tag except Data becomes a string field named after
                // the tag, with its text as the value, and the object is then mapped to AppUpdate.
                // For example, <Data><verCode>12</verCode></Data> gives {"verCode":"12"}. A
                // repeated tag overwrites the earlier value, and an element with child elements
                // makes nextText throw, which lands in the catch with status 0.
                XmlPullParser xmlPullParser = Xml.newPullParser();

                JSONObject jsonObject = new JSONObject();
                ByteArrayInputStream inputStream = new ByteArrayInputStream(xml.getBytes());
                xmlPullParser.setInput(inputStream, "utf-8");
                int eventType = xmlPullParser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            String name = xmlPullParser.getName();
                            Log.d(TAG, "name " + name);
                            if (!"Data".equals(name)) {
                                String key = xmlPullParser.getName();
                                String value = xmlPullParser.nextText();
                                jsonObject.put(key, value);
                            }
                            break;
                    }
                    eventType = xmlPullParser.next();
                }
                AppUpdate appUpdate = JsonUtil.json2Bean(jsonObject instanceof JSONObject ? NBSJSONObjectInstrumentation.toString((JSONObject) jsonObject) : jsonObject.toString(), AppUpdate.class);
                data.setData(appUpdate);
            } else {
                // Closes non-success responses here and takes the message from the HTTP code.
                response.close();
                data.setStatus(0);
                data.setMsg(OnHttpResponseListener.onError(code));
            }
        } catch (Exception e) {
            // Network, IO, XML and JSON errors become a status-0 response instead of propagating,
            // so delay() passes them on as an ordinary failure.
            data.setStatus(0);
            data.setMsg(OnHttpResponseListener.getErrorString(e));
            Log.w(TAG, "获取更新失败", e);
        }
        return data;
    }

    /**
     * 下载
     *
     * @param appVersionInfo 新版本信息
     */
    void downloadNewApp(AppUpdate appVersionInfo) {
        // No scheduler is set, so map and subscribe run synchronously on the calling thread inside
        // subscribe(), including the file deletion and the database write.
        Subscription subscribe = Observable.just(appVersionInfo).map(new Func1<AppUpdate, Boolean>() {
            @Override
            public Boolean call(AppUpdate data) {
                try {
                    // addPathSegments splits the file name on '/', so a name with slashes becomes
                    // nested segments under static.
                    HttpUrl httpUrl = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                            .addPathSegments("static")
                            .addPathSegments(data.getFileName())
                            .build();

                    String url = httpUrl.toString();
                    Uri uri = Uri.parse(url);
                    // The destination is fixed, so any earlier update.apk is deleted before the
                    // new download is enqueued to the same path.
                    File file = new File(AppDataFile.getDownloadFile(), "update.apk");
                    if (file.exists()){
                        file.delete();
                    }

                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    /* 设置文件的MimeType */
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    // The MIME type comes from the URL's extension; a .apk name gives the Android
                    // package type, and an unknown extension gives null.
                    String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));

                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                            | DownloadManager.Request.NETWORK_MOBILE);

                    /* 设置Notification */
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    } else {
                        request.setShowRunningNotification(true);
                    }
                    /*允许漫游*/
                    request.setAllowedOverRoaming(true);
                    /* 设置Mimetype */
                    request.setMimeType(mimeString);

                    request.addRequestHeader("Content-Encoding", "gzip");
                    /* 设置显示标题 */
                    request.setTitle(data.getFileName());
                    /* 设置输出路胫 */
                    request.setDestinationUri(Uri.fromFile(file));

                    // enqueue returns at once, and the system DownloadManager carries out the
                    // transfer.
                    long downloadID = mDownloadManager.enqueue(request);

                    data.setDownloadID(downloadID);
                    data.setUpdateTime(System.currentTimeMillis());
                    AppUpdateDao appUpdateDao = DaoHelper.getAppUpdateDao();
                    // Saves the download id and start time keyed by verCode, replacing any earlier
                    // or ignored record for this version, so the next delay() check finds this
                    // download.
                    appUpdateDao.insertOrReplace(data); // 更新下载状态
                    return true;
                } catch (Exception e) {
                    Log.d(TAG, "", e);
                    return false;
                }
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean b) {
                // Only failures reach the listener; a successful enqueue produces no callback.
                if (!b) {
                    mVersionListener.onLoadNewVersionFailed("更新下载失败！");
                }
            }
        });

        putCall("downloadNewApp", subscribe);
    }


}
