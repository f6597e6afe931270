/*
 * Wraps caller content in a shared dialog frame that has a title, a content area and OK/Cancel
 * buttons. The setContentView and setTitle overrides only store the view and the title. onCreate
 * inflates the frame, and initView then inserts them, so both must be set before the dialog is
 * first created. Each button calls its stored listener, if any, and then dismisses the dialog.
 */
package com.valtefen.xsoft.x6.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CustomDialog extends Dialog {

    /**
     * Views from the frame layout, found in initView.
     */
    private TextView tvTitle;
    private FrameLayout vContent;

    /**
     * Pending content and title, kept until initView applies them.
     */
    private View mChildView;
    private CharSequence mTitle;
    private DialogInterface.OnClickListener mOkClickListener;
    private DialogInterface.OnClickListener mCancelClickListener;

    public CustomDialog(Context context) {
        this(context, R.style.AppTheme_Dialog_Custom);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes to the superclass because this class's own setContentView overrides only store a
        // child view.
        super.setContentView(R.layout.dialog_content);

        initView();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Before onCreate, vContent is still null, so the view is inflated without a parent and
        // gets no layout params from one.
        mChildView = getLayoutInflater().inflate(layoutResID, vContent, false);
    }

    @Override
    public void setContentView(View view) {
        mChildView = view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mChildView = view;
        mChildView.setLayoutParams(params);
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    @Override
    public void setTitle(int titleId) {
        mTitle = getContext().getResources().getString(titleId);
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        vContent = (FrameLayout) findViewById(R.id.v_content);
        findViewById(R.id.btn_ok).setOnClickListener(clickListener);
        findViewById(R.id.btn_cancel).setOnClickListener(clickListener);

        // The content must have been set by now, because adding a null child makes addView throw.
        vContent.addView(mChildView);
        tvTitle.setText(mTitle);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // Listeners receive this dialog with BUTTON_POSITIVE or BUTTON_NEGATIVE, so one
            // DialogInterface.OnClickListener can serve both buttons.
            switch (v.getId()) {
                case R.id.btn_ok:
                    if (mOkClickListener != null) {
                        mOkClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }

                    dismiss();
                    break;
                case R.id.btn_cancel:
                    if (mCancelClickListener != null) {
                        mCancelClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_NEGATIVE);
                    }

                    dismiss();
                    break;
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    public void setOnOkClickListener(DialogInterface.OnClickListener clickListener) {
        mOkClickListener = clickListener;
    }

    public void setOnCancleClickListener(DialogInterface.OnClickListener clickListener) {
        mCancelClickListener = clickListener;
    }
}
