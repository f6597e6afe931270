/*
 * Shows the update prompt for the AppUpdate passed in the intent extra "data" and hands the
 * download to AppUpdateService. onCreate binds the service; once connected, showDialog builds the
 * prompt, which on confirm deletes any old update.apk, sends the user to the unknown-sources
 * setting on Android 8.0+ when install permission is missing, and starts the download. A forced
 * update cannot be cancelled and its prompt returns after the download starts; an optional one
 * closes the activity when dismissed. mService is set only by showDialog, so downloadUpdate needs
 * the service to have connected first.
 */
package com.valtefen.xsoft.x6.update;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.android.common.activity.BaseActivity;
import com.android.common.util.AppDataFile;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

public class AppUpdateActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    /**
     * Set by showDialog from the bound service; null until the service connects.
     */
    private AppUpdateService mService;
    private ServiceConnection mConnection;
    private AlertDialog mAlertDialog;
    private RxPermissions mRxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // A restored instance closes at once, so the prompt comes only from a fresh launch and is
        // not rebuilt after recreation.
        if (savedInstanceState != null) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        mRxPermissions = new RxPermissions(this);
        bindService();
        AppPreference.getInstance().setKeyIsInsatll(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed; the prompt appears only in
     * onServiceConnected, so it waits for the binding.
     */
    public void bindService() {
        Intent intent = new Intent(this, AppUpdateService.class);
        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast requires the service to return an AppUpdateService.AppUpdateBinder from
                // its binding.
                showDialog(((AppUpdateService.AppUpdateBinder) service).getService(), R.string.download_and_install);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        bindService(intent, mConnection, BIND_AUTO_CREATE);
    }

    /**
     * Forced updates prompt again, at once when install permission is missing, otherwise after 3
     * seconds with the re-download text unless the activity is finishing by then. The activity
     * stays open because a forced prompt cannot be dismissed away.
     */
    private void downloadUpdate(final AppUpdate data, boolean haveInstallPermission) {
        if (data.isMustUpdate()) {
            if (!haveInstallPermission)//如果没有打开允许安装未知来源应用的权限
                showDialog(mService, R.string.download_and_install);//重新提示下载安装
            else {
                ToastUtil.showLongToast(getApplicationContext(), "正在下载..");
                //3秒后提示重新下载安装
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            showDialog(mService, R.string.re_download_and_install);
                        }
                    }
                }, 3000);
            }
        }
        // The download starts in every case, including when install permission is missing and the
        // settings screen has just been opened.
        mService.downloadUpdate(data);
    }

    private void showDialog(final AppUpdateService service, int message) {
        mService = service;
        // Cleared first so onDestroy does not dismiss a stale dialog when data is missing and no
        // new one is built.
        mAlertDialog = null;
        final AppUpdate data = getIntent().getParcelableExtra("data");
        // With no extra, nothing is shown and the activity stays open without a prompt.
        if (data == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.title_update)
                .setPositiveButton(message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A leftover update.apk in the download folder is removed first, so the
                        // new download does not find an older file at that path.
                        File file = new File(AppDataFile.getDownloadFile(), "update.apk");
                        if (file.exists()) {
                            boolean isdel = file.delete();
                        }
                        // From Android 8.0, installing unknown apps is a per-app permission
                        // checked with canRequestPackageInstalls; older versions skip the check
                        // and download with permission assumed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//>=8.0
                            //如果没有未知应用安装权限
                            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
                            if (!haveInstallPermission) {
                                //打开未知应用安装权限
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                startActivity(intent);
                                downloadUpdate(data, false);
                            } else {//已开启开启安装权限，开始下载安装包，并提示重新下载
                                downloadUpdate(data, true);
                            }
                        } else {//<8.0
                            downloadUpdate(data, true);
                        }
                    }
                });
        // Forced: the update's own description, a fixed title and no cancel. Optional: a standard
        // message and an ignore button that calls service.cancel.
        if (data.isMustUpdate()) {
            builder.setMessage(data.getMustUpdateDesc())
                    .setTitle("强制更新")
                    .setCancelable(false);
        } else {
            builder.setMessage(R.string.alert_app_update)
                    .setCancelable(true)
                    .setNegativeButton(R.string.ignore, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            service.cancel();
                        }
                    });
        }
        mAlertDialog = builder.create();
        // Outside taps never close the dialog; only back cancels, and only for the optional
        // prompt.
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismiss also follows a button press, so for an optional update any button ends
                // the activity, while a forced one keeps it open for the next prompt.
                if (!data.isMustUpdate()) {//强制更新的话，不执行finish()
                    finish();
                }
            }
        });
        // Reached by back on an optional prompt; a non-cancelable forced prompt never gets here.
        mAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                finish();
            }
        });
        mAlertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the activity window.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        // mConnection is null when a restored instance finished before binding, so unbinding is
        // skipped then.
        if (mConnection != null) {
            unbindService(mConnection);
        }
    }

    /**
     * This and the lifecycle overrides below report to the monitoring agent around the super call.
     */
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
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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
