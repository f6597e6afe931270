/*
 * Common base for the app's fragments. It keeps the attached BaseActivity, brackets lifecycle
 * callbacks with tracing and log calls, and saves and restores instance state through Bridge. It
 * opens other fragments with an intent that carries the FRAGMENT_VIEW action and the target class
 * name. Runtime permissions go through requestPermissions(String...), which either calls
 * onPermissionGranted at once or asks the system; onRequestPermissionsResult then turns the answer
 * into onPermissionGranted, onPermissionDenied or a settings dialog.
 */
package com.android.common.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.common.R;
import com.android.common.activity.BaseActivity;
import com.android.common.util.ToastUtil;
import com.livefront.bridge.Bridge;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class BaseFragment extends Fragment
{
    public NBSTraceUnit _nbs_trace;

    /**
     * Set in onAttach. setTitle and startActivity read it, so they must run only after the
     * fragment is attached.
     */
    private BaseActivity mActivity;

    /**
     * Evaluated per instance, so log lines carry the concrete subclass name.
     */
    private  String TAG  = this.getClass().getSimpleName();

    @Override
    public void onAttach(Activity activity)
    {

        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not extend BaseActivity.
        mActivity = (BaseActivity)activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. On first creation savedInstanceState is null and is handed to
        // Bridge as is.
        Bridge.restoreInstanceState(this, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.i(TAG,"outState");
        // Counterpart of the restore call in onCreate; onDestroy later calls Bridge.clear for this
        // same instance.
        Bridge.saveInstanceState(this, outState);
    }


    @Override
    public void onResume() {
        // The tracing begin and end calls bracket super so the recorded span covers the
        // framework's resume work; onCreate, onCreateView and onStart follow the same pattern.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.android.common.fragment.BaseFragment");
        super.onResume();
        Log.i(TAG,"onResume");
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.android.common.fragment.BaseFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i(TAG,"setUserVisibleHint "+isVisibleToUser);

    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.android.common.fragment.BaseFragment");
        Log.i(TAG,"onCreateView");
        // Returns whatever the base Fragment produces; subclasses such as ToolbarFragment override
        // this to supply their own view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.android.common.fragment.BaseFragment");
        return view;
    }

    public BaseActivity getBaseActivity()
    {
        // Reads the current host on each call instead of using mActivity, so it yields null while
        // the fragment is detached.
        return (BaseActivity) getActivity();
    }

    public void setTitle(CharSequence title)
    {
        mActivity.setTitle(title);
    }

    public void setTitle(int titleId)
    {
        mActivity.setTitle(titleId);
    }

    @Override
    public void startActivity(Intent intent)
    {
        // Every intent started through this override, including those from startFragment, carries
        // the current activity title under leftViewText.
        intent.putExtra("leftViewText", mActivity.getTitle());
        super.startActivity(intent);
    }

    public void startFragment(Class<?> clazz, Bundle arguments)
    {
        // The target is resolved by action only. fragment_class holds the fully qualified name of
        // clazz, and fragment_arguments holds the bundle, which may be null.
        Intent intent = new Intent("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.putExtra("fragment_class", clazz.getName());
        intent.putExtra("fragment_arguments", arguments);
        startActivity(intent);
    }

    public void startFragment(Class<?> clazz)
    {
        Intent intent = new Intent("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.putExtra("fragment_class", clazz.getName());
        startActivity(intent);
    }

    public void startFragmentForResult(Class<?> clazz, int requestCode)
    {
        Intent intent = new Intent("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.putExtra("fragment_class", clazz.getName());
        // Goes through startActivityForResult, not the startActivity override above, so no
        // leftViewText extra is added; the result is matched by requestCode.
        startActivityForResult(intent, requestCode);
    }

    public void startFragmentForResult(Class<?> clazz, Bundle arguments, int requestCode)
    {
        Intent intent = new Intent("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.putExtra("fragment_class", clazz.getName());
        intent.putExtra("fragment_arguments", arguments);
        startActivityForResult(intent, requestCode);
    }


    private void showPermissionDialog() {
        // The dialog is non-cancelable in both the builder and the dialog, and outside touches do
        // not dismiss it, so the user must pick one of the two buttons.
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.warning)
                .setMessage(R.string.permisson_setting)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_setting_btn_ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A package: URI with this app's package name opens the settings
                                // screen on this app's own details page.
                                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                                startActivity(intent);
                            }
                        })
                .setNegativeButton(R.string.dialog_setting_btn_cancel,
                        new DialogInterface.OnClickListener() {

                            // Only closes the dialog; neither onPermissionGranted nor
                            // onPermissionDenied runs on this path.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                            }
                        })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void onPermissionGranted() {
        Log.w(TAG, "已授予权限");
    }

    public void onPermissionDenied() {
        ToastUtil.showLongToast(getContext(), "缺少使用该功能的必要权限");
        Log.w(TAG, "权限被拒绝");
    }



    /**
     * Overloads the framework's requestPermissions(String[], int) with a fixed request code, which
     * onRequestPermissionsResult checks for.
     */
    public void requestPermissions(String...permissions){
        // Below API 23 permissions are granted at install time, so the grant callback runs at
        // once.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean granted = true;
            // The system is asked only if at least one permission is missing, and then the whole
            // list is sent. An empty list leaves granted true and calls onPermissionGranted.
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (!granted) {
                requestPermissions(permissions, BaseActivity.REQUEST_PERMISSION_CODE);
            } else {
                onPermissionGranted();
            }
        } else {
            onPermissionGranted();
        }

    }

    //获取请求权限的回调信息
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers to other request codes go only to super.
        if (requestCode == BaseActivity.REQUEST_PERMISSION_CODE) {
            boolean granted = grantResults.length > 0;
            // The loop stops at the first denial. If that permission may no longer be asked for,
            // the settings dialog replaces both callbacks. With empty result arrays the loop is
            // skipped and onPermissionDenied runs.
            for (int index = 0; index < permissions.length; index++) {
                String per = permissions[index];
                // Example: permissions {A, B} with results {GRANTED, DENIED}, where B can still be
                // asked for; the loop stops at B, granted becomes false and onPermissionDenied
                // runs.
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    boolean never = !shouldShowRequestPermissionRationale(per);
                    if (never) {
                        // denied permanently: point the user to the app settings instead
                        showPermissionDialog();
                        return;
                    }
                    granted = false;
                    break;
                }
            }
            if (granted) {
                onPermissionGranted();
            } else {
                onPermissionDenied();
            }
        }
    }

    public void onDetach()
    {
        super.onDetach();
        Log.i(TAG,"onDetach");
    }

    public void onDestroy()
    {
        super.onDestroy();
        Log.i(TAG,"onDestroy");
        Bridge.clear(this);
        // Runs last, after the base Fragment and Bridge cleanup.
        onChildDestory();
    }

    /**
     * Empty hook for subclasses, called at the end of onDestroy.
     */
    public void onChildDestory()
    {

    }

    public boolean onBackPressed()
    {
        return false;
    }

    @Override
    public void onPause() {
        // Pause is recorded before super, together with whether the fragment is currently visible.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.android.common.fragment.BaseFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.android.common.fragment.BaseFragment");
    }
}
