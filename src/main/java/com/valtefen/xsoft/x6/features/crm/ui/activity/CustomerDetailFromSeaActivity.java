/*
 * Shows one customer from the shared customer pool in a web page and lets the user edit, delete,
 * distribute or claim it from the options menu. The page is loaded from the base HTTP URL with the
 * customer id and a "sea" type, and the four menu items stay disabled until the page reports full
 * progress. Each action passes a permission check, then either opens another screen for a result
 * or sends a request through the presenter while a shared progress dialog is shown. The presenter
 * answers through the handler callbacks, which hide the dialog and show a toast; on success they
 * also set RESULT_OK and close the screen.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.PhoneRecordsDBUtil;
import com.valtefen.xsoft.x6.entity.PhoneCheck;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.CustomerSea;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.crm.OperationLog;
import com.valtefen.xsoft.x6.features.crm.PermissionActivityCheck;
import com.valtefen.xsoft.x6.features.crm.presenter.CustomerSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.ICustomerSeaPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.SimpleWebChromeClient;
import com.valtefen.xsoft.x6.features.crm.ui.SimpleWebViewClient;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.crm.ui.i.ICustomerSeaView;
import com.valtefen.xsoft.x6.features.main.WebViewActivity;
import com.valtefen.xsoft.x6.listener.SimpleJsListener;
import com.valtefen.xsoft.x6.utils.PermissionCheckUtil;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description : 客户详细信息显示（公海）
 */
public class CustomerDetailFromSeaActivity extends WebViewActivity implements ICustomerSeaView {

    public NBSTraceUnit _nbs_trace;
    /**
     * Runs the delete, distribute, department and claim requests and reports back through the
     * handler methods of this class.
     */
    private ICustomerSeaPresenter mPresenter;
    /**
     * Read from the "data" extra in initData; its id feeds the page URL and every request, so it
     * must be set before initView runs.
     */
    private CustomerSea customerSea;
    /**
     * Created on the first showDialogProgress(true) and reused for every later request.
     */
    private ProgressDialog progressDialog;
    private LoadingView vLoading;
    /**
     * Request codes that onActivityResult uses to tell results apart; the employee code is also
     * passed into the dispatch screen's intent.
     */
    private static int REQUEST_EMPLOYEE_CODE = 1;
    private static int REQUEST_DEPARTMENT_CODE = 2;
    private static int REQUEST_EDIT_CODE = 3;
    private WebView webView;
    /**
     * Cached by onCreateOptionsMenu so onProgressChanged can enable them once the page has loaded.
     */
    private MenuItem editMenu;
    private MenuItem delMenu;
    private MenuItem disMenu;
    private MenuItem claimMenu;

    /**
     * The customer goes under the "data" key, the same key initData reads back.
     */
    public static Intent newIntent(Context context, CustomerSea customerSea) {
        Intent intent = new Intent(context, CustomerDetailFromSeaActivity.class);
        intent.putExtra ("data", customerSea);
        return intent;
    }

