package com.valtefen.xsoft.x6.features.crm.ui;

import android.webkit.WebViewClient;

/**
 * The WebViewClient the CRM pages start from; each screen overrides only the callbacks it needs.
 */
public class SimpleWebViewClient extends WebViewClient {
}
