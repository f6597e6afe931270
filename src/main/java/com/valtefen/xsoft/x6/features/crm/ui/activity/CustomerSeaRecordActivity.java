/*
 * Shows a customer's pool record as a web page. newIntent stores the customer id under "data";
 * onCreate sets the layout and calls initView, which installs webViewClient on the layout's
 * WebView and loads the record page with the id as the customer_id query parameter. webViewClient
 * keeps each navigation inside the same WebView and toggles the shared vLoading indicator as pages
 * start and finish, so vLoading has to be looked up in initView before any page begins loading.
 * The remaining overrides wrap lifecycle calls with NBS instrumentation.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.PermissionActivityCheck;
import com.valtefen.xsoft.x6.features.crm.ui.SimpleWebViewClient;
import com.valtefen.xsoft.x6.features.main.WebViewActivity;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

public class CustomerSeaRecordActivity extends WebViewActivity {
    public NBSTraceUnit _nbs_trace;

    /**
     * The id is stored under "data", the same key initView reads with a default of -1.
     */
    public static Intent newIntent(Context context, long customerId) {
        Intent intent = new Intent(context, CustomerSeaRecordActivity.class);
        intent.putExtra("data", customerId);
        return intent;
    }

    private LoadingView vLoading;

    @PermissionActivityCheck("/m/customer_sea/record")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView finds v_loading and web_view in
        // it.
        setContentView(R.layout.activity_customer_sea_record);
        setDisplayHomeAsUpEnabled(true);

        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        vLoading = findViewById(R.id.v_loading);
        WebView webView = findViewById(R.id.web_view);
        // A layout without web_view ends setup here: no client is installed and no page is loaded,
        // though vLoading has already been looked up.
        if (webView == null) {
            return;
        }
        setWebView(webView);

        webView.clearCache(true);
        NBSWebLoadInstrument.setWebViewClient(webView, webViewClient);
        // A missing extra yields -1, so the URL carries customer_id=-1; id 42 gives
        // ".../static/H5/customerPoolRecord.html?customer_id=42", and the encoded variant is
        // enough because a long's text holds only digits and a minus sign.
        webView.loadUrl(AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .addPathSegments("static/H5/customerPoolRecord.html")
                .addEncodedQueryParameter("customer_id", getIntent().getLongExtra("data", -1) + "")
                .build().toString());
        webView.getUrl();
    }

    /**
     * As a field initializer this client exists before onCreate runs, so initView can install it;
     * its callbacks dereference vLoading, which initView assigns before loading.
     */
    private WebViewClient webViewClient = new SimpleWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start shows the indicator and each page finish hides it, so redirects and
            // link clicks show it again.
            vLoading.showProgress(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            vLoading.showProgress(false);
        }
    };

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
