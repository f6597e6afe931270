/*
 * Shows a native form for adding a follow-up record to a customer: three buttons pick a record
 * type and a text field holds its content. The type starts at 17 and changes through changeType,
 * which also moves the selection marker. Submitting checks the content, then passes the customer
 * id from the intent, the logged-in user, the content and the type to a presenter. The presenter's
 * results come back through the IAddCustomerRecordView callbacks showProgress and handleResponse,
 * which close the screen with RESULT_OK on success.
 */
package com.valtefen.xsoft.x6.features.crm.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.crm.presenter.AddCustomerRecordPresenter;
import com.valtefen.xsoft.x6.features.crm.presenter.IAddCustomerRecordPresenter;
import com.valtefen.xsoft.x6.features.crm.ui.i.IAddCustomerRecordView;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class AddCustomerRecordActivity extends AppBaseActivity implements IAddCustomerRecordView {
    public NBSTraceUnit _nbs_trace;
    /**
     * Markers for the three record types; changeType keeps exactly one of them visible for the
     * values 17, 18 and 19.
     */
    private ImageView kImageView;
    private ImageView dImageView;
    private ImageView sImageView;
    private EditText etContent;
    private ProgressDialog progressDialog;

    /**
     * Created on the first valid submit, not in onCreate.
     */
    private IAddCustomerRecordPresenter mPresenter;

    /**
     * Holds 17, 18 or 19 as set by changeType, and is sent as the record type.
     */
    private int currentType;

    public static Intent newIntent(@NonNull Context context, long customerId) {
        Intent intent = new Intent(context, AddCustomerRecordActivity.class);
        intent.putExtra("customerId", customerId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_add_customer_record);
        initView();
        // Selects 17 at start, so a submit without touching the buttons still sends a valid type.
        changeType(17);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_submit) {
            // The text is not trimmed: a field of only spaces passes the isEmpty check and is
            // submitted.
            String content = etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                showShortToast(getString(R.string.toast_operation_record_empty));
                // The instrumentation exit must pair with the enter call above, so it is repeated
                // before this early return.
                NBSActionInstrumentation.onOptionsItemSelectedExit();
                return true;
            }

            if (mPresenter == null) {
                mPresenter = new AddCustomerRecordPresenter(this);
            }
            // Defaults to 0 if the extra is missing.
            long customerId = getIntent().getLongExtra("customerId", 0);
            // The user is used without a null check, so a logged-in user must exist when
            // submitting.
            User user = DaoHelper.getUserDao().getLoginUser();
            mPresenter.add(customerId, user.getUid(), user.getName(), content, currentType);


        }
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        // Returns true for every item, so super.onOptionsItemSelected is never reached from here,
        // including for items other than submit.
        return true;
    }

    private void initView() {
        etContent = findViewById(R.id.et_content);
        kImageView = findViewById(R.id.kuaisuimg);
        dImageView = findViewById(R.id.dianhuaimg);
        sImageView = findViewById(R.id.shangmengimg);
        Button kButton = findViewById(R.id.kuaisubutton);
        Button dButton = findViewById(R.id.dianhuabutton);
        Button sButton = findViewById(R.id.shangmengbutton);
        kButton.setOnClickListener(buttonClick);
        dButton.setOnClickListener(buttonClick);
        sButton.setOnClickListener(buttonClick);
    }

    /**
     * Maps each type button to its type value through changeType.
     */
    private View.OnClickListener buttonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            int id = v.getId();
            if (id == R.id.dianhuabutton) {
                changeType(18);
            } else if (id == R.id.kuaisubutton) {
                changeType(17);
            } else if (id == R.id.shangmengbutton) {
                changeType(19);
            }
            NBSActionInstrumentation.onClickEventExit();
        };
    };

    /**
     * Stores the type first, then updates the markers. A value outside 17, 18 and 19 still changes
     * currentType but leaves the markers as they were.
     */
    private void changeType(int type) {
        currentType = type;
        switch (type) {
            case 19:// 面谈
                kImageView.setVisibility(View.INVISIBLE);
                dImageView.setVisibility(View.INVISIBLE);
                sImageView.setVisibility(View.VISIBLE);
                break;
            case 18:// 电话
                kImageView.setVisibility(View.INVISIBLE);
                dImageView.setVisibility(View.VISIBLE);
                sImageView.setVisibility(View.INVISIBLE);
                break;
            case 17:// 快速记录
                kImageView.setVisibility(View.VISIBLE);
                dImageView.setVisibility(View.INVISIBLE);
                sImageView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void handleResponse(boolean success, String message) {
        // Ignores results that arrive while the screen is already closing.
        if (isFinishing()) return;
        if (success) {
            setResult(RESULT_OK);
            finish();
            // On success the presenter's message is replaced by a fixed success text; finish()
            // only schedules the close, so the toast below still runs.
            message = getString(R.string.toast_record_add_success);
        }
        // On failure the presenter's message is shown as given, and the form stays open for
        // another try.
        showShortToast(message);
    }

    @Override
    public void showProgress(boolean show) {
        // The dialog is built once and reused for later requests.
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.waiting));
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(true);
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
        // Dismissing here keeps an open dialog from outliving the activity window.
        showProgress(false);
        super.onDestroy();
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
