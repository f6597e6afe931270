/*
 * Base fragment that inflates a subclass layout once and keeps it, runs subclass hooks in a fixed
 * order, and holds RxJava subscriptions that are disposed when the fragment is destroyed. init
 * runs in onCreate before any view exists, and initView then initData run in onViewCreated after
 * the layout from getLayoutId has been inflated. Lifecycle overrides are wrapped in
 * performance-tracing calls keyed by the runtime class name.
 */
package com.valtefen.xsoft.x6.videoeditor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment{
    protected View mRootView;

    /**
     * Collects subscriptions registered through subscribe, and all of them are disposed in
     * onDestroy.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable(); //管理所有请求
    public BaseFragment() {
    }

    /**
     * Layout resource inflated in onCreateView for each subclass.
     */
    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so saved state is restored, but before any view is created.
        init();
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), BaseFragment.class.getName());
        // 复用已创建的根视图
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        }
        View rootView = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), container, BaseFragment.class.getName());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every onViewCreated, so with a cached root these hooks can run again on the same
        // view.
        initView();
        initData();
    }

    protected void init(){}
    protected void initView(){}
    protected void initData(){}
    /**
     * 自定义一个订阅
     * @param disposable
     */
    public void subscribe(Disposable disposable) { //订阅请求
        // After unsubscribe has run, the composite is disposed and any disposable added to it is
        // disposed at once.
        mDisposables.add(disposable); //使用CompositeDisposable解除订阅
    }
    /**
     * 解除所有订阅
     */
    public void unsubscribe() {
        // The isDisposed check makes a second call a no-op.
        if (mDisposables != null && !mDisposables.isDisposed()) {
            mDisposables.dispose();
            mDisposables.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so every pending request is cut off when the fragment is
        // destroyed.
        unsubscribe();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), BaseFragment.class.getName());
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), BaseFragment.class.getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), BaseFragment.class.getName());
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), BaseFragment.class.getName());
    }

    public NBSTraceUnit _nbs_trace;

}
