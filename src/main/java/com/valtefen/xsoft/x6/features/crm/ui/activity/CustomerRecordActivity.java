/*
 * Reads a customer id and an optional OperationLog from its intent, wraps the id in a Customer,
 * and at once opens the CRM web screen for the customer log route, passing a category from
 * getType, then finishes itself. initView holds the setup for an in-place WebView: a loading
 * indicator that clears at full progress, JavaScript alerts shown as toasts, a 403 response that
 * closes the screen, and a URL built from BASE_HTTP_URL with the customer id as a query parameter.
 * The lifecycle overrides wrap each super call with NBS instrumentation.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ActivityWebBinding;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.valtefen.xsoft.x6.features.crm.ui.SimpleWebViewClient;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.android.common.activity.BaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

public class CustomerRecordActivity extends BaseActivity {
    private static final String KEY_OPERATION_LOG = "operation_log";
    public NBSTraceUnit _nbs_trace;

    /**
     * The id goes under the literal key "customerId" and the log under KEY_OPERATION_LOG; onCreate
     * reads both back with the same strings, and the log must be Parcelable because it is read
     * with getParcelableExtra.
     */
    public static Intent newIntent(Context context, long customerId, OperationLog operationLog) {
        Intent intent = new Intent(context, CustomerRecordActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra(KEY_OPERATION_LOG, operationLog);
        return intent;
    }

    private ActivityWebBinding binding;

    private long customerId;
    private Customer customer;
    private OperationLog operationLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        // A missing id defaults to 0, giving a Customer with id 0 rather than an error; a missing
        // log leaves operationLog null, which getType treats as category 0.
        customerId = getIntent().getLongExtra("customerId", 0);
        operationLog = getIntent().getParcelableExtra(KEY_OPERATION_LOG);
        customer = new Customer();
        customer.setId(customerId);

        // The web screen is started before finish(), so this activity drops off the back stack and
        // Back from the web page returns straight to whoever launched this one.
        Intent intent = getIntent("项目操作记录", "H5/#/crm/customer/log");
        startActivity(intent);
        finish();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Hands the Customer built in onCreate and the current getType result to
     * CrmWebViewFragment.newCustomerIntent, so it must run only after customer has been set.
     */
    public Intent getIntent(String title, String domain) {
        return CrmWebViewFragment.newCustomerIntent(CustomerRecordActivity.this, title, domain, customer, getType());
    }

    /**
     * Maps log types 17, 18, 19 and 40 to 1, types 0 and 39 to 2, and any other type or a null log
     * to 0; a log of type 39 yields 2, while type 20 falls through the switch to 0.
     */
    public int getType() {
        if (operationLog != null) {
            int logType = operationLog.getType();
            switch (logType) {
                case 17:
                case 18:
                case 19:
                case 40: {
                    return 1;
                }
                case 0:
                case 39: {
                    return 2;
                }
            }
        }
        return 0;
    }

    private void initView() {
        // Pull-to-refresh is switched off, the cache cleared so the page is fetched fresh, and the
        // loading indicator shown until onProgressChanged hides it.
        binding.refreshLayout.setEnabled(false);
        binding.webView.clearCache(true);
        binding.vLoading.showProgress(true);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can be reported many times; the indicator is hidden only once it
                // reaches 100.
                if (newProgress >= 100) {
                    binding.vLoading.showProgress(false);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The alert text becomes a toast; confirming the JsResult and returning true tells
                // the WebView the alert was handled, so no native dialog appears and the page's
                // script continues.
                showShortToast(message);
                result.confirm();
                return true;
            }
        });
        // The client is installed through NBSWebLoadInstrument so page loads are instrumented;
        // both error callbacks call super first and then close the activity on 403.
        NBSWebLoadInstrument.setWebViewClient(binding.webView, new SimpleWebViewClient() {
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (errorCode == 403) {
                    finish();
                }
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                if (webResourceResponse.getStatusCode() == 403) {
                    finish();
                }
            }
        });

        // OkHttp's addPathSegments splits the path on '/' and encodes the '#' segment as %23, so
        // the replace restores the hash route: customer 42 gives
        // ".../H5/%23/crm/customer/log?customerId=42" before and
        // ".../H5/#/crm/customer/log?customerId=42" after.
        String url = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .addPathSegments("H5/#/crm/customer/log")
                .addQueryParameter("customerId", String.valueOf(customerId))
                .build()
                .toString()
                .replace("%23", "#");

        binding.webView.loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
        // The monitor learns of the stop before super.onStop, mirroring the order used in onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
