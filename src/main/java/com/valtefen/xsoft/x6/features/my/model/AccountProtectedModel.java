/*
 * Runs the account protection requests: turning protection on or off, listing devices and deleting
 * one device. Each call runs the request on the io scheduler, delivers its result on the main
 * thread to the presenter's listener and registers the subscription with the base model under the
 * method's name. Success and failure reach the same listener method, told apart by a boolean,
 * except for the device list, which has separate success and failure callbacks. After onDestroy
 * the listener is cleared.
 */
package com.valtefen.xsoft.x6.features.my.model;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.entity.DeviceInfo;
import com.valtefen.xsoft.x6.features.my.presenter.IAccountProtectedPresenter;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountProtectedModel extends BaseModel implements IAccountProtectedModel {

    /**
     * Presenter callback that receives every result; it is cleared in onDestroy.
     */
    private IAccountProtectedPresenter.OnAccountProtectedListener mListener;

    public AccountProtectedModel(IAccountProtectedPresenter.OnAccountProtectedListener listener) {
        this.mListener = listener;
    }

    /**
     * The success callback passes true and the server message, and the error callback passes false
     * with the error message.
     */
    @Override
    public void openProtection() {
        Subscription subscription = AppRetrofitFactory.getApiService().openProtection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object data, String msg) {
                        mListener.onOpenProtection(true, msg);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mListener.onOpenProtection(false, msg);
                    }
                });
        // Registers the subscription with the base model under the key "openProtection".
        putCall("openProtection", subscription);
    }

    @Override
    public void closeProtection() {
        // Mirrors openProtection, reporting through onCloseProtection under the key
        // "closeProtection".
        Subscription subscription = AppRetrofitFactory.getApiService().closeProtection()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object data, String msg) {
                        mListener.onCloseProtection(true, msg);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mListener.onCloseProtection(false, msg);
                    }
                });
        putCall("closeProtection", subscription);
    }

    @Override
    public void loadDevices() {
        // Returns the device list to onDevices on success; on failure only the message reaches
        // onDevicesFailed.
        Subscription subscription = AppRetrofitFactory.getApiService().getDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ArrayList<DeviceInfo>>() {
                    @Override
                    public void onResponse(ArrayList<DeviceInfo> data, String msg) {
                        mListener.onDevices(data);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mListener.onDevicesFailed(msg);
                    }
                });
        putCall("loadDevices", subscription);
    }

    @Override
    public void deleteDevice(long id) {
        // The request body is a one-entry map with "id" set to the device id.
        Map<String, Object> params = new HashMap<>(1);
        params.put("id", id);
        Subscription subscription = AppRetrofitFactory.getApiService().deleteDevice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<Object>() {
                    @Override
                    public void onResponse(Object data, String msg) {
                        mListener.onDeleteDevice(true, msg);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean unauthorized, int status) {
                        mListener.onDeleteDevice(false, msg);
                    }
                });
        putCall("deleteDevice", subscription);
    }

    /**
     * The base model's onDestroy runs first, then the listener reference is dropped so the model
     * no longer holds the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }
}
