/*
 * Hosts a web page inside a pull-to-refresh layout and connects it to native features. The static
 * newIntent helpers pack arguments into a Bundle and hand them to the browser activity, which
 * shows this fragment or a subclass. On the first view creation the binding is inflated, then
 * initView, initWebView and setupView run in that order, so a subclass can load pages in setupView
 * once the WebView exists. Link clicks pass through a custom client that rewrites office and PDF
 * links to viewer pages and turns tel: links into a confirmed call, and subclasses adjust loading
 * through the onShouldOverrideUrlLoading and onLoadFinished hooks. The page and the app talk
 * through the "app" JavaScript interface and javascript: URLs.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.FragmentWebBinding;
import com.valtefen.xsoft.x6.features.crm.ui.SimpleWebChromeClient;
import com.valtefen.xsoft.x6.features.crm.ui.SimpleWebViewClient;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WebViewBrowserActivity;
import com.valtefen.xsoft.x6.listener.OnJsListener;
import com.valtefen.xsoft.x6.utils.BASE64Encoder;
import com.valtefen.xsoft.x6.widget.MWebView;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.BitmapUtils;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class WebViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key under which the customer-id newIntent overload stores the id as a long.
     */
    public static final String KEY_CUSTOMER_ID = "customerId";
    public NBSTraceUnit _nbs_trace;
    private FragmentWebBinding mBinding;
    /**
     * Created in initWebView rather than inflated, and set to null in onDestroy; the methods that
     * use it without a null check assume the fragment is between those two points.
     */
    private WebView webView;

    /**
     * Builds a launch intent for a subclass that needs a customer; for example, customerId 42 is
     * stored as the long 42 under "customerId" in the arguments.
     */
    public static Intent newIntent(Context context, Class<? extends WebViewFragment> fragmentClazz, long customerId) {
        Bundle args = new Bundle();
        args.putLong(KEY_CUSTOMER_ID, customerId);
        return WebViewBrowserActivity.newIntent(context, fragmentClazz, args);
    }

    /**
     * Passes a caller-built Bundle through unchanged, for subclasses with their own arguments.
     */
    public static Intent newIntent(Context context, Class<? extends WebViewFragment> fragmentClazz, Bundle args) {
        return WebViewBrowserActivity.newIntent(context, fragmentClazz, args);
    }

    /**
     * Opens the base fragment for a plain address, which is stored under the key "data".
     */
    public static Intent newIntent(Context context, String url) {
        Bundle args = new Bundle();
        args.putString("data", url);
        return WebViewBrowserActivity.newIntent(context, WebViewFragment.class, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so the measured span covers the
        // base class work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.WebViewFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept when the view is recreated, so inflation and the three setup steps
        // run only on the first call; later calls reuse the same root and the same WebView.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
            initView();
            initWebView();
            setupView();
        }
        View root = mBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.WebViewFragment");
        return root;
    }

    private void initView() {
        mBinding.vLoading.showProgress(true);
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = new MWebView(getContext());
        // The WebView is drawn in software instead of through hardware layers.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Pull-to-refresh starts disabled; setRefreshEnabled turns it on.
        mBinding.refreshLayout.setEnabled(false);
        mBinding.refreshLayout.addView(webView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置支持js脚本
        webSettings.setBlockNetworkImage(false);

        // On API 19 and above, images load automatically. Below that level, automatic image
        // loading is off, the application cache is capped at 1024 * 1024 * 20 = 20971520 bytes,
        // and render priority is set to high.
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
            webSettings.setAppCacheMaxSize(1024 * 1024 * 20);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, a secure page may load some insecure sub-resources under
            // compatibility rules instead of having them all blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //缓存设置
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//LOAD_CACHE_ONLY不使用网络，只读取本地缓存数据        LOAD_DEFAULT（默认）根据cache-control决定是否从网络上取数据
        webSettings.setDomStorageEnabled(true);//DOM Storage
        webSettings.setAllowFileAccess(false);//不允许访问文件系统，file:///android_asset 下的页面（如 pdf 预览）照常加载
        webSettings.setAppCacheEnabled(true);//应用可以有缓存
        webSettings.setDatabaseEnabled(true);//数据库缓存
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);//只有 android_asset 下的页面能以 file:// 打开，pdf 预览页要据此取远程 pdf
        webSettings.setDomStorageEnabled(true);
        String userAgentString = webSettings.getUserAgentString();
        // Appends " AndroidAPP" to the default user agent, so a page can tell from that suffix
        // that it is running inside the app.
        webSettings.setUserAgentString(userAgentString + " AndroidAPP");
        // The application cache lives in a private app directory named "cache".
        webSettings.setAppCachePath(getContext().getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());

        webView.setWebChromeClient(new SimpleWebChromeClient(getContext()));
        // webViewClient holds the same freshly built WebView, so the instanceof test below is true
        // and the client is installed through the tracing instrument's setWebViewClient.
        WebView webViewClient = this.webView;
        SimpleWebViewClient simpleWebViewClient = new SimpleWebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                String scheme = "image://";
                if (url.startsWith(scheme)) {
                    Uri uri = Uri.parse(url);
                    ByteArrayOutputStream write = new ByteArrayOutputStream();
                    try {
                        Bitmap bitmap = BitmapUtils.decodeBitmap(uri.getPath(), 240, 240);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, write);
                        ByteArrayInputStream read = new ByteArrayInputStream(write.toByteArray(), 0, write.size());
                        write.close();
                        bitmap.recycle();
                        return new WebResourceResponse("image/png", "UTF-8", read);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Office document links, for example one ending in .xlsx, are routed to an online
                // viewer page with the original address appended as its src parameter.
                if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".xls") || url.endsWith(".xlsx") || url.endsWith(".ppt") || url.endsWith(".pptx")) {
                    url = "https://view.officeapps.live.com/op/view.aspx?src=" + url;
                } else if (url.endsWith(".pdf")) {
                    if (!"".equals(url)) {
                        String encodedUrl = null;
                        try {
                            // The PDF address is Base64-encoded from its UTF-8 bytes and passed as
                            // the file parameter of the PDF viewer bundled in the app's assets; if
                            // encoding fails, the raw address is used.
                            encodedUrl = new BASE64Encoder().encode(url.getBytes("UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        if (encodedUrl != null) {
                            url = encodedUrl;
                        }
                    }
                    url = "file:///android_asset/pdfjs/web/viewer.html?file=" + url;
                } else if (url.startsWith("tel:")) {
                    // A link such as tel:123 yields 123. The call prompt runs on the UI thread,
                    // and true is returned so the WebView does not navigate.
                    String callurl = url.replace("tel:", "");
                    if (WebViewFragment.this.getActivity() != null) {
                        WebViewFragment.this.getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                WebViewFragment.this.callPhone(callurl);
                            }
                        });
                    }
                    return true;
                }
                // All other links, along with the rewritten office and PDF addresses, go to the
                // overridable hook.
                return WebViewFragment.this.onShouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Clears both loading indicators, the pull-to-refresh spinner and the loading view
                // shown in initView, before the subclass hook runs.
                if (mBinding != null) {
                    mBinding.refreshLayout.setRefreshing(false);
                    mBinding.vLoading.hide();
                }
                // webView here is the fragment field, read at the time of the callback.
                WebViewFragment.this.onLoadFinished(webView, url);
            }
        };
        if (!(webViewClient instanceof WebView)) {
            webViewClient.setWebViewClient(simpleWebViewClient);
        } else {
            NBSWebLoadInstrument.setWebViewClient((WebView) webViewClient, simpleWebViewClient);
        }

        //触摸焦点自动起升
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus moves to the touched WebView so page inputs can take the keyboard;
                // returning false leaves the event for the WebView to handle normally.
                v.requestFocus();
                return false;
            }
        });
    }

    /**
     * Asks the user to confirm before dialing; an empty number shows a toast instead of the
     * dialog.
     */
    private void callPhone(final String number) {
        if (getActivity() == null) {
            return;
        }

        if (TextUtils.isEmpty(number)) {
            ToastUtil.showLongToast(getActivity(), "该客户没有电话号码");
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("是否确认拨打?")
                .setMessage(number)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_CALL dials without showing the dialer screen, so CALL_PHONE is
                        // checked at click time; when the permission is missing, only a toast
                        // appears and no permission request is made.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://" + number));
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ToastUtil.showLongToast(getActivity(), "您没有打电话的权限！");
                            return;
                        }
                        getActivity().startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * By default, every overridden link loads in this same WebView and is reported as handled;
     * subclasses override this to open links elsewhere.
     */
    public boolean onShouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    /**
     * Hook called after each page finishes loading; it is empty by default.
     */
    public void onLoadFinished(WebView webView, String url) {

    }

    /**
     * 在此进行view加载数据相关操作
     */
    public void setupView() {

    }

    /**
     * Exposes the listener to page scripts as window.app, which onBackPressed falls back on and
     * onDestroy removes; under WebView rules, it becomes visible to scripts only after the next
     * page load.
     */
    public void addJavascriptInterface(OnJsListener listener) {
        webView.addJavascriptInterface(listener, "app");
    }

    /**
     * Decodes the address once before loading it, so a%2Fb becomes a/b; a literal plus sign turns
     * into a space.
     */
    public void loadUrl(String url) {
        try {
            webView.loadUrl(URLDecoder.decode(url, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void reload() {
        webView.reload();
    }

    public void executeJavascript(String callBack) {
        this.executeJavascript(callBack, "");
    }

    /**
     * Calls a page function by loading a javascript: URL; callBack "onSaved" with param "1" gives
     * javascript:onSaved(1), and the one-argument overload gives onSaved(). param is inserted as
     * is, so string arguments need their own quotes, and nothing runs when the fragment has no
     * context.
     */
    public void executeJavascript(String callBack, String param) {
        if (getContext() != null) {
            String resultstr = TextUtils.concat("javascript:", callBack, "(", param, ")").toString();
            webView.loadUrl(resultstr);
        }
    }

    /**
     * mBinding must already exist, so call this only after onCreateView.
     */
    public void setRefreshEnabled(boolean enable) {
        mBinding.refreshLayout.setEnabled(enable);
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed here. The page's onTurnBack runs if it is defined; otherwise the
        // thrown error leads to window.app.onAppCancel, so closing the screen is left to the page
        // or the listener.
        getBaseActivity().hideSoftInput();
        webView.loadUrl("javascript:(function(){\n" +
                "try{\n" +
                "onTurnBack();\n" +
                "}catch(err){\n" +
                "window.app.onAppCancel();\n" +
                "}\n" +
                "})()");
        return true;
    }

    @Override
    public void onRefresh() {
        // Hides the full loading view so only the swipe spinner shows; onPageFinished stops that
        // spinner.
        mBinding.vLoading.hide();
        webView.reload();
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from the layout before it is destroyed, its cache including disk
        // files is cleared, and the "app" bridge is removed; the field is then set to null so this
        // block runs only once.
        if (webView != null) {
            mBinding.refreshLayout.removeAllViews();
            webView.clearCache(true);
            webView.removeJavascriptInterface("app");
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Each lifecycle override reports to the tracing session around its super call.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.WebViewFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.WebViewFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.valtefen.xsoft.x6.features.crm.ui.fragment.WebViewFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.crm.ui.fragment.WebViewFragment");
    }

}
