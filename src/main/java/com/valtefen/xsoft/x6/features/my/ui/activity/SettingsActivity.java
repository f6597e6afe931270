/*
 * Settings screen that shows the cache size, offers cache cleaning, opens the notification,
 * account security, feedback and about screens, and logs the user out through a logout presenter.
 * The layout binding receives this activity as its click handler, and onClick dispatches by view
 * id. The cache is measured and cleared on a computation thread, and the results are applied to
 * the binding on the main thread. Each onResume recomputes the cache summary and reads the
 * logged-in user's device lock status. Logout success and logout failure both lead to the same
 * local logout.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ActivitySettingsBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.my.presenter.ILogoutPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.LogoutPresenter;
import com.valtefen.xsoft.x6.features.my.ui.i.ILogoutView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.CleanDataCacheUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SettingsActivity extends AppBaseActivity implements ILogoutView, ClickHandlers {
    private static final String LOG_TAG = SettingsActivity.class.getSimpleName();
    public NBSTraceUnit _nbs_trace;
    private ILogoutPresenter mPresenter;
    private ProgressDialog progressDialog;
    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setDisplayHomeAsUpEnabled(true);

        binding = bindContentView(R.layout.activity_settings);
        mPresenter = new LogoutPresenter(this);

        binding.setOnClick(this);
        // Both literals are equal, so the feedback row is always shown.
        binding.setShowFeedback("zhuangmanwu".equals("zhuangmanwu"));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();

        getCacheSize();

        // onResume reruns on return from any screen opened here, so the lock status shown reflects
        // changes made there.
        User loginUser = DaoHelper.getUserDao().getLoginUser();
        // A device lock status of 1 marks the account as protected; any other value shows it as
        // unprotected.
        binding.setIsProtected(loginUser.getDeviceLockStatus() == 1);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void getCacheSize() {
        // The cache size is measured off the main thread, and only the resulting string is handed
        // to the binding on the main thread, where views must be touched.
        Observable.just(getApplicationContext())
                .map(new Func1<Context, String>() {
                    @Override
                    public String call(Context context) {
                        return CleanDataCacheUtils.getCacheTotalSize(context);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        binding.vItemCleanCache.setSummary(s);
                    }
                });
    }

    private void cleanCache() {
        // Clearing runs on the computation scheduler. The map returns null only to pass a
        // completion signal to the main-thread subscriber, which then shows a toast and blanks the
        // summary.
        Observable.just(getApplicationContext())
                .map(new Func1<Context, Void>() {
                    @Override
                    public Void call(Context context) {
                        CleanDataCacheUtils.cleanAllCache(context);

                        return null;
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void s) {
                        showShortToast("已清空");
                        binding.vItemCleanCache.setSummary("");
                    }
                });
    }

    /**
     * Presenter callback for a successful logout; MainApplication.logout(true) performs the local
     * sign-out.
     */
    @Override
    public void handleLogout() {
        // 如果视图已经销毁的话，就不处理了
        if (isFinishing()) return;

        MainApplication.logout(true);
    }

    @Override
    public void handleLogoutEm() {

    }

    /**
     * 退出登录失败
     */
    @Override
    public void handleLogoutFailed(String message) {
        // 如果视图已经销毁的话，就不处理了
        if (isFinishing()) return;

        // A failed logout is handled exactly like a successful one.
        handleLogout();
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // The dialog is created once and reused. It cannot be cancelled by back or by an
            // outside touch, so it stays until showProgress(false) runs from the presenter or from
            // onDestroy.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);

                progressDialog.setMessage(getString(R.string.waiting_logout));
                progressDialog.setCancelable(false); // 不能取消
                progressDialog.setCanceledOnTouchOutside(false); // 点击范围之外不能取消
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        Intent intent;
        // Ids not listed here fall through without any action.
        switch (view.getId()) {
            // The btn_login id triggers logout through the presenter, which drives showProgress
            // and the handleLogout callbacks.
            case R.id.btn_login:
                mPresenter.logout();
                break;

            case R.id.v_item_clean_cache:
                cleanCache();
                break;
            case R.id.v_item_feedback:
                intent = new Intent(this, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.v_item_notification:
                intent = new Intent(this, SettingNotificationActivity.class);
                startActivity(intent);
                break;
            case R.id.v_item_account_security:
                intent = new Intent(this, AccountSecurityActivity.class);
                startActivity(intent);
                break;

            case R.id.v_item_about:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog before the window goes away; this showProgress has no
        // finishing check, so the dismiss still happens here.
        showProgress(false);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
