/*
 * Builds Intents that open WebViewBrowserActivity with this fragment, storing a page title, a URL
 * string under "data" and sometimes a Customer under "user". Most URLs are BASE_HTTP_URL plus a
 * path and query parameters. In setupView the fragment attaches a JS bridge, then reads the
 * logged-in user and CRM permissions and syncs cookies on an IO thread, and only then loads the
 * URL on the main thread. Activity results, stop, resume and destroy events are passed on to the
 * bridge or to the page through the JS callbacks "exitClose" and "enterPage".
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WebViewBrowserActivity;
import com.valtefen.xsoft.x6.http.OkHttpCookie;
import com.valtefen.xsoft.x6.listener.SimpleJsListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * CrmWebViewFragment is used for CRM module.<br>
 * There are some web modules in CRM which use the h5 page to show on the {@link WebViewFragment}
 * so we need to take care of some special works with the WebView.
 */
public class CrmWebViewFragment extends WebViewFragment {
    /**
     * Kept so onDestroy can cancel the background setup and its pending loadUrl.
     */
    private Subscription mSubscription;
    /**
     * Created in setupView; onActivityResult and onDestroy call it without a null check, so they
     * rely on setupView having run.
     */
    private SimpleJsListener mJsListener;

    /**
     * The new Customer Intent ,Redirect to the appointed "path" page.
     */
    public static Intent newCustomerIntent(Context context, String title, String path, Customer customer) {
        // addPathSegments splits path on '/' and appends each part to the base URL, then
        // customerID is added; for path "a/b" and customer id 12 the URL ends in
        // "a/b?customerID=12". The customer must be non-null because getId is called.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("user", customer);
        args.putString("data", AppConstants.HttpConfig.BASE_HTTP_URL
                .newBuilder()
                .addPathSegments(path)
                .addQueryParameter("customerID", String.valueOf(customer.getId()))
                .build().toString());
        return WebViewBrowserActivity.newIntent(context, CrmWebViewFragment.class, args);
    }


    /**
     * The new Customer Intent ,Redirect to the appointed "path" page with the given logType.
     */
    public static Intent newCustomerIntent(Context context, String title, String path, Customer customer, int logType) {
        // Same URL as the overload above, with logType after customerID; for id 12 and logType 3
        // the query is "customerID=12&logType=3".
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("user", customer);
        args.putString("data", AppConstants.HttpConfig.BASE_HTTP_URL
                .newBuilder()
                .addPathSegments(path)
                .addQueryParameter("customerID", String.valueOf(customer.getId()))
                .addQueryParameter("logType", String.valueOf(logType))
                .build().toString());
        return WebViewBrowserActivity.newIntent(context, CrmWebViewFragment.class, args);
    }


    /**
     * The new HelpCenterIntent ,Redirect to webView
     */
    public static Intent newHelpCenterIntent(Context context, String title, String url) {
        // The URL is stored unchanged, without BASE_HTTP_URL, and no "user" is stored, so
        // setupView hands a null customer to the bridge.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("data", url);
        return WebViewBrowserActivity.newIntent(context, CrmWebViewFragment.class, args);
    }


    /**
     * The new IntentDefinedFormIntent
     */
    public static Intent IntentDefinedFormIntent(Context context, String title, String path, int formId, Customer customer) {
        // The query order is form_id then customerID; formId 5 with customer 12 gives
        // "form_id=5&customerID=12".
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("user", customer);
        args.putString("data", AppConstants.HttpConfig.BASE_HTTP_URL
                .newBuilder()
                .addPathSegments(path)
                .addQueryParameter("form_id", String.valueOf(formId))
                .addQueryParameter("customerID", String.valueOf(customer.getId()))
                .build().toString());
        return WebViewBrowserActivity.newIntent(context, CrmWebViewFragment.class, args);
    }


    public static Intent newIntent(Context context, String title, String path) {
        // With null params no query string is added, only the path on the base URL.
        return newIntent(context, title, path, (Map<String, String>) null);
    }

    /**
     * The new webViewIntent ,Redirect to the appointed "path" page by url.
     */
    public static Intent newIntent(Context context, String title, HttpUrl url) {
        // A null url stores a null "data" string, which setupView then passes to loadUrl.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("data", url != null ? url.toString() : null);
        return WebViewBrowserActivity.newIntent(context, CrmWebViewFragment.class, args);
    }

    /**
     * The new MessageIntent ,Redirect to the appointed "path" page.
     */
    public static Intent newMessageIntent(Context context, String title, long messageId, long businessId) {
        // businessid is added only when positive; messageId 5 with businessId 0 yields only
        // "id=5", with businessId 9 it also yields "businessid=9".
        Map<String, String> params = new HashMap<>(2);
        params.put("id", String.valueOf(messageId));
        if (businessId > 0) {
            params.put("businessid", String.valueOf(businessId));
        }
        return newIntent(context, title, "H5/#/tell/message", params);
    }

