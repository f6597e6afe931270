/*
 * Collects a written reason for returning one customer and submits it through
 * MyCustomersPresenter. The customer id arrives as the long "data" extra set by newIntent and
 * defaults to 0 when absent. The OK action stays disabled until the reason field is non-empty.
 * Results come back through the IReturnCustomerView callbacks: success sets RESULT_OK and closes
 * the screen, and failure shows the returned message as a toast. One progress dialog is built on
 * first use, reused after that, and dismissed when the activity is destroyed.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.crm.presenter.IMyCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.MyCustomersPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IReturnCustomerView;
import com.valtefen.xsoft.x6.listener.EditTextChangedListener;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ReturnCustomerActivity extends AppBaseActivity implements IReturnCustomerView{
    public NBSTraceUnit _nbs_trace;

    private EditText etReason;

    private IMyCustomersPresenter mPresenter;

    private ProgressDialog progressDialog;
    private MenuItem menuOk;

    public static Intent newIntent(Context context, long data) {
        Intent intent = new Intent(context, ReturnCustomerActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_return_customer);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        etReason = (EditText) findViewById(R.id.et_reason);
        // The options menu is created after onCreate, so menuOk can still be null on early text
        // changes; once the menu exists, each change enables OK only for non-empty text.
        etReason.addTextChangedListener(new EditTextChangedListener(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String reason = s.toString();
                if(menuOk != null){
                    menuOk.setEnabled(!TextUtils.isEmpty(reason));
                }
            }
        });
    }

    private void initData() {
        // The presenter gets this activity as its view, which is how handlerReturnCustomer and
        // showProgress are reached.
        mPresenter = new MyCustomersPresenter(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ok, menu);
        menuOk = menu.findItem(R.id.menu_ok);
        // Starts disabled because the reason field is empty at this point, and the text listener
        // enables it later.
        menuOk.setEnabled(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_ok) {
            final long id = getIntent().getLongExtra("data", 0);
            final String reason = etReason.getText().toString();
            // A second check on the reason: when it is empty, a toast says the return reason must
            // not be empty and nothing is sent.
            if(TextUtils.isEmpty(reason)){
                showShortToast("退回原因不能为空");
            }else{
                mPresenter.returnCustomer(id, reason);
            }
        }

        // Every item, including the up button, still goes to the superclass, and its return value
        // is what this method reports.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override
    public void handlerReturnCustomer(boolean isSuccess, String message) {
        // A result that arrives after the screen has started closing is dropped, so no toast and
        // no second finish occur.
        if(isFinishing()){
            return;
        }
        if(isSuccess){
            // RESULT_OK tells the caller that the customer was returned.
            setResult(RESULT_OK);
            finish();
        }else{
            showShortToast(message);
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        // A finishing activity may still dismiss its dialog, but never shows a new one
        if(isShow && isFinishing()){
            return;
        }
        if (isShow) {
            // The dialog is built once and reused; the back key can cancel it, but a touch outside
            // it cannot.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.waiting));
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any open dialog so it does not outlive the activity's window;
        // showProgress(false) gets past the isFinishing guard because that guard blocks only
        // showing.
        showProgress(false);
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
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
