/*
 * Hosts a web view fragment under a custom toolbar that replaces the stock action bar controls.
 * newIntent packs the fragment class and its arguments into the intent, and the base activity
 * supplies the hosted fragment through getFragment. The title and subtitle setters keep the custom
 * text views in sync, and back presses from the keys or either toolbar button go first to the
 * fragment. Results from other activities are forwarded to the share library.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDBUtil;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.WebViewFragment;
import com.android.common.activity.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.socialize.UMShareAPI;

public class WebViewBrowserActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    private Toolbar mToolbar;
    private ImageButton mNavButtonView;
    private TextView toolbarTitle;
    private TextView vSubtitle;
    private TextView mCancelButtonView;

    /**
     * Same as the three-argument form with no fragment arguments.
     */
    public static Intent newIntent(Context packageContext, Class<? extends Fragment> fragmentClass) {
        return newIntent(packageContext, fragmentClass, null);
    }

    public static Intent newIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle args) {
        Intent intent = new Intent(context, WebViewBrowserActivity.class);
        // The FRAGMENT_VIEW action with the extras "fragment_class" and "fragment_arguments"
        // describes which fragment to host and with what arguments.
        intent.setAction("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("fragment_arguments", args);
        intent.putExtra("fragment_class", fragmentClass);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);
        setDisplayHomeAsUpEnabled(true);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        vSubtitle = (TextView) findViewById(R.id.toolbar_subtitle);
        mCancelButtonView = (TextView) findViewById(R.id.btn_cancel);
        mNavButtonView = (ImageButton) findViewById(R.id.btn_back);
        // The back and cancel buttons share one listener, so both go through onBackPressed and let
        // the fragment handle the press first.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        mNavButtonView.setOnClickListener(listener);
        mCancelButtonView.setOnClickListener(listener);

        setSupportActionBar(mToolbar);
        // Copies the title the activity already has, since it may have been set before the toolbar
        // views were found.
        toolbarTitle.setText(getTitle());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The null check covers calls made before initView has found the toolbar title.
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        if (toolbarTitle != null) {
            toolbarTitle.setText(titleId);
        }
    }

    /**
     * Left empty, so the call in onCreate has no effect; navigation uses the custom back and
     * cancel buttons instead.
     */
    @Override
    public void setDisplayHomeAsUpEnabled(boolean enable) {

    }

    public void setSubtitle(CharSequence subtitle) {
        if (vSubtitle != null) {
            vSubtitle.setText(subtitle);
            // An empty or null subtitle hides the view, so no blank line is left in the toolbar.
            vSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Exactly one of the back and cancel buttons is visible after each call; both act the same,
     * since they share one listener.
     */
    public void setCancel(boolean isCancel) {
        if (isCancel) {
            mNavButtonView.setVisibility(View.GONE);
            mCancelButtonView.setVisibility(View.VISIBLE);
        } else {
            mCancelButtonView.setVisibility(View.GONE);
            mNavButtonView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Assumes the hosted fragment is a WebViewFragment. If it returns false, the default back
        // runs; if there is no fragment, the press is ignored.
        WebViewFragment lastFragment = (WebViewFragment) getFragment();
        if (lastFragment != null) {
            if (!lastFragment.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs these results to finish share or login flows it started.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        // Runs each time the activity comes back into view after being stopped.
        PhoneRecordsDBUtil.updateNotCompleteDataThenUpload(this);
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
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