    /**
     * The new AddOrEditCustomerIntent ,Redirect to the appointed "path" page.
     */
    public static Intent newAddOrEditCustomerIntent(Context context, String title, long customerId, String source) {
        HashMap<String, String> params = new HashMap<>(3);
        // A customerId of zero or less selects add mode, with an empty customer_id and
        // operate_type "add"; customerId 42 gives customer_id "42" and "edit".
        params.put("customer_id", (customerId > 0) ? String.valueOf(customerId) : "");
        params.put("operate_type", (customerId > 0) ? "edit" : "add");
        params.put("customer_type", source);
        return newIntent(context, title, "H5/#/crm/add", params);
    }

    /**
     * The new Intent ,Redirect to the appointed "path" page.
     */
    public static Intent newIntent(Context context, String title, String path, Map<String, String> params) {
        Bundle args = new Bundle();
        args.putString("title", title);
        HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL
                .newBuilder()
                .addPathSegments(path);

        // Parameters are added in the map's iteration order, and HashMap keeps no fixed order, so
        // the order in the query string can differ from insertion order.
        if (params != null) {
            Set<Map.Entry<String, String>> set = params.entrySet();
            for (Map.Entry<String, String> entry : set) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        args.putString("data", builder.build().toString());
        return WebViewBrowserActivity.newIntent(context, CrmWebViewFragment.class, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read directly, so the fragment must be created through one of the Intent
        // builders above.
        setTitle(getArguments().getString("title"));
    }


    @Override
    public void setupView() {
        // Only the customer, form and logType builders store "user"; the others leave it missing
        // and getParcelable returns null.
        Customer customer = getArguments().getParcelable("user");
        // These overrides send page callbacks back through executeJavascript, and start activities
        // from this fragment so their results reach onActivityResult below.
        mJsListener = new SimpleJsListener(getBaseActivity(),customer) {

            @Override
            public void onExecuteCallback(String callbackName, String data) {
                executeJavascript(callbackName, data);
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                CrmWebViewFragment.this.startActivityForResult(intent, requestCode);
            }

            @Override
            public void onRefreshEnabled(boolean enabled) {
                setRefreshEnabled(enabled);
            }
        };
        addJavascriptInterface(mJsListener);


        // The DAO reads and the cookie sync run on the IO scheduler; loadUrl is in the subscriber,
        // so the page is requested only after this work has finished.
        mSubscription = Observable.just(mJsListener)
                .map(new Func1<SimpleJsListener, Object>() {
                    @Override
                    public Object call(SimpleJsListener jsListener) {
                        // When nobody is logged in no user, permissions or cookies are set, but
                        // the URL is still loaded.
                        if (AppPreference.getInstance().isLogin()) {
                            Employee business = DaoHelper.getBusinessEmployeeDao().queryByBusinessId(UserPreference.getInstance().getBusinessId());
                            User user = DaoHelper.getUserDao().getLoginUser();
                            // The user's employee name is replaced only when an employee record
                            // exists for the current business id.
                            if (business != null) {
                                user.setEmployeeName(business.getName());
                            }
                            jsListener.setLoginUser(user);
                            jsListener.setCrmPermission(DaoHelper.getCrmPermissionsDao().queryAll());
                            OkHttpCookie.syncWebViewCookies(getContext());
                        }

                        // The value is ignored; the emission only marks that setup is done.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // Runs on the main thread because of observeOn, as loadUrl requires.
                        String url = getArguments().getString("data");
                        loadUrl(url);
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the bridge can complete the request it started through
        // startActivityForResult above.
        mJsListener.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each time the fragment stops, the page receives "exitClose" with empty data.
        stopAudioPlayer();
    }

    public void stopAudioPlayer() {
        // runOnUiThread lets this be called from any thread; it needs the fragment to still be
        // attached, since getActivity must be non-null.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executeJavascript("exitClose", "");
            }
        });
    }

    /**
     * Passes result to the page's "enterPage" callback on the UI thread.
     */
    public void resumeFromHome(final String result) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                executeJavascript("enterPage", result);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the subscriber from calling loadUrl if the IO work finishes after
        // destroy.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }

        if (mJsListener != null) {
            mJsListener.onDestory();
        }

        // This preference flag is reset each time the fragment is destroyed.
        AppPreference.getInstance().setKeyIsToProjList(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mJsListener != null) {
            // Coming back to the page clears the bridge's call-button flag.
            if (mJsListener.isClickCallBtn()) {
                mJsListener.setClickCallBtn(false);
            }
        }
        // Audio data saved in preferences goes to the page once through resumeFromHome and is then
        // set to "", so a later resume does not resend it.
        String audioDatas = AppPreference.getInstance().getKeyAudioDatas();
        if (!TextUtils.isEmpty(audioDatas)) {
            resumeFromHome(audioDatas);
            AppPreference.getInstance().setKeyAudioDatas("");
        }
    }
}
