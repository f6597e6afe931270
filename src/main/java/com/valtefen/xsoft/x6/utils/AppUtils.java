/*
 * Static Android helpers for the app's screens: calling, device and process identity, saving
 * cached images to the gallery, launching the camera, configuring Baidu location and checking its
 * results, vibration, notification settings, dialogs and the clickable agreement text. Nearly
 * every method stands alone and needs a Context or Activity from the caller. The one piece of
 * shared state is the cached device UUID, which getDeviceId fills once per process and also writes
 * to AppPreference so later launches reuse it. saveImage relies on FrescoUtil having already
 * cached the image, and the camera helpers return the output path the caller must keep until
 * onActivityResult.
 */
package com.valtefen.xsoft.x6.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.BuildConfig;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyWebviewActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.util.AppDataFile;
import com.android.common.util.ToastUtil;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.huawei.hms.aaid.HmsInstanceId;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.DeviceUuidFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AppUtils {
    /**
     * Log tag shared by the warnings that saveImage and the camera helpers emit.
     */
    private static final String TAG = "AppUtils";
    /**
     * Name pattern for camera photos: the one long argument becomes the base name, so 123 ms
     * formats as "123.jpg".
     */
    private static final String FORMAT_IMAGE_NAME = "%1$d.jpg";
    /**
     * Lazily filled by getDeviceId and then kept for the life of the process; null means not yet
     * computed.
     */
    private static UUID deviceUuid = null;

    public static String getAppName(Context context) {
        return context.getString(R.string.app_name);
    }

    /**
     * 打电话
     */
    public static boolean dial(Context context, String phone) {
        // The intent is built before the permission checks but is only started once both pass.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Both CALL_PHONE and READ_CALL_LOG must be granted; either one missing shows a toast and
        // returns false without dialing.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showLongToast(context, "您没有打电话的权限！");
            return false;
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showLongToast(context, "您没有读取电话记录的权限！");
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    /**
     * 获取工作圈类型图标
     *
     * @param context   获取工作圈类型Image
     * @param groupType 工作圈类型
     * @return 工作圈类型
     */
    public static Drawable getGroupType(Context context, int groupType) {
        // Types 1 to 4 map to their own icons; any other value, including 0 or negatives, falls
        // back to the normal icon.
        int resId;
        switch (groupType) {
            case 1:
                resId = R.drawable.ic_group_type_inside;
                break;
            case 2:
                resId = R.drawable.ic_group_type_business;
                break;
            case 3:
                resId = R.drawable.ic_group_type_department;
                break;
            case 4:
                resId = R.drawable.ic_group_type_service;
                break;
            default:
                resId = R.drawable.ic_group_type_normal;
        }
        return context.getResources().getDrawable(resId);
    }

    /**
     * Measure the view and its content to determine the measured width and the measured height
     * <p>
     * only use for measure layout which is wrap_content
     */
    public static void measure(View v, int parentWidth) {
        // Width is forced to exactly parentWidth and height is left unconstrained, so afterwards
        // getMeasuredHeight gives the height the content wants at that width.
        v.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public static void measure(View v) {
        // Both dimensions are unconstrained, so the measured size is the content's natural size.
        v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    public static String getAppProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // Returns the name of the first running process whose pid matches, or null when none does.
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    public static String getProcessName() {
        try {
            // Reads the kernel's command line for this process; its first line holds the process
            // name.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            // trim strips the trailing NUL byte of cmdline along with whitespace. An empty file
            // makes readLine return null, and the resulting exception is caught so the method
            // returns null.
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRun(Context context, String ServiceName) {
        boolean isRun = false;
        ActivityManager activityManager = (ActivityManager) context
                .getApplicationContext().getSystemService(
                        Context.ACTIVITY_SERVICE);
        // Only the first 30 running services are checked, so a running service beyond that count
        // reports false.
        ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>) activityManager
                .getRunningServices(30);

        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            // ServiceName must be the fully qualified class name, because it is compared against
            // getClassName.
            if (serviceInfo.service.getClassName().equals(ServiceName)) {
                isRun = true;
                break;
            }
        }
        return isRun;
    }

    /**
     * 获取设备的唯一标识，deviceId
     */
    public static String getDeviceId(Context context) {
        // Double-checked lazy init: the outer check skips locking once the UUID exists, and the
        // inner check stops two threads that both passed the outer one from computing it twice.
        if (deviceUuid == null) {
            synchronized (DeviceUuidFactory.class) {
                if (deviceUuid == null) {
                    // 获取已保存的唯一号
                    final String id = AppPreference.getInstance().getDeviceId();
                    if (id != null) {
                        // 获取到已保存的唯一号
                        deviceUuid = UUID.fromString(id);
                    } else {
                        final String androidId = Settings.Secure.getString(
                                context.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        try {
                            // Except when ANDROID_ID equals this one constant, the UUID is derived
                            // from ANDROID_ID through nameUUIDFromBytes, so the same input always
                            // gives the same UUID.
                            if (!"9774d56d682e549c".equals(androidId)) {
                                deviceUuid = UUID.nameUUIDFromBytes(androidId
                                        .getBytes("utf8"));
                            } else {
                                final String deviceId = ((TelephonyManager) context
                                        .getSystemService(Context.TELEPHONY_SERVICE))
                                        .getDeviceId();
                                // The telephony device id is hashed the same way; when it is null
                                // a random UUID is used, and that UUID stays stable only because
                                // it is saved below.
                                deviceUuid = deviceId != null ? UUID
                                        .nameUUIDFromBytes(deviceId
                                                .getBytes("utf8")) : UUID
                                        .randomUUID();
                            }

                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is always supported on Android, so this wrap only satisfies
                            // the checked exception.
                            throw new RuntimeException(e);
                        }

                        // 保存到本地
                        AppPreference.getInstance().setDeviceId(
                                deviceUuid.toString());
                    }
                }
            }
        }
        return deviceUuid.toString();
    }

    /**
     * 获取设备名称
     */
    public static String getDeviceName() {
        // Model, then a space, then the OS release string.
        return TextUtils.concat(Build.MODEL, " ", Build.VERSION.RELEASE)
                .toString();
    }

    public static void saveImage(Context context, String url) {
        // An empty url gives the same failure toast as a missing cache entry.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context.getApplicationContext(), "图片保存失败");
            return;
        }
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        File cache = FrescoUtil.getCacheFile(url, "img");
        if (cache == null) {
            // Not in Fresco's disk cache (not loaded yet, or evicted): nothing to copy.
            ToastUtil.showToast(context.getApplicationContext(), "图片保存失败");
            return;
        }
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Images go to a "x6" folder under the public Pictures directory, created on first use.
        File file = new File(pictures, "/x6/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The url string, with path separators and other characters not allowed in file names
        // replaced by '_', becomes the file name under Pictures/x6.
        File contentFile = new File(file, url.replaceAll("[\\\\/:*?\"<>|]", "_"));
        try {
            // This copies the image out of the Fresco disk cache, so the image must already be
            // cached under the "img" key. A missing cache entry returns above.
            inStream = new FileInputStream(cache);
            outStream = new FileOutputStream(contentFile);
            inChannel = inStream.getChannel();
            outChannel = outStream.getChannel();
            // Copies the whole cache file in one channel transfer from offset 0.
            inChannel.transferTo(0, inChannel.size(), outChannel);
            ToastUtil.showToast(context.getApplicationContext(), "图片已保存");
        } catch (IOException e) {
            Log.w(TAG, "", e);
            ToastUtil.showToast(context.getApplicationContext(), "图片保存失败");
        } finally {
            // Each stream and channel is closed on its own so that one failed close neither skips
            // the others nor ends the method; the gallery steps below still run after a failed
            // copy.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    Log.w(TAG, "", e);
                }
            }
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    Log.w(TAG, "", e);
                }
            }
            if (inChannel != null) {
                try {
                    inChannel.close();
                } catch (IOException e) {
                    Log.w(TAG, "", e);
                }
            }
            if (outChannel != null) {
                try {
                    outChannel.close();
                } catch (IOException e) {
                    Log.w(TAG, "", e);
                }
            }
        }
        try {
            // Also inserts the file into the MediaStore image collection, titled with the file
            // name; a missing file is only logged.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    contentFile.getAbsolutePath(), contentFile.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 告知媒体库更新图片。
        // 这个扫描是一个异步的过程，在下面的广播过程中，可能图片还没有扫描完。这时，第一次获取的时候，可能获取不到。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 扫描一个图片，扫描后，会返回系统为我们建立了的关联 Uri
            MediaScannerConnection.scanFile(context, new String[]{contentFile.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // Broadcasts the scan request for the Uri the scanner handed back, so
                            // listeners of that broadcast also see the new image.
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            // On older releases the whole parent folder is announced as a mount so the media
            // scanner picks up the new file.
            String relativeDir = contentFile.getParent();
            File dir = new File(relativeDir);
            // 扫描整个文件夹
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(dir.getAbsoluteFile())));
        }
    }

    static public ArrayList<PackageInfo> getMapPackageInfoList(Context context) {
        // Scans every installed package and keeps only those matching a fixed list of five map app
        // package names, in the order the package manager reports them.
        List<PackageInfo> data = context.getPackageManager().getInstalledPackages(0);
        ArrayList<PackageInfo> maps = new ArrayList<>(4);
        for (PackageInfo packageInfo : data) {
            if ("com.baidu.BaiduMap".equals(packageInfo.packageName)
                    || "com.autonavi.minimap".equals(packageInfo.packageName)
                    || "com.tencent.map".equals(packageInfo.packageName)
                    || "com.google.android.apps.maps".equals(packageInfo.packageName)
                    || "com.sogou.map.android.maps".equals(packageInfo.packageName)) {
                maps.add(packageInfo);
            }
        }
        return maps;
    }

    private static Intent newCameraIntent(Context context, File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(context, context.getString(R.string.authorities_fileprovider), file);
        } else {
            uri = Uri.fromFile(file);
        }
        // EXTRA_OUTPUT makes the camera write the full-size photo to this Uri rather than
        // returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return intent;
    }

    public static String startCameraActivity(Activity activity, int requestCode) {
        try {
            // The photo file is named after the current time in milliseconds and placed in the
            // app's media directory.
            File file = new File(AppDataFile.getMediaFile(), String.format(FORMAT_IMAGE_NAME, System.currentTimeMillis()));
            // 启动照相界面
            activity.startActivityForResult(newCameraIntent(activity, file), requestCode);
            // The caller must keep this path, because the camera result intent does not carry it;
            // a null return means nothing was launched, for example when no camera app can handle
            // the intent.
            return file.getAbsolutePath();
        } catch (Exception e) {
            ToastUtil.showShortToast(activity, "没有合适的相机应用程序");
            Log.w(TAG, "没有合适的相机应用程序", e);
            return null;
        }
    }

    public static String startCameraActivity(Fragment fragment, int requestCode) {
        try {
            File file = new File(AppDataFile.getMediaFile(), String.format(FORMAT_IMAGE_NAME, System.currentTimeMillis()));
            // 启动照相界面
            fragment.startActivityForResult(newCameraIntent(fragment.getContext(), file), requestCode);
            return file.getAbsolutePath();
        } catch (Exception e) {
            ToastUtil.showShortToast(fragment.getContext(), "没有合适的相机应用程序");
            Log.w(TAG, "没有合适的相机应用程序", e);
            return null;
        }
    }

    /**
     * 启动拍摄小视频组件
     */
    public static Intent newVideoIntent() {
        // Returns the intent without starting it; the caller launches it.
        Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // 录制的文件大小上限
        videoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1024 * 1024 * 10L);
        // 录制的视频时长
        videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        return videoIntent;
    }

    /**
     * 百度定位初始化
     *
     * @return 定位客户端
     */
    public static LocationClient getLocationClient(Context context, int scanSpan) {
        // Settings are built once here; changing them later needs a new client or setLocOption on
        // the returned one.
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式，默认高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 返回的定位结果是百度经纬度，默认值gcj02
        option.setCoorType("bd09ll");
        // 设置发起定位请求的间隔，单位ms
        option.setScanSpan(scanSpan);
        // 设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        // 设置是否使用gps
        option.setOpenGps(true);
        // Disables the SDK's notify option; only the requested results are reported.
        option.setLocationNotify(false);
        // 设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe
        // 里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationDescribe(true);
        // 设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIsNeedLocationPoiList(true);
        // 定位SDK内部是一个service，并放到了独立进程。 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        option.setIgnoreKillProcess(false);
        // 设置是否收集Crash信息，默认收集，即参数为false
        option.SetIgnoreCacheException(BuildConfig.DEBUG);
        // 是否需要过滤GPS仿真结果，默认需要，即参数为false
        option.setEnableSimulateGps(!BuildConfig.DEBUG);

        // Uses the application context so the client does not hold on to an Activity.
        return new LocationClient(context.getApplicationContext(), option);
    }

    public static String getFullAddress(BDLocation bdLocation) {
        // Without POIs the SDK's own address string is returned as is.
        if (bdLocation.getPoiList() == null || bdLocation.getPoiList().size() == 0) {
            return bdLocation.getAddrStr();
        }
        // Province, city, district and the first POI name are joined with no separator; any null
        // part appears as the text "null".
        return bdLocation.getProvince() + bdLocation.getCity() + bdLocation.getDistrict() + bdLocation.getPoiList().get(0).getName();
    }

    /**
     * 判断是否定位失败
     *
     * @return true: 定位成功 ，
     * false: 定位失败，
     */
    public static boolean isLocation(Context context, BDLocation location) {
        // Every failure path shows the same toast before returning false, so callers need not show
        // one themselves.
        if (location == null) {
            ToastUtil.showLongToast(context, R.string.toast_location_failed);
            return false;
        }
        int locType = location.getLocType();
        // These location type codes are treated as failures.
        switch (locType) {
            //定位失败
            case 0:
            case 162:
            case 167:
            case 505:
            case 62:
            case 63:
            case 67:
            case 68:
                ToastUtil.showLongToast(context, R.string.toast_location_failed);
                return false;
            default:
                // Any other code still fails when the result carries no address text, because
                // callers rely on getAddrStr.
                if (StringUtils.isNullOrEmpty(location.getAddrStr())) {
                    ToastUtil.showLongToast(context, R.string.toast_location_failed);
                    return false;
                }
                break;
        }
        return true;
    }

    public static boolean isGps(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider; network location being on does not count.
        boolean isGps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        if (!isGps)
            ToastUtil.showLongToast(context, "gps不可用");
        return isGps;
    }

    public static boolean isAdapterEmpty(BaseRecyclerViewAdapter adapter) {
        // A null adapter counts as empty.
        return adapter == null || adapter.isEmpty();
    }

    public static boolean isChatNotice(String emchatId) {
        // True only for these three system alert conversation ids.
        return "sys_alert_customer".equals(emchatId)
                || "sys_alert_approval".equals(emchatId)
                || "sys_alert_msg".equals(emchatId);
    }

    /**
     * @return boolean 判断app是否处于前台
     */
    public static boolean isAppRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isInForeground = false;
        /*--兼容5.0以上android手机--*/
        if (android.os.Build.VERSION.SDK_INT > 20) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // The app is foreground if its package is in the package list of any process
                    // with foreground importance; the loop keeps scanning after a match, which
                    // does not change the result.
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInForeground = true;
                        }
                    }
                }
            }
        } else {
            // Android5.0以下
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            // On older releases only the top task is inspected, and its top activity must belong
            // to this package.
            ComponentName componentInfo = tasks.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                isInForeground = true;
            }
        }
        Log.d("utils", "app running in foregroud：" + isInForeground);
        return isInForeground;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T getActivity(Context context) {
        // Unwraps at most one ContextWrapper level; a deeper wrapper or an application context
        // returns null.
        if (context instanceof Activity) {
            // The cast is unchecked, so asking for the wrong Activity subtype fails with a
            // ClassCastException at the caller.
            return (T) context;
        }
        if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof Activity)
                return (T) base;
        }
        return null;
    }

    /**
     * 官网 用户服务协议 隐私政策
     */
    public static SpannableStringBuilder getServiceAgreement(Context context) {
        // Passes 0 as the color.
        return getServiceAgreement(context, 0);
    }

    /**
     * 官网 用户服务协议 隐私政策
     */
    public static SpannableStringBuilder getServiceAgreement(Context context, int color) {
        /**
         * 用来定义文Text的点击事件.
         */
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                context.startActivity(MyWebviewActivity.newIntent(context,
                        context.getString(R.string.string_privacy_pollcy),
                        "隐私政策"));
            }
        };
        SpannableStringBuilder spanText = new SpannableStringBuilder();
        // The fixed span offsets below assume a three-character app name: "同意" is indexes 0 and 1,
        // the name 2 to 4, "隐私政策" 5 to 8 (end 9), "和" 9, "服务协议" 10 to 13 (end 14).
        spanText.append("同意" + AppUtils.getAppName(context) + "隐私政策和服务协议");
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from joining the link.
        spanText.setSpan(clickableSpan, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#5ea4eb"));
        spanText.setSpan(span, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Second link, opening the service agreement page with its own title resource.
        ClickableSpan inservice = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                context.startActivity(MyWebviewActivity.newIntent(context,
                        context.getString(R.string.string_service_aggreement),
                        context.getString(R.string.label_activity_service_agreement)));
            }
        };
        // The TextView showing this text needs LinkMovementMethod for the ClickableSpans to
        // receive taps.
        spanText.setSpan(inservice, 10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(span, 10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }

    public static void vibrate(Context activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates once for the given duration in milliseconds.
        vib.vibrate(milliseconds);
    }

    public static void vibrate(Context activity, long[] pattern, int repeat) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // repeat is the index in pattern to loop from. -1 plays once.
        vib.vibrate(pattern, repeat);
    }

    public static void virateCancle(Context activity) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Stops any vibration started by either vibrate overload.
        vib.cancel();
    }

    public static boolean isNotificationEnabled(Context context) {
        // Reflects whether the user has blocked all notifications for the app; individual channels
        // are not checked.
        return NotificationManagerCompat.from(context.getApplicationContext()).areNotificationsEnabled();
    }

    public static void openPush(Activity activity) {
        // Only Android 8.0 and later open the app notification settings; on older releases the
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0手机
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        }
    }

    public static void showDeleteDialog(Activity activity, String deleteName, DialogInterface.OnClickListener onClickListener) {
        // The negative button has no listener, so it just dismisses; onClickListener runs only for
        // the confirm button.
        new AlertDialog.Builder(activity)
                .setTitle("提示！")
                .setMessage("您确定删除" + deleteName + "吗")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", onClickListener)
                .create().show();
    }

    public static void getHuaWeiToken(Activity activity) {
        // Requests the push token on a new thread so the calling thread is not blocked.
        new Thread() {
            @Override
            public void run() {
                try {
                    String appId = "YOUR_HMS_APP_ID"; //AppGallery Connect获取到的appId
                    String scope = "HCM"; //使用push推送相关的功能时固定为HCM
                    String token = HmsInstanceId.getInstance(activity).getToken(appId, scope);
                    // An empty token is not sent, and any failure is only printed, so callers get
                    // no signal either way.
                    if (!TextUtils.isEmpty(token)) {
                        //EMClient初始化成功后，调用该方法推送token
                        EMClient.getInstance().sendHMSPushTokenToServer(token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
