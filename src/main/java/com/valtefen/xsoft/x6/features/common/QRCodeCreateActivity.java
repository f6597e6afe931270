/*
 * Turns the "url" intent extra into a 480x480 QR code bitmap, shows it, and lets the user save it.
 * Save runs QRCodeUtil.saveBitmap on a new background thread, which posts message 1 on success or
 * 2 on failure to the handler, and the handler shows the matching toast. Cancel, or any other view
 * using this listener, closes the screen. bitmap is written once in onCreate and read by the save
 * thread. The remaining lifecycle overrides only add tracing calls.
 */
package com.valtefen.xsoft.x6.features.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.utils.QRCodeUtil;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 创建二维码，并可保存
 */
public class QRCodeCreateActivity extends AppBaseActivity implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    private Button btnCancel;
    private Button btnSave;

    private ImageView ivQRCode;

    /**
     * Built with the no-argument constructor, so it is tied to the thread that creates the
     * activity (the main thread), and the toasts below are shown there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1 means the save succeeded; any other value, here 2, is reported as a failure.
            if (msg.what == 1) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLongToast(getApplicationContext(), "保存成功");
                    }
                });
            } else {
                ToastUtil.showLongToast(getApplicationContext(), "保存失败");
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_qr_code_create);

        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnSave = (Button) findViewById(R.id.btn_save);
        btnCancel.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        ivQRCode = (ImageView) findViewById(R.id.iv_qr_code_bitmap);

        // With no url, bitmap stays null and the save button then does nothing.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            bitmap = QRCodeUtil.createQRCodeBitmap(url, 480, 480);
            ivQRCode.setImageBitmap(bitmap);
        }

        // The title is optional; without it the default activity title stays.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        switch (v.getId()) {
            case R.id.btn_save:
                // The save is skipped when no QR code was created, and the user gets no message.
                if (bitmap != null) {
                    // Runs the save on a new thread so writing the file doesn't block the UI; each
                    // tap starts a new save.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Boolean success = QRCodeUtil.saveBitmap(QRCodeCreateActivity.this, bitmap);
                            if (success) {
                                handler.sendEmptyMessage(1);
                            } else {
                                handler.sendEmptyMessage(2);
                            }
                        }
                    }).start();
                }
                break;

            // Covers btn_cancel and any other view that uses this listener, and closes the screen.
            default:
                finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Null until onCreate gets a non-empty url; after that the click handler only reads it.
     */
    private Bitmap bitmap;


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
