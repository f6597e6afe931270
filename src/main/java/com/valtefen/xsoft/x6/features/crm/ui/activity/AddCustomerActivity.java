/*
 * Shows the add/edit customer form as an H5 page in a WebView and bridges it to native controls.
 * initData builds the page URL from the intent extras. The submit menu item and the back key call
 * the page's onSubmit() and onTurnBack() functions. The page answers through JavaScript alerts and
 * confirms, which the chrome client turns into toasts, menu and dialog updates, or closing the
 * screen. The WebViewClient tracks whether the main page loaded without error, and onBackPressed
 * reads that flag to decide whether back goes to the page or closes the screen.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.ui.SimpleWebViewClient;
import com.valtefen.xsoft.x6.features.main.WebViewActivity;
import com.valtefen.xsoft.x6.listener.SimpleJsListener;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

import okhttp3.HttpUrl;

/**
 * 添加客户
 */

public class AddCustomerActivity extends WebViewActivity {

    /**
     * Set only by onPageFinished and cleared by a load error of the page itself. While true, back
     * presses go to the page's onTurnBack() handler instead of closing the screen.
     */
    private static final String TAG = "AddCustomerActivity";

    public NBSTraceUnit _nbs_trace;

    private LoadingView vLoading;
    private WebView webView;
    /**
     * Set only by onPageFinished and cleared by a load error of the page itself. While true, back
     * presses go to the page's onTurnBack() handler instead of closing the screen.
     */
    private boolean isLoadFinish = false;

    /**
     * Null until onCreateOptionsMenu runs, which can be after the page has started loading, so the
     * chrome client checks it before enabling it.
     */
    private MenuItem submitMenu;

    /**
     * 0 (the default when the extra is absent) means add mode; any value above 0 switches title,
     * menu text and operate_type to edit.
     */
    private long customerId;
    /**
     * Forwarded unchanged as the customer_type query parameter; callers pass one of the
     * OperateSource values.
     */
    private String mType;

    /**
     * String values for the "type" extra, telling the page whether the customer belongs to the
     * user's own list or to the shared pool.
     */
    public interface OperateSource {
        String MY_CUSTOMER_LIST = "customer";
        String CUSTOMER_SEA = "sea";
    }

    /**
     * Created on first use and reused for later submits.
     */
    private ProgressDialog progressDialog;

