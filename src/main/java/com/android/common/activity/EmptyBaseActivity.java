/*
 * Base activity that checks runtime permissions and reports the outcome through two overridable
 * callbacks. A caller passes permission names to requestPermissions. If every one is already held,
 * or the platform is below API 23, onPermissionGranted runs at once. Otherwise the system prompt
 * is shown, and onRequestPermissionsResult then picks the granted callback, the denied callback,
 * or a dialog that leads to the app's settings page.
 */
package com.android.common.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.common.R;
import com.android.common.util.ToastUtil;

/**
 * 基础Activity类
 */
public class EmptyBaseActivity extends Activity {

    /**
     * Log tag taken from the runtime subclass name, so each subclass logs under its own name.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Request code handed to the system prompt; results that carry any other code are passed to
     * super and otherwise ignored.
     */
    public static final int REQUEST_PERMISSION_CODE = 0x1005;

    /**
     * Runs when all requested permissions are held; the base version only logs, and subclasses can
     * override it.
     */
    public void onPermissionGranted() {
        Log.w(TAG, "已授予权限");
    }

    /**
     * Runs when a permission is refused but the system can still ask again; shows a long toast and
     * logs.
     */
    public void onPermissionDenied() {
        ToastUtil.showLongToast(this, "缺少使用该功能的必要权限");
        Log.w(TAG, "权限被拒绝");
    }

    /**
     * This varargs signature differs from the platform's two-argument requestPermissions, so the
     * inner call with a request code goes to the system prompt instead of recursing. With no
     * arguments the loop does nothing and onPermissionGranted runs.
     */
    public void requestPermissions(String... permissions) {
        // Below API 23 permissions are granted at install time, so there is nothing to ask for.
        if (Build.VERSION.SDK_INT < 23) {
            onPermissionGranted();
            return;
        }
        boolean granted = true;
        // One missing permission is enough to prompt for the whole set, so the scan stops at the
        // first one.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (!granted) {
            requestPermissions(permissions, REQUEST_PERMISSION_CODE);
        } else {
            onPermissionGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // An empty result array counts as not granted.
            boolean isGranted = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // Index i pairs each permission with its result; granted entries are skipped.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < 23) {
                    continue;
                }
                // 用户选择了不再询问，引导去设置页开启
                if (!shouldShowRequestPermissionRationale(permission)) {
                    // Returning here means neither onPermissionGranted nor onPermissionDenied
                    // runs.
                    showPermissionDialog();
                    return;
                }
                // A refusal that can still be asked again ends the scan and leads to
                // onPermissionDenied.
                isGranted = false;
                break;
            }
            if (isGranted) {
                onPermissionGranted();
            } else {
                onPermissionDenied();
            }

        }
    }

    /**
     * Back key and outside touches cannot dismiss the dialog, so the user must press a button. The
     * negative button only closes it, and no result reaches the caller either way.
     */
    private void showPermissionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.warning).setMessage(R.string.permisson_setting).setCancelable(false).setPositiveButton(R.string.dialog_setting_btn_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The app details settings screen needs a package URI naming this app.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }).setNegativeButton(R.string.dialog_setting_btn_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

}