    @PermissionActivityCheck(value = "/m/customer_sea/detail")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_customer_detail_from_sea);
        setTitle("项目详情");
        // initData runs first because initView builds the page URL from customerSea.getId().
        initData();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        mPresenter = new CustomerSeaPresenter(this);
        customerSea = getIntent().getParcelableExtra ("data");
    }

    private void initView() {
        vLoading = findViewById(R.id.v_loading);
        webView = findViewById(R.id.web_view);
        if (webView != null) {
            setWebView(webView);
            // The cache is cleared so the detail page is fetched fresh instead of served from a
            // stored copy.
            webView.clearCache(true);
            // Page JavaScript can call into SimpleJsListener through the global name "app".
            webView.addJavascriptInterface(new SimpleJsListener(this), "app");
            // Both client fields are already set here, since field initializers run when the
            // activity object is constructed, before onCreate.
            NBSWebLoadInstrument.setWebViewClient(webView, webViewClient);
            webView.setWebChromeClient(webChromeClient);
            // For customer id 42 this gives the base URL plus
            // static/H5/crm_customer_detail.html?customer_id=42&customer_type=sea.
            webView.loadUrl(AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                    .addPathSegments("static/H5/crm_customer_detail.html")
                    .addEncodedQueryParameter("customer_id", "" + customerSea.getId())
                    .addEncodedQueryParameter("customer_type", "sea")
                    .build().toString());
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        if (webView != null) {
            // Reloads on every resume, including the first one straight after onCreate, so changes
            // made in other screens show up.
            webView.reload();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void editCustomer() {
        // Opens the edit form for this pool customer; a RESULT_OK reply under REQUEST_EDIT_CODE
        // reloads the page.
        startActivityForResult(CrmWebViewFragment.newAddOrEditCustomerIntent(this,
                getString(R.string.title_activity_edit_customer),
                customerSea.getId(),
                "sea"), REQUEST_EDIT_CODE);
    }

    private void disCustomer() {
        // The business is built from the stored business id and name of the logged-in user. The
        // dispatch list returns the chosen Employee under "contact".
        Business business = new Business(Long.valueOf(UserPreference.getInstance().getBusinessId()), UserPreference.getInstance().getBusinessName());
        startActivityForResult(DispatchCustomerFromSeaListActivity.newIntent(this, business, null, null, REQUEST_EMPLOYEE_CODE), REQUEST_EMPLOYEE_CODE);
    }

    /**
     * Sends a single-customer distribution: a one-element id array, plus the target user's uid and
     * department taken from the chosen employee.
     */
    private void disCustomer(Employee employee) {
        Map<String, Object> param = new HashMap<>();
        long[] customerIds = new long[1];
        customerIds[0] = customerSea.getId();
        param.put("customer_ids", customerIds);
        param.put("to_uid", employee.getUid());
        param.put("department_id", employee.getDepartmentId());
        mPresenter.disCustomer(param);
        showDialogProgress(true);
    }

    /**
     * Claiming starts by fetching the logged-in user's departments; handlerGetDepartmentSuccess
     * then picks or asks for the department to claim into.
     */
    private void claimCustomer() {
        PermissionCheckUtil.checkPermission("/m/customer_sea/claim", new PermissionCheckUtil.OnCrmPermissionListener() {
            @Override
            public void onSuccess() {
                User user = DaoHelper.getUserDao().getLoginUser();
                mPresenter.getDepartment(user.getUid());
                showDialogProgress(true);
            }
        });
    }

    /**
     * Sends the claim for this customer into department did. It is reached from the department
     * picker result or with the only department found, and the claim permission is checked again
     * at this point.
     */
    public void getCustomerFromSea(long did) {
        PermissionCheckUtil.checkPermission("/m/customer_sea/claim", () -> {
            Map<String, Object> param = new HashMap<>();
            long[] customerIds = new long[1];
            customerIds[0] = customerSea.getId();
            param.put("customer_ids", customerIds);
            param.put("department_id", did);
            mPresenter.getCustomer(param);
            showDialogProgress(true);
        });
    }

    /**
     * The delete request carries a one-element array holding this customer's id.
     */
    public void delCustomer() {
        PermissionCheckUtil.checkPermission("/m/customer_sea/delete", () -> {
            long[] del = new long[1];
            del[0] = customerSea.getId();
            mPresenter.delCustomer(del);
            showDialogProgress(true);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_custome_detail_sea, menu);
        editMenu = menu.findItem(R.id.menu_edit);
        delMenu = menu.findItem(R.id.menu_delete);
        disMenu = menu.findItem(R.id.menu_dis);
        claimMenu = menu.findItem(R.id.menu_claim);
        // All four actions start disabled so none of them runs before the page reaches 100%
        // progress.
        editMenu.setEnabled(false);
        delMenu.setEnabled(false);
        disMenu.setEnabled(false);
        claimMenu.setEnabled(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item,this);
        // Edit and distribute check their permission here; delete and claim do it inside their own
        // methods.
        switch (item.getItemId()) {
            case R.id.menu_edit:
                PermissionCheckUtil.checkPermission("/m/customer_sea/update", new PermissionCheckUtil.OnCrmPermissionListener() {
                    @Override
                    public void onSuccess() {
                        editCustomer();
                    }
                });
                break;
            case R.id.menu_delete:
                delCustomer();
                break;
            case R.id.menu_dis:
                PermissionCheckUtil.checkPermission("/m/customer_sea/distribute", new PermissionCheckUtil.OnCrmPermissionListener() {
                    @Override
                    public void onSuccess() {
                        disCustomer();
                    }
                });
                break;
            case R.id.menu_claim:
                claimCustomer();
                break;
            default:
                break;
        }
        // The base class still receives every item, including the ones handled above.
        boolean retValue = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return retValue;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and leaves the screen only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The cache and history are cleared before destroy(), because the WebView must not be used
        // after destroy.
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
        super.onDestroy();
    }

    private WebViewClient webViewClient = new SimpleWebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true in every case, so the WebView never loads a URL on its own. A link to
            // another scheme or host goes to an outside app, and if no app can take it nothing
            // happens. An app link to customerRecord.html opens the native record screen, and any
            // other app link loads in this view.
            if (!isAppPage(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                }
            } else if (url.contains("customerRecord.html")) {
                startActivity(CustomerRecordActivity.newIntent(CustomerDetailFromSeaActivity.this ,customerSea.getId(),new OperationLog()));
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        private boolean isAppPage(String url) {
            Uri uri = Uri.parse(url);
            return AppConstants.HttpConfig.BASE_HTTP_URL.scheme().equalsIgnoreCase(uri.getScheme())
                    && AppConstants.HttpConfig.BASE_HTTP_URL.host().equalsIgnoreCase(uri.getHost());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The loading view is shown at every page start and hidden by onProgressChanged at
            // 100.
            vLoading.showProgress(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    };

    private WebChromeClient webChromeClient = new SimpleWebChromeClient(this) {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            showLongToast(message);
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // On OK the script gets a confirm and the whole activity closes; on Cancel the script
            // gets a cancel and the screen stays.
            new AlertDialog.Builder(CustomerDetailFromSeaActivity.this).setMessage(message).setTitle("提示")
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    }).show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // At 100% the loading view is hidden and the menu actions are unlocked.
            if (newProgress >= 100) {
                vLoading.showProgress(false);
                editMenu.setEnabled(true);
                delMenu.setEnabled(true);
                disMenu.setEnabled(true);
                claimMenu.setEnabled(true);
            }
        }
    };

    public void showDialogProgress(boolean show) {
        // Does nothing once the activity is finishing, so late callbacks do not show or hide a
        // dialog on a closing screen. Back can cancel the dialog, but a touch outside cannot.
        if (isFinishing()) {
            return;
        }
        if (show) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, null, getResources().getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            } else {
                progressDialog.show();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void handlerGetCustomerSuccess(String result) {
        // Success hides the dialog, tells the user, and returns RESULT_OK so the caller knows the
        // pool changed.
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(this, "从公海池领取线索成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handlerGetCustomerFailed(String err) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(this, err);
    }

    @Override
    public void handlerDelCustomerSuccess(String result) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(this, "从公海池删除线索成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void handlerDelCustomerFailed(String err) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(this, err);
    }

    @Override
    public void handlerDisCustomerSuccess(String result) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(this, "从公海池分配线索成功");
        setResult(RESULT_OK);
        finish();

    }

    @Override
    public void handlerDisCustomerFailed(String err) {
        if (isFinishing()) {
            return;
        }
        showDialogProgress(false);
        ToastUtil.showToast(this, err);
    }

    /**
     * With more than one department, the user picks one, and the wait dialog is hidden while the
     * picker is open. With exactly one, that department is used directly, and the dialog stays up
     * for the claim request. An empty list is reported as a failure.
     */
    @Override
    public void handlerGetDepartmentSuccess(ArrayList<Department> list) {
        if (list.size() > 1) {
            startActivityForResult(SelectDepartmentActivity.newIntent(this, list), REQUEST_DEPARTMENT_CODE);
            showDialogProgress(false);
        } else if (list.isEmpty()) {
            handlerGetDepartmentFailed(null);
        } else {
            getCustomerFromSea(list.get(0).getId());
        }
    }

    /**
     * Also called with null for an empty department list; err is never shown, and a fixed message
     * is used instead.
     */
    @Override
    public void handlerGetDepartmentFailed(String err) {
        ToastUtil.showToast(this, "获取部门列表失败");
        showDialogProgress(false);
    }

    /**
     * Progress on this screen goes through showDialogProgress and vLoading, so this callback and
     * the list, phone-check and pool-loading callbacks below are left empty.
     */
    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void handlerLoadSelectItemSuccess(Map<String, Object> result) {

    }

    @Override
    public void handlerLoadSelectItemFailed(String err) {

    }

    @Override
    public void handlerCheckPhoneNumberSuccess(List<PhoneCheck> list) {

    }

    @Override
    public void handlerCheckPhoneNumberFailed(String err) {

    }

    @Override
    public void handlerLoadCustomerSeaSuccess(ArrayList<CustomerSea> list) {

    }

    @Override
    public void handlerLoadCustomerSeaFailed(String err, boolean auth) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EMPLOYEE_CODE && resultCode == RESULT_OK) {
            // The chosen employee comes back under "contact", and the distribute permission is
            // checked again before the request is sent.
            Employee employee = data.getParcelableExtra("contact");
            PermissionCheckUtil.checkPermission("/m/customer_sea/distribute", new PermissionCheckUtil.OnCrmPermissionListener() {
                @Override
                public void onSuccess() {
                    disCustomer(employee);
                }
            });
        }
        if (requestCode == REQUEST_DEPARTMENT_CODE && resultCode == RESULT_OK) {
            // -1 is the default when no id came back, and in that case no claim is sent.
            long did = data.getLongExtra("data", -1);
            if (did != -1) {
                getCustomerFromSea(did);
            }
        }
        if (requestCode == REQUEST_EDIT_CODE && resultCode == RESULT_OK) {
            // After an edit the page reloads and RESULT_OK is set so the caller refreshes, but
            // this screen stays open.
            webView.reload();
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        // Runs on every restart, not on the first start, with this activity as context.
        PhoneRecordsDBUtil.updateNotCompleteDataThenUpload(this);
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is reported to the monitoring agent before default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the agent's application state monitor around the normal
        // lifecycle calls.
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
