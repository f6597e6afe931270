/*
 * Checks a CRM permission path off the main thread and runs the listener on the main thread only
 * when the check passes. The lookup in DaoHelper's permission table runs on an io scheduler, and
 * the Boolean result is observed on the Android main thread. A denied check shows a short "no
 * permission" toast instead, and the listener is not called.
 */
package com.valtefen.xsoft.x6.utils;

import android.content.Context;

import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.android.common.util.ToastUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * CRM 权限检查，与 PermissionCheck 注解相同：有权限时在主线程执行，否则提示没有权限
 */
public class PermissionCheckUtil {

    public static void checkPermission(String path, final OnCrmPermissionListener listener) {
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        // Runs on the io scheduler because of subscribeOn, so the database read
                        // stays off the UI thread.
                        return DaoHelper.getCrmPermissionsDao().isPermissions(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isPermissions) {
                        // Delivered on the main thread through observeOn, so onSuccess may touch
                        // views directly.
                        if (isPermissions) {
                            listener.onSuccess();
                        } else {
                            Context context = MainApplication.getContext();
                            ToastUtil.showShortToast(context, R.string.dont_permission_perform_operation);
                        }
                    }
                });
    }

    public interface OnCrmPermissionListener {
        void onSuccess();
    }
}
