/*
 * Hosts an image preview fragment inside the common single-fragment layout. newIntent puts the
 * fragment class and a nested argument Bundle into the intent, and the Bundle carries the media
 * list and the choice limit. The back key goes to the fragment first. The remaining lifecycle
 * overrides only wrap the superclass calls with tracing hooks.
 */
package com.valtefen.xsoft.x6.features.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.photo.entity.MediaItem;
import com.android.common.activity.BaseActivity;
import com.android.common.fragment.BaseFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

public class ImagePreviewActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * The list goes under "data" and the limit under "maxChoiceNumber" in a Bundle stored as
     * "fragment_arguments". The class is stored as a Serializable extra under "fragment_class",
     * with the FRAGMENT_VIEW action set.
     */
    public static Intent newIntent(Context context, Class<? extends ImagePreviewFragment> fragmentClass, ArrayList<MediaItem> data, int maxChoiceNumber) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", data);
        args.putInt("maxChoiceNumber", maxChoiceNumber);
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.setAction("com.android.common.intent.action.FRAGMENT_VIEW");
        intent.putExtra("fragment_class", fragmentClass);
        intent.putExtra("fragment_arguments", args);
        return intent;
    }

    /**
     * Uses ImagePreviewFragment itself as the hosted fragment class.
     */
    public static Intent newIntent(Context context, ArrayList<MediaItem> data, int maxChoiceNumber) {
        return newIntent(context, ImagePreviewFragment.class, data, maxChoiceNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_fragment);
        setDisplayHomeAsUpEnabled(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        // The preview fragment answers back itself, returning the checked list.
        Fragment fragment = getFragment();
        // Default back handling runs when the fragment is not a BaseFragment or does not consume
        // the event.
        if (!(fragment instanceof BaseFragment) || !((BaseFragment) fragment).onBackPressed()) {
            super.onBackPressed();
        }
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
