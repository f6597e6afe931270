/*
 * Shows the customer-detail H5 page in claim mode for one pool customer passed in the intent.
 * initData reads the CustomerSea extra before initView runs, because initView needs its id to
 * build the page URL. The web view is set up through the inherited setWebView with a
 * SimpleJsListener. A loading indicator stays visible until the page reports that it has finished.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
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

public class CustomerClaimActivity extends WebViewActivity {

    public NBSTraceUnit _nbs_trace;

    /**
     * Stores the customer under the data key, which initData reads back with getParcelableExtra.
     */
    public static Intent newIntent(Context context, CustomerSea customerSea) {
        Intent intent = new Intent(context, CustomerClaimActivity.class);
        intent.putExtra("data", customerSea);
        return intent;
    }

    private LoadingView vLoading;
    private WebView webView;
    private CustomerSea customerSea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_claim);
        setDisplayHomeAsUpEnabled(true);
        setTitle("领取");
        // initData must run first, because initView dereferences customerSea to build the URL.
        initData();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        customerSea = getIntent().getParcelableExtra("data");
    }

    private void initView() {
        webView = findViewById(R.id.web_view);
        vLoading = findViewById(R.id.v_loading);
        // The progress stays visible until onPageFinished of the client installed below hides it.
        vLoading.showProgress(true);
        // The URL is the base URL plus static/H5/crm_customer_detail.html, with customer_id set to
        // the customer's id and operate_type=claim.
        String url = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .addPathSegments("static/H5/crm_customer_detail.html")
                .addQueryParameter("customer_id", String.valueOf(customerSea.getId()))
                .addQueryParameter("operate_type", "claim")
                .build().toString();

        Log.i("CustomerClaimActivity", "" + url);
        setWebView(webView, new SimpleJsListener(this));
        webView.loadUrl(url);
        // Installs the client through the instrumentation wrapper; its onPageFinished calls super
        // and then hides the loading view.
        NBSWebLoadInstrument.setWebViewClient(webView, new SimpleWebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                vLoading.showProgress(false);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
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
