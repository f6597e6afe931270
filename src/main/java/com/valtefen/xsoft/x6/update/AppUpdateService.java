/*
 * Runs update checks in an Android Service and opens AppUpdateActivity for newer versions.
 * Starting the service schedules a check five seconds later. Binding with ACTION_CHECK_UPDATE
 * checks at once and shows failure toasts until unbind. A version found while the app is in the
 * background is kept in mAppUpdate and shown on the next check without another query. After
 * downloadUpdate or cancel, isDownload blocks further checks until the service is destroyed.
 */
package com.valtefen.xsoft.x6.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.util.ToastUtil;

public class AppUpdateService extends Service {

    public static final String ACTION_CHECK_UPDATE = "com.valtefen.xsoft.x6.action.CHECK_UPDATE";

    private AppUpdatePresenter mPresenter;
    private IBinder binder;
    private AppUpdate mAppUpdate;

    /**
     * From Android O, startForegroundService is used, which requires onStartCommand to call
     * startForeground; if that call throws, a plain start is tried.
     */
    public static void startService(Context context) {
        Intent intent = new Intent(context, AppUpdateService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                context.startForegroundService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                context.startService(intent);
            }
        } else {
            context.startService(intent);
        }
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, AppUpdateService.class));
    }


    /**
     * True only while a client bound with ACTION_CHECK_UPDATE, so automatic checks fail without a
     * toast.
     */
    private boolean isShowToast = false;
    /**
     * Set by downloadUpdate or cancel and cleared only in onDestroy; while it is set, checkUpdate
     * does nothing.
     */
    private boolean isDownload = false;
    @Override
    public IBinder onBind(Intent intent) {
        // One binder is created on first bind and reused for every later bind.
        if (binder == null){
            binder = new AppUpdateBinder(this);
        }
        String action = intent.getAction();
        // A bind without this action returns the binder and starts no check.
        if (ACTION_CHECK_UPDATE.equals(action)){
            isShowToast = true;
            checkUpdate(false);
        }
        return binder;
    }

    private final static String CHANNEL_RUN_SERVICE = "channel_run_service_20201127";
    private void createNotificationChannel() {

        NotificationManager mNotificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        // The id of the channel.
        String id = CHANNEL_RUN_SERVICE;
        // The user-visible name of the channel.
        CharSequence name = "后台服务";
        // The user-visible description of the channel.
        String description = AppUtils.getAppName(getApplicationContext()) + "将在后台运行更新服务";
        // IMPORTANCE_NONE keeps this channel's notifications from showing while still giving
        // startForeground a channel to post to.
        int importance = NotificationManager.IMPORTANCE_NONE;
        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
        // Configure the notification channel.
        mChannel.setDescription(description);
        mChannel.enableLights(true);
        // Sets the notification light color for notifications posted to this
        // channel, if the device supports this feature.
        mChannel.setLightColor(Color.RED);
        mChannel.enableVibration(true);
        mChannel.setSound(null, null);
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        mNotificationManager.createNotificationChannel(mChannel);

        Notification notification = new Notification.Builder(this)
                .setContentTitle(AppUtils.getAppName(getApplicationContext()) + "更新服务正在运行")
                .setContentText("您可以在通知管理中关闭\"后台服务\"以关闭本提醒")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setChannelId(CHANNEL_RUN_SERVICE)
                .build();
        // Must follow startForegroundService within the platform's time limit, which is why
        // onStartCommand calls this first on O and later.
        startForeground(1, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mPresenter = new AppUpdatePresenter(this, new AppUpdaterListener() {
            @Override
            public void onLoadNewVersion(AppUpdate data) {
                // While the app is in the background no dialog opens; the version is kept for the
                // next check.
                if (!AppUtils.isAppRunningForeground(getApplicationContext())){
                    mAppUpdate = data;
                    return;
                }
                startDialog(data);
            }

            @Override
            public void onLoadNewVersionFailed(String msg) {
                if (isShowToast){
                    ToastUtil.showShortToast(getApplicationContext(), msg);
                }
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 进入前台
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createNotificationChannel();
        }

        // Every start command schedules another check five seconds later.
        checkUpdate(true);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        isShowToast = false;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        isDownload = false;
        super.onDestroy();
    }

    public void cancel(){
        isDownload = true;
    }

    public void ignore(AppUpdate data) {
        // 4097: version ignored by the user
        data.setStatus(AppUpdate.STATUS_IGNORE);
        // Stores the version with the ignore status; delay() then skips it for seven days from the
        // record's updateTime.
        DaoHelper.getAppUpdateDao().insertOrReplace(data);
    }

    public void downloadUpdate(AppUpdate data) {
        isDownload = true;
        mPresenter.downloadNewApp(data);
    }

    private void checkUpdate(boolean isDelay) {
        // Skipped once a download has been started or cancelled in this service instance.
        if (isDownload) return;
        if (mAppUpdate == null){
            mPresenter.loadNewVersion(isDelay);
        }else {
            // A cached version is shown without a network request and then cleared, so it is
            // offered once.
            startDialog(mAppUpdate);
            mAppUpdate = null;
        }
    }

    private void startDialog(AppUpdate data) {
        Intent intent = new Intent(getApplicationContext(), AppUpdateActivity.class);
        intent.putExtra("data", data);
        // NEW_TASK is required to start an activity from a Service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Gives bound clients in the same process the service instance, so they can call ignore,
     * cancel and downloadUpdate directly.
     */
    public static class AppUpdateBinder extends Binder{

        private AppUpdateService mService;

        public AppUpdateBinder(AppUpdateService mService) {
            this.mService = mService;
        }

        public AppUpdateService getService(){
            return mService;
        }
    }
}
