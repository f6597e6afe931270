package com.android.common.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.common.BaseConstants;
import com.android.common.R;
import com.android.common.util.ToastUtil;

import java.io.Serializable;

/**
 * 基础Activity类
 * The action bar comes from the theme; its toolbar is the one getToolbar returns unless the
 * activity sets its own through setSupportActionBar. Fragments go into R.id.content,
 * and an intent with action FRAGMENT_VIEW puts the fragment named by its "fragment_class" extra
 * there, with "fragment_arguments" as arguments.
 */
public class BaseActivity extends AppCompatActivity {

    private String TAG = getClass().getSimpleName();

    public static final int REQUEST_PERMISSION_CODE = 0x1005;

    private Toolbar mToolbar;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null && BaseConstants.Actions.ACTION_FRAGMENT_VIEW.equals(getIntent().getAction())) {
            addFragmentFromIntent(getIntent());
        }
    }

    private void addFragmentFromIntent(Intent intent) {
        // The class travels as a Class (newIntent helpers) or as its name (BaseFragment.startFragment).
        Serializable value = intent.getSerializableExtra("fragment_class");
        if (value == null || findViewById(R.id.content) == null) {
            return;
        }
        String className = value instanceof Class ? ((Class<?>) value).getName() : value.toString();
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
        fragment.setArguments(intent.getBundleExtra("fragment_arguments"));
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, className)
                .commit();
    }

    /**
     * The fragment now shown in R.id.content, or null.
     */
    public Fragment getFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.content);
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        mToolbar = toolbar;
    }

    /**
     * The action bar's toolbar; null when the activity has no action bar.
     */
    public Toolbar getToolbar() {
        if (mToolbar == null) {
            View view = findViewById(R.id.action_bar);
            if (view instanceof Toolbar) {
                mToolbar = (Toolbar) view;
            }
        }
        return mToolbar;
    }

    /**
     * The up button goes back (see onOptionsItemSelected).
     */
    public void setDisplayHomeAsUpEnabled(boolean enable) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enable);
        }
    }

    public void setDisplayShowTitleEnabled(boolean enable) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(enable);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void clearMenu() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            toolbar.getMenu().clear();
        }
    }

    /**
     * Adds an item shown on the toolbar itself; icon 0 shows the title as text.
     */
    public MenuItem addMenuItem(String title, int icon) {
        MenuItem item = getToolbar().getMenu().add(title);
        if (icon != 0) {
            item.setIcon(icon);
        }
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return item;
    }

    public void showShortToast(String text) {
        ToastUtil.showShortToast(this, text);
    }

    public void showLongToast(String text) {
        ToastUtil.showLongToast(this, text);
    }

    public void showSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void onPermissionGranted() {
        Log.w(TAG, "已授予权限");
    }

    public void onPermissionDenied() {
        ToastUtil.showLongToast(this, "缺少使用该功能的必要权限");
        Log.w(TAG, "权限被拒绝");
    }

    /**
     * Below API 23, permissions are granted at install time. If all are held, or none are passed,
     * the granted callback fires at once.
     */
    public void requestPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            onPermissionGranted();
            return;
        }
        boolean granted = true;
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            boolean isGranted = permissions.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                // 用户选择了不再询问，引导去设置页开启
                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    showPermissionDialog();
                    return;
                }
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

    private void showPermissionDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(R.string.permisson_setting)
                .setPositiveButton(R.string.dialog_setting_btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppDetailsSettings();
                    }
                })
                .setNegativeButton(R.string.dialog_setting_btn_cancel, null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    private void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /**
     * 是否已在电池优化的白名单中
     */
    public boolean isIgnoringBatteryOptimizations() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    /**
     * 请求加入电池优化白名单
     */
    @SuppressLint("BatteryLife")
    public void requestIgnoreBatteryOptimizations() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "requestIgnoreBatteryOptimizations", e);
        }
    }

    /**
     * 保持后台运行：这些厂商的自启动开关在应用详情页里，其余的发起电池优化白名单请求
     */
    public void keepAlive() {
        if (isHuawei() || isXiaomi() || isOPPO() || isVIVO() || isMeizu() || isSamsung() || isLeTV() || isSmartisan()) {
            openAppDetailsSettings();
        } else {
            requestIgnoreBatteryOptimizations();
        }
    }

    public boolean isHuawei() {
        return isBrand("huawei") || isBrand("honor");
    }

    public boolean isXiaomi() {
        return isBrand("xiaomi");
    }

    public boolean isOPPO() {
        return isBrand("oppo");
    }

    public boolean isVIVO() {
        return isBrand("vivo");
    }

    public boolean isMeizu() {
        return isBrand("meizu");
    }

    public boolean isSamsung() {
        return isBrand("samsung");
    }

    public boolean isLeTV() {
        return isBrand("letv");
    }

    public boolean isSmartisan() {
        return isBrand("smartisan");
    }

    private static boolean isBrand(String brand) {
        return Build.BRAND != null && Build.BRAND.toLowerCase().equals(brand);
    }
}
