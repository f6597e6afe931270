/*
 * Shows a customer's details in a web page hosted by WebViewBrowserActivity, with the page URL and
 * mode put into the fragment arguments by createArgs. In the "my customer" mode an edit menu is
 * offered; a permitted edit opens an editing screen for a result, and the page is refreshed when
 * that screen returns OK. Links to the customer record page open a native activity instead of
 * loading in the web view.
 */
package com.valtefen.xsoft.x6.features.crm.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerRecordActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.WebViewBrowserActivity;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 功能描述：公海，我的项目，我的认领，项目详情 项目资料
 */

public class CustomerInfoFragment extends CrmWebViewFragment {

    public static final String TYPE_CHAT_CLAIM = "claim";//我的认领
    public static final String TYPE_MY_CUSTOMER = "customer";//项目 我的项目
    public static final String TYPE_SEA_CUSTOMER = "sea";//公海
    Customer mCustomer;
    String mType;

    public CustomerInfoFragment() {
        // Required empty public constructor
    }


    public static Intent newMyCustomerIntent(Context context, Customer customer) {
        Bundle args = createArgs(context, customer, TYPE_MY_CUSTOMER);
        return WebViewBrowserActivity.newIntent(context, CustomerInfoFragment.class, args);
    }


    public static Intent newClaimIntent(Context context, Customer customer) {
        Bundle args = createArgs(context, customer, TYPE_CHAT_CLAIM);
        return WebViewBrowserActivity.newIntent(context, CustomerInfoFragment.class, args);
    }


    /**
     * Builds the arguments the host reads: the customer under "user", the mode under "type", a
     * title, and the page URL under "data". For a customer with id 42 and business id 7, type
     * "customer" gives
     * …crm_customer_detail.html?customer_id=42&businessid=7&customer_type=customer, while "claim"
     * sends operate_type=claim in place of customer_type.
     */
    public static Bundle createArgs(Context context, Customer customer, String type) {
        Bundle args = new Bundle();
        args.putParcelable("user", customer);
        args.putString("type", type);
        args.putString("title", context.getString(R.string.title_activity_customer_detail));
        String url             = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder().addPathSegments("static/H5/crm_customer_detail.html")
                .addQueryParameter("customer_id", String.valueOf(customer.getId()))
                .addQueryParameter("businessid", String.valueOf(customer.getBusinessId()))
                .addQueryParameter(TYPE_CHAT_CLAIM.equals(type) ? "operate_type" :
                        "customer_type", type).build().toString();
        args.putString("data", url);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCustomer = getArguments().getParcelable("user");
        mType = getArguments().getString("type");
        // Only the my-customer mode gets the edit menu. The arguments must be present, since both
        // reads above use them without a check.
        setHasOptionsMenu(TYPE_MY_CUSTOMER.equals(mType));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_edit, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_edit) {

            // The edit is refused with a toast unless the local CRM permission store grants the
            // update path; false is returned after the instrumentation call is closed.
            if(!DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/update")) {
                ToastUtil.showLongToast(getBaseActivity(),"您没有【编辑项目】权限");
                NBSActionInstrumentation.onOptionsItemSelectedExit();
                return false;
            }

            Intent intent = CrmWebViewFragment.newAddOrEditCustomerIntent(getContext(), getString(R.string.title_activity_edit_customer), mCustomer.getId(), TYPE_MY_CUSTOMER);
            // After starting the edit screen, the item still goes on to the superclass handler,
            // whose result is returned.
            startActivityForResult(intent, 1);
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    public boolean onShouldOverrideUrlLoading(WebView view, String url) {
        // Record page links open the native record screen for this customer with an empty log, and
        // other URLs go to the superclass; true is returned in both cases, whatever the superclass
        // returns.
        if (url.contains("customerRecord.html")) {
            Intent intent = CustomerRecordActivity.newIntent(getContext(), mCustomer.getId(), new OperationLog());

            startActivity(intent);
        } else {

            super.onShouldOverrideUrlLoading(view, url);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, reloads the page through onRefresh.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
