/*
 * Callbacks from a web page; the methods marked JavascriptInterface are the ones a WebView lets
 * page JavaScript call.
 */
package com.valtefen.xsoft.x6.listener;

import android.webkit.JavascriptInterface;

public interface OnJsListener {
    void onAppSubmitSuccess();
    void onAppSessionTimeout();

    @JavascriptInterface
    void onAppSetNaviBar(String naviBar);

    @JavascriptInterface
    void onAppLoaded();

    @JavascriptInterface
    void onAppCancel();
}
