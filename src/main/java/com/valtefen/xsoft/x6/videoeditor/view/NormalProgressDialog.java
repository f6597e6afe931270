/*
 * Keeps at most one app-wide, non-cancelable progress dialog in a static field.
 */
package com.valtefen.xsoft.x6.videoeditor.view;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 全局的"加载中"对话框：showLoading 显示，stopLoading 关闭（可在任意线程调用）
 */
public class NormalProgressDialog {
    private static ProgressDialog sDialog;

    public static void showLoading(Activity activity) {
        // Dismisses a dialog still showing before a new one replaces the reference, so no earlier
        // dialog is left that stopLoading can no longer reach.
        stopLoading();
        sDialog = new ProgressDialog(activity);
        sDialog.setMessage("加载中...");
        // Back and outside taps cannot close it; only stopLoading does.
        sDialog.setCancelable(false);
        sDialog.show();
    }

    public static void stopLoading() {
        if (sDialog != null) {
            sDialog.dismiss();
            sDialog = null;
        }
    }
}
