/*
 * Intercepts every method annotated with PermissionCheck. When isCheck is false, the method runs
 * at once and its result is returned. Otherwise the annotation's value is tested against the CRM
 * permissions DAO on an IO thread. The method then runs on the main thread only if that test
 * returns true; if it does not, a short toast is shown when an application context exists. In the
 * checked case the advice returns null straight away, so the body runs later and the caller never
 * receives its return value.
 */
package com.valtefen.xsoft.x6.features.crm;

import android.content.Context;
import android.util.Log;

import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.android.common.util.ToastUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@Aspect
public class PermissionAspect {

    private static final String POINTCUT_METHOD_PERMISSION_CHECK =
            "@annotation(permissionCheck)";

    @Pointcut(POINTCUT_METHOD_PERMISSION_CHECK)
    public void permissionCheckPoint(PermissionCheck permissionCheck) {
        Log.i("PermissionCheck", "methodAnnotatedPermissionCheck");
    }

    @Around("permissionCheckPoint(permissionCheck)")
    public Object permissionCheckMethod(final ProceedingJoinPoint joinPoint, PermissionCheck permissionCheck) throws Throwable {
        Log.i("PermissionCheck", "permissionCheckMethod");
        if (!permissionCheck.isCheck()) {
            return joinPoint.proceed();
        }

        // Both subscribeOn and observeOn use the IO scheduler, so the DAO query runs off the
        // caller's thread; the later observeOn switches back to the main thread before the method
        // body runs.
        Observable.just(permissionCheck.value())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        return DaoHelper.getCrmPermissionsDao().isPermissions(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isPermissions) {
                        if (isPermissions) {
                            try {
                                // Exceptions from the intercepted method are printed and swallowed
                                // here, because the original caller has already returned and
                                // cannot receive them.
                                joinPoint.proceed();
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        } else {
                            Context context = MainApplication.getContext();
                            if (context != null) {
                                ToastUtil.showShortToast(context, com.valtefen.xsoft.x6.R.string.dont_permission_perform_operation);
                            }
                        }
                    }
                });

        // Reached before the permission result arrives, so the caller always gets null in the
        // checked path.
        return null;
    }
}
