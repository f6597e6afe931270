/*
 * Drives the check-in screen. Each public method builds request parameters, starts one API call
 * through AppRetrofitFactory, toggles a progress indicator on the ICheckInView and routes the
 * result to a matching success or failure handler on that view. Two styles are used: Rx
 * subscriptions, which are handed to putCall under a string key, and Retrofit Calls queued with
 * enqueue, whose callbacks return early once mView is null. onDestroy clears mView. A successful
 * doPunch chains into getTodayAttendanceLog to refresh the day's records.
 */
package com.valtefen.xsoft.x6.features.checkin.presenter;

import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.CheckingInRecord;
import com.valtefen.xsoft.x6.entity.CheckingInSource;
import com.valtefen.xsoft.x6.entity.crm.Attendance;
import com.valtefen.xsoft.x6.entity.crm.AttendanceResult;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.checkin.ui.view.ICheckInView;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;
import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class CheckInPresenter extends BaseModel {

    /**
     * Receives progress toggles and results. The constructor sets it and onDestroy clears it to
     * null, which the enqueue callbacks test before touching it.
     */
    private ICheckInView mView;

    public CheckInPresenter(ICheckInView view) {
        mView = view;
    }

    /**
     * 获取上班or下班签到资料
     */
    public void getAttendanceInfo() {
        // subscribeOn(Schedulers.io()) is the upstream-most subscribeOn, so the request runs on
        // the IO scheduler. observeOn then moves onResponse and onErrorResponse to the main
        // thread, where the view can be updated.
        Subscription call = AppRetrofitFactory
                .getApiService()
                .getAttendanceInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Progress is shown when the chain is subscribed, before any response
                        // arrives, and both callbacks hide it again.
                        mView.showProgress(true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<AttendanceResult>() {
                    @Override
                    public void onResponse(AttendanceResult response, String message) {
                        mView.showProgress(false);
                        mView.handleAttendance(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                        mView.showProgress(false);
                        mView.handleAttendanceFailed(message);
                    }
                });
        // The subscription is stored under the key "getAttendanceInfo" through the inherited
        // putCall.
        putCall("getAttendanceInfo", call);
    }

    public void getCheckInInfo() {
        // Progress is shown synchronously here, before the request is queued, unlike the Rx
        // methods, which show it in doOnSubscribe.
        mView.showProgress(true);
        Call<HttpResponse<CheckingInSource>> call = AppRetrofitFactory.getApiService().getCheckInInfo();
        call.enqueue(new OnHttpResponseListener<CheckingInSource>() {
            @Override
            public void onResponse(CheckingInSource response, String message) {
                // The callback may arrive after onDestroy has cleared mView. Returning early then
                // skips both the progress reset and the result delivery.
                if (mView == null) {
                    return;
                }
                mView.showProgress(false);
                mView.handleCheckingInSourceSuccess(response);
            }

            @Override
            public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.showProgress(false);
                mView.handleCheckingInSourceFailed(message);
            }
        });
    }

    /**
     * Submits a punch with schedule identifiers and coordinates. Unlike checkInToWork and
     * checkInOffWork, it sends the keys "longtitude" and "address" as written, and it replaces a
     * null address or null comments with an empty string.
     */
    public void doPunch(long point_id, int schedule_id, int schedule_detail_id, double latitude, double longtitude,
                        String address, ArrayList<WebPhoto.PhotoItem> pictures, String comments) {
        Map<String, Object> params = new HashMap<>();
        params.put("point_id", point_id);
        params.put("schedule_id", schedule_id);
        params.put("schedule_detail_id", schedule_detail_id);
        params.put("latitude", latitude);
        params.put("longtitude", longtitude);
        params.put("address", address == null ? "" : address);
        params.put("comments", comments == null ? "" : comments);
        // imgs carries one reference per picture, taken from getService(). A null or empty list
        // sends null rather than an empty array, and three pictures give a String[3] in list
        // order.
        int size = (pictures == null) ? 0 : pictures.size();
        String[] data = (size == 0) ? null : new String[size];
        for (int i = 0; i < size; i++) {
            WebPhoto.PhotoItem item = pictures.get(i);
            data[i] = item.getService();
        }
        params.put("imgs", data);
        mView.showProgress(true);
        Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().doPunch(params);
        call.enqueue(new OnHttpResponseListener<Object>() {
            @Override
            public void onResponse(Object response, String message) {
                // The view is told of success first. Today's log is then re-fetched so the record
                // list includes the new punch.
                if (mView != null) {
                    mView.showProgress(false);
                    mView.handlerDoPunchSuccess();
                    getTodayAttendanceLog();
                    // A non-empty message on a successful response is also passed to
                    // handlerDoPunchFailed, in addition to the success handling above.
                    if (!TextUtils.isEmpty(message)) {
                        mView.handlerDoPunchFailed(message);
                    }
                }
            }

            @Override
            public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                if (mView != null) {
                    mView.showProgress(false);
                    mView.handlerDoPunchFailed(message);
                }
            }
        });
    }

    /**
     * Loads today's attendance records. It is called directly and after every successful doPunch,
     * so it shows progress again right after doPunch has hidden it.
     */
    public void getTodayAttendanceLog() {
        mView.showProgress(true);
        Call<HttpResponse<List<CheckingInRecord>>> call = AppRetrofitFactory.getApiService().getTodayAttendanceLog();
        call.enqueue(new OnHttpResponseListener<List<CheckingInRecord>>() {
            @Override
            public void onResponse(List<CheckingInRecord> response, String message) {
                if (mView == null) {
                    return;
                }
                mView.showProgress(false);
                mView.handleCheckingInRecordSuccess(response);
            }

            @Override
            public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                if (mView == null) {
                    return;
                }
                mView.showProgress(false);
                mView.handleCheckingInRecordFailed(message);
            }
        });
    }

    /**
     * 下班签到
     */
    public void checkInOffWork(long pointId, BDLocation location, String comment, ArrayList<WebPhoto.PhotoItem> pictures,
                               String addr) {
        // Parameters use the keys "longitude" and "addr". comment and addr are put as given,
        // including null, and the coordinates are read straight from the BDLocation, which must
        // not be null.
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("point_id", pointId);
        params.put("latitude", location.getLatitude());
        params.put("longitude", location.getLongitude());
        params.put("comments", comment);
        params.put("addr", addr);

        // Same picture conversion as doPunch: null when there are no pictures, otherwise one
        // getService() string per item.
        int size = (pictures == null) ? 0 : pictures.size();
        String[] data = (size == 0) ? null : new String[size];
        for (int i = 0; i < size; i++) {
            WebPhoto.PhotoItem item = pictures.get(i);
            data[i] = item.getService();
        }
        params.put("imgs", data);
        Subscription call = AppRetrofitFactory
                .getApiService()
                .checkInOffWork(params)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        // The check-in methods toggle showProgressDialog, while the loading
                        // methods toggle showProgress.
                        mView.showProgressDialog(true);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Attendance>() {
                    @Override
                    public void onResponse(Attendance response, String message) {
                        mView.showProgressDialog(false);
                        mView.handleOffWork(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                        mView.showProgressDialog(false);
                        // Both check-in directions report failure through handleCheckInFailed.
                        // Success goes to handleOffWork here and to handleOnWork in checkInToWork.
                        mView.handleCheckInFailed(message);
                    }
                });
        putCall("checkInOffWork", call);
    }

    /**
     * 上班签到
     */
    public void checkInToWork(long pointId, BDLocation location, String comment, ArrayList<WebPhoto.PhotoItem> pictures,
                              String addr) {
        // Builds the same parameter set as checkInOffWork. Only the API method and the success
        // handler differ.
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("point_id", pointId);
        params.put("latitude", location.getLatitude());
        params.put("longitude", location.getLongitude());
        params.put("comments", comment);
        params.put("addr", addr);
        int size = (pictures == null) ? 0 : pictures.size();
        String[] data = (size == 0) ? null : new String[size];
        for (int i = 0; i < size; i++) {
            WebPhoto.PhotoItem item = pictures.get(i);
            data[i] = item.getService();
        }
        params.put("imgs", data);
        // observeOn comes before doOnSubscribe in this chain, but it still applies to the
        // subscriber's callbacks downstream, so results arrive on the main thread as in the other
        // Rx methods.
        Subscription call = AppRetrofitFactory
                .getApiService()
                .checkInToWork(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressDialog(true);
                    }
                })
                .subscribe(new OnRxHttpResponseListener<Attendance>() {
                    @Override
                    public void onResponse(Attendance response, String message) {
                        mView.showProgressDialog(false);
                        mView.handleOnWork(response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                        mView.showProgressDialog(false);
                        mView.handleCheckInFailed(message);
                    }
                });
        putCall("checkInToWork", call);
    }


    /**
     * 外勤打卡
     *
     * @param location 定位坐标
     * @param comment  备注
     * @param pictures 图片
     */
    public void fieldPunchCard(BDLocation location, String comment, ArrayList<WebPhoto.PhotoItem> pictures) {
        HashMap<String, Object> params = new HashMap<>(5);
        // Field punches are not tied to a check-in point, so point_id is always 0. The address is
        // computed from the location with AppUtils.getFullAddress instead of being passed in.
        params.put("point_id", 0);
        params.put("latitude", location.getLatitude());
        params.put("longitude", location.getLongitude());
        String addr = AppUtils.getFullAddress(location);
        params.put("addr", addr);
        params.put("comments", comment);
        int size = (pictures == null) ? 0 : pictures.size();
        String[] data = (size == 0) ? null : new String[size];
        for (int i = 0; i < size; i++) {
            WebPhoto.PhotoItem item = pictures.get(i);
            data[i] = item.getService();
        }
        params.put("imgs", data);
        Subscription call = AppRetrofitFactory
                .getApiService()
                .fieldPunchCard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgressDialog(true);
                    }
                })
                .subscribe(new OnRxHttpResponseListener<String>() {
                    @Override
                    public void onResponse(String response, String message) {
                        mView.showProgressDialog(false);
                        // The boolean tells the view which case it got: true comes with the
                        // server's response string, false with the error message.
                        mView.handleFieldwork(true, response);
                    }

                    @Override
                    public void onErrorResponse(String message, boolean isNetAvailable, int errorCode) {
                        mView.showProgressDialog(false);
                        mView.handleFieldwork(false, message);
                    }
                });
        putCall("checkInToWork", call);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is cleared after the base cleanup, which lets the enqueue callbacks detect a
        // destroyed screen and return early.
        mView = null;
    }
}
