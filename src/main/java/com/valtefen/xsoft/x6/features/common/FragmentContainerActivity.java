/*
 * Generic host screen that creates a Fragment from a class name passed in the intent and places it
 * in v_container. newIntent writes three extras, and onCreate reads them back: the title sets the
 * toolbar text or hides the toolbar, the Bundle becomes the fragment's arguments, and the class
 * name is instantiated by reflection. The other lifecycle overrides only add tracing calls.
 */
package com.valtefen.xsoft.x6.features.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.R;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 通用，用来承载Fragment
 */
public class FragmentContainerActivity extends AppBaseActivity {

    public NBSTraceUnit _nbs_trace;
    private Bundle transBundle;
    private String title;
    private String className;


    /**
     * calssName must be the fully qualified name of a Fragment subclass with an accessible
     * no-argument constructor; otherwise the container stays empty.
     */
    public static Intent newIntent(Context context, Bundle bundle, String title, String calssName) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.putExtra("bundle", bundle);
        intent.putExtra("title", title);
        intent.putExtra("className", calssName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        Intent intent = getIntent();
        className = intent.getStringExtra("className");
        title = intent.getStringExtra("title");
        transBundle = intent.getBundleExtra("bundle");

        // A null or empty title hides the whole toolbar, not just its text.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            getToolbar().setVisibility(View.GONE);
        }

        // Skipped when savedInstanceState is present, so a recreated activity doesn't add a second
        // copy of the fragment.
        if (savedInstanceState == null && !TextUtils.isEmpty(className)) {
            try {
                Class<?> argClass = Class.forName(className);
                Object instance = argClass.newInstance();
                // A class that loads but is not a Fragment is dropped silently, leaving the
                // container empty.
                if (instance instanceof Fragment) {
                    Fragment fragment = (Fragment) instance;
                    // Without a Bundle the fragment gets no arguments at all, rather than an empty
                    // Bundle.
                    if (transBundle != null) {
                        fragment.setArguments(transBundle);
                    }
                    // replace swaps out any fragment already in v_container; on recreation the
                    // restored fragment is kept instead.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.v_container, fragment)
                            .commit();
                }
            } catch (ClassNotFoundException e) {
                // Each reflection failure is only printed; the activity stays open with an empty
                // container.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }

        }

        NBSAppInstrumentation.activityCreateEndIns();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