    public static Intent newEditIntent(@NonNull Context context, long customerId) {
        Intent intent = new Intent(context, AddCustomerActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("type", OperateSource.MY_CUSTOMER_LIST);
        return intent;
    }

    public static Intent newEditSeaIntent(@NonNull Context context, long customerId) {
        Intent intent = new Intent(context, AddCustomerActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("type", OperateSource.CUSTOMER_SEA);//从客户公海里边进入编辑页面
        return intent;
    }

    /**
     * @param type 类型:从 {@link OperateSource}取值
     */
    public static Intent newAddIntent(@NonNull Context context, String type) {
        // No customerId extra is put here, so initData reads the default 0 and opens the form in
        // add mode.
        Intent intent = new Intent(context, AddCustomerActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_add_customer);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        webView = findViewById(R.id.web_view);
        vLoading = findViewById(R.id.v_loading);

        // The client is installed through the instrumentation helper rather than by calling
        // webView.setWebViewClient directly.
        NBSWebLoadInstrument.setWebViewClient(webView,webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // Clears the cache including disk files, so the form page is fetched again on each
        // opening.
        webView.clearCache(true);
        setWebView(webView);
        // Page scripts can reach SimpleJsListener as the global object "app".
        webView.addJavascriptInterface(new SimpleJsListener(this), "app");

        // Stays visible until onProgressChanged reports 100.
        vLoading.showProgress(true);
    }


    private void initData() {
        customerId = getIntent().getLongExtra("customerId", 0);
        mType = getIntent().getStringExtra("type");
        setTitle(customerId > 0 ? R.string.title_activity_edit_customer : R.string.title_activity_add_customer);
        // OkHttp percent-encodes the '#' inside a path segment, so the built string contains
        // "/H5/%23/crm/add?..." and replaceFirst puts the '#' back. The query then sits after the
        // fragment, where the hash router reads it. For example, customerId 42 with type "sea"
        // gives ".../H5/#/crm/add?customer_id=42&operate_type=edit&customer_type=sea". With
        // customerId 0 the result is "customer_id=&operate_type=add".
        webView.loadUrl(AppConstants.HttpConfig.BASE_HTTP_URL
                .newBuilder()
                .addPathSegments("H5/#/crm/add")
                .addQueryParameter("customer_id", customerId > 0 ? String.valueOf(customerId) : "")
                .addQueryParameter("operate_type", customerId > 0 ? "edit" : "add")
                .addQueryParameter("customer_type", mType)
                .build()
                .toString()
                .replaceFirst("/H5/%23/", "/H5/#/"));
    }

    @Override
    public void onBackPressed() {
        // Once the page has loaded, back is handed to the page script, which decides whether to
        // leave. Before loading, or after a main-page error, back closes the screen normally.
        if (isLoadFinish) {
            webView.loadUrl("javascript:onTurnBack()");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        submitMenu = menu.findItem(R.id.menu_submit);
        submitMenu.setTitle(customerId > 0 ? R.string.complete : R.string.submit);
        // Kept disabled until the page reports full progress, so onSubmit() is not called before
        // the page script exists.
        submitMenu.setEnabled(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        int id = item.getItemId();
        if (id == R.id.menu_submit) {
            // Disabling the item blocks a second submit; it is only re-enabled when the page
            // raises an alert or progress reaches 100 again.
            item.setEnabled(false);
            showProgressDialog(true);
            // The page reports the outcome through alert or confirm, which webChromeClient
            // handles.
            webView.loadUrl("javascript:onSubmit()");
        }
        boolean result = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return result;
    }


    private void showProgressDialog(boolean show) {
        // Showing a dialog on a finishing activity would fail, so a show request is dropped then;
        // hide requests still go through.
        if (show && isFinishing()) return;
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                // Back can dismiss the dialog, but a touch outside it cannot.
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.waiting));
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the window goes away, so it is not leaked with the destroyed
        // activity.
        showProgressDialog(false);
        super.onDestroy();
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


    private WebViewClient webViewClient = new SimpleWebViewClient() {
        // Reset at each onPageStarted, set by load errors, and read in onPageFinished to decide
        // isLoadFinish for that load.
        private boolean loadFailed;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation, links included, is loaded in this same WebView instead of being
            // handed to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadFailed = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.i(TAG, "onPageFinished " + url);
            // For example, a 404 on the main page sets loadFailed through onReceivedHttpError, so
            // isLoadFinish stays false and back closes the screen instead of calling onTurnBack().
            isLoadFinish = !loadFailed;
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Only main-frame responses count, so a failed image or script on the page does not
            // block back handling.
            if (request.isForMainFrame()) {
                loadFailed = true;
                isLoadFinish = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            loadFailed = true;
            isLoadFinish = false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // What happens to the load itself is left to the superclass; here only the
            // back-delegation flag is cleared.
            super.onReceivedSslError(view, handler, error);
            isLoadFinish = false;
        }
    };

    /**
     * The page uses alert and confirm as its channel back to native code.
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert text appears as a toast instead of a dialog. The submit item is re-enabled
            // and the progress dialog hidden, so the user can correct the form and submit again.
            showLongToast(message);
            if (submitMenu != null) submitMenu.setEnabled(true);
            showProgressDialog(false);
            // Confirming releases the page script, which is blocked until the JsResult is
            // resolved.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // OK confirms and closes the screen; Cancel and dismissing the dialog both cancel, so
            // the page's confirm() returns false. Every path resolves the result, which the page
            // needs because its script waits on it.
            new AlertDialog.Builder(AddCustomerActivity.this)
                    .setMessage(message)
                    .setTitle("提示")
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                            finish();
                        }
                    }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.cancel();
                }
            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    result.cancel();
                }
            }).show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Full progress ends the loading state and allows submitting.
            if (newProgress >= 100) {
                vLoading.showProgress(false);
                if (submitMenu != null) submitMenu.setEnabled(true);
            }
        }
    };

}
