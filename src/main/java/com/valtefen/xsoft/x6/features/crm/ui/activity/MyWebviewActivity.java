package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.valtefen.xsoft.x6.R;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import java.net.URISyntaxException;

public class MyWebviewActivity extends AppBaseActivity {
    public NBSTraceUnit _nbs_trace;
    private WebView webView;
    private String   mUrl;

    /**
     * A null url leaves the WebView blank, and an empty title makes onCreate fall back to the
     * page's own title.
     */
    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, MyWebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_webview);
        setDisplayHomeAsUpEnabled(true);
        webView = (WebView) findViewById(R.id.wv_my_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        webSettings.setBlockNetworkImage(false);     //不阻止加载网络图片
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //设置允许Https访问Http
        webSettings.setDomStorageEnabled(true);             //Dom Storage
        webSettings.setAllowFileAccess(true);               //设置可以访问文件
        webSettings.setAppCacheEnabled(true);               //开启 application Cache 功能
        webSettings.setDatabaseEnabled(true);               // 启用数据库
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        // Application-cache files are stored in an app-private directory named cache.
        webSettings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        // Cached content is used whenever present, even if it has expired; the network is used
        // only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setFocusable(true);
        NBSWebViewClient webViewClient = new NBSWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true below means the WebView never navigates on its own: each URL is
                // either loaded explicitly or handed to another app.
                if (url.startsWith("alipays://platformapi/startapp"))
                {
                    if (isAliPayInstalled(MyWebviewActivity.this)) {
                        try {
                            // The link is parsed into an Intent, and its component and selector
                            // are then cleared, so the system resolves it from its action,
                            // category and data instead of from any explicit target carried in the
                            // URI.
                            Intent intent = Intent.parseUri(url,
                                    Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            startActivity(intent);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    } else {
                        MyWebviewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLongToast(getApplicationContext(), "您未安装支付宝，无法跳转！");
                            }
                        });
                    }
                } else {
                    // Ordinary links load into this same view, so they are added to its back
                    // history.
                    view.loadUrl(url);
                }
                return true;
            }
        };
        // The client is registered through NBSWebLoadInstrument so that the NBS agent observes
        // page loads.
        NBSWebLoadInstrument.setWebViewClient(webView, webViewClient);

        mUrl = getIntent().getStringExtra("url");
        if (mUrl != null) {
            webView.loadUrl(mUrl);
        }
        String mTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(mTitle)) {
            // Example: with no title extra, the title after 2000 ms is whatever the page reports
            // at that moment; a page that is still loading may have no title yet.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String title = webView.getTitle();
                    setTitle(title);
                }
            }, 2000);
        } else {
            setTitle(mTitle);
        }

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // With history, the back key goes back a page and consumes the key, unless the current URL
        // is the help page, in which case the activity finishes; without history it finishes, and
        // both finishing paths still fall through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 监听返回键
            if (webView.canGoBack()) {
                String url = webView.getUrl();
                if (url != null && url.equals("https://docs.example/help/app")) {
                    finish();
                } else {
                    webView.goBack();//返回上一页面
                    return true;
                }
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies the same rules as the back-key path but never calls super, so the screen closes only
     * through the finish calls here.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            String url = webView.getUrl();
            if (url != null && url.equals("https://docs.example/help/app")) {
                finish();
            } else {
                webView.goBack();//返回上一页面
            }
        } else {
            finish();
        }
    }
    /**
     * Checks whether any installed activity can view the alipays start-app URI; resolveActivity
     * returns null when none can.
     */
    public static boolean isAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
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
