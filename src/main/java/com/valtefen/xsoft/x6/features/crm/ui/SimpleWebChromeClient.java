/*
 * Replaces WebView's JavaScript dialogs. Alert text goes to a long toast and is acknowledged at
 * once. Confirm opens a dialog that cannot be cancelled, and its buttons answer the page.
 */
package com.valtefen.xsoft.x6.features.crm.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.R;
import com.android.common.util.ToastUtil;

/**
 * Shows a page's alert as a toast and its confirm as a dialog.
 */
public class SimpleWebChromeClient extends WebChromeClient {

    private final Context context;

    public SimpleWebChromeClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        ToastUtil.showLongToast(context, message);
        // The page's script waits until the result is answered, so it is confirmed right after the
        // toast.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // Needs a context that can host a dialog, such as an activity. Back presses and outside
        // taps cannot close it, so the page gets its answer from one of the two buttons.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.cancel();
                    }
                })
                .setCancelable(false)
                .show();
        // Returning true tells the WebView the dialog is handled here, so it shows none of its
        // own.
        return true;
    }
}
