/*
 * Chooser screen that opens either the video flow or the picture picker for a result, then passes
 * whatever comes back straight to its own caller and closes. Tapping cancel or the background
 * closes it with no result set.
 */
package com.valtefen.xsoft.x6.videoeditor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ActivityVideoImageChoiceBinding;
import com.valtefen.xsoft.x6.features.crm.ui.activity.UploadPictureActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class VideoImageChoiceActivity extends Activity implements View.OnClickListener {
    ActivityVideoImageChoiceBinding binding;
    /**
     * Request code for the video flow, while the picture picker uses the literal 200.
     */
    public static final int REQUEST_VIDEO = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and exposes the buttons as fields on the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_image_choice);
        binding.btnCancel.setOnClickListener(this);
        binding.btnImage.setOnClickListener(this);
        binding.btnVideo.setOnClickListener(this);
        // The background view shares the listener, so tapping outside the buttons closes the
        // screen.
        binding.viewBackground.setOnClickListener(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        int id = v.getId();
        if (id == R.id.btn_video) {
            // Passing true puts VideoMainActivity in upload mode, so it returns the uploaded
            // video's info under "result" rather than the raw pick.
            Intent intent = VideoMainActivity.newIntent(this, true);
            startActivityForResult(intent, REQUEST_VIDEO);

        } else if (id == R.id.btn_image) {
            Intent intent = UploadPictureActivity.newIntent(this, false, null,9);
            // Uses request code 200, which onActivityResult does not tell apart from
            // REQUEST_VIDEO.
            startActivityForResult(intent, 200);
        } else {
            // Any other clicked view, meaning cancel or the background, ends up here.
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded as RESULT_OK whatever the request code or the child's result
        // code, so a cancelled child still closes this screen with OK and possibly null data, and
        // callers must check the data.
        setResult(RESULT_OK, data);
        finish();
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    public NBSTraceUnit _nbs_trace;

}
