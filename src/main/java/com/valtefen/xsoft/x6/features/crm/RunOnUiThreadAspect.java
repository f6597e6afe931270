/*
 * Wraps every method annotated with JavascriptInterface so its body is scheduled on the Android
 * main thread rather than run on the calling thread. The advice returns null to the caller right
 * away, and exceptions thrown by the body are logged rather than rethrown.
 */
package com.valtefen.xsoft.x6.features.crm;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Runs methods annotated with {@link JavascriptInterface} on the main thread.
 */
@Aspect
public class RunOnUiThreadAspect {

    private static final String POINTCUT_RUN_ON_UI_THREAD =
            "@annotation(javascriptInterface)";

    @Pointcut(POINTCUT_RUN_ON_UI_THREAD)
    public void runOnUiThreadPoint(JavascriptInterface javascriptInterface) {
    }

    /**
     * Because proceed runs inside the scheduled work, any value the method returns is dropped, and
     * JavaScript receives null from the call.
     */
    @Around("runOnUiThreadPoint(javascriptInterface)")
    public Object runOnUiThreadMethod(final ProceedingJoinPoint joinPoint, JavascriptInterface javascriptInterface) throws Throwable {
        Log.i("RunOnUiThreadAspect", "javascriptInterface");

        // The OnSubscribe never emits or completes; the argument-less subscribe() only serves to
        // trigger the scheduled work.
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    Log.w("RunOnUiThreadAspect", "", throwable);
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        return null;
    }
}
