/*
 * Base class for activities that show web pages; a subclass hands its WebView to setWebView before
 * loading. The one-argument form turns on JavaScript, DOM storage, databases, file access and
 * automatic image loading, allows mixed content in compatibility mode and extends the user agent.
 * The two-argument form applies the same settings and then exposes an object to page scripts under
 * the global name app.
 */
package com.valtefen.xsoft.x6.features.main;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.common.activity.BaseActivity;

/**
 * 加载H5页面的Activity基类：setWebView 设置好页面所需的 WebView 选项，并可把 JS 接口以 "app" 名注入页面
 */
public class WebViewActivity extends BaseActivity {

    @SuppressLint("SetJavaScriptEnabled")
    protected void setWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Appends " AndroidAPP" to the WebView's default user agent and keeps the rest of it
        // unchanged.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " AndroidAPP");
        webView.setFocusable(true);
    }

    @SuppressLint("JavascriptInterface")
    protected void setWebView(WebView webView, Object jsInterface) {
        setWebView(webView);
        // The object is added after the settings, so JavaScript is already enabled; page scripts
        // reach it by the name "app".
        webView.addJavascriptInterface(jsInterface, "app");
    }
}
