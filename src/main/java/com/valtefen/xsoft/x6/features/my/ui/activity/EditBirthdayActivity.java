/*
 * Shows the logged-in user's birthday and saves a new one. Tapping the text opens a date picker,
 * and either a picked date or a non-Up menu item sends the date to the server as the "birth" field
 * through an RxJava call. The user record is reloaded from the local DAO on every resume. On
 * success the shown date is written back to that record and the screen closes; on failure a toast
 * shows the server message. Only one request is kept at a time, and onDestroy cancels it and hides
 * the progress dialog.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dialog.DatePickerDialogFragment;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 选择生日
 */
public class EditBirthdayActivity extends AppBaseActivity implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;
    /**
     * The current request. Each updateBirthday call replaces it, and onDestroy cancels it.
     */
    private Subscription httpCall;
    private ProgressDialog progressDialog;
    private TextView tvBirthday;
    /**
     * Reloaded in every onResume. A successful update writes the new birthday into it and stores
     * it.
     */
    private User loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_edit_birthday);
        intView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void intView() {
        tvBirthday = (TextView) findViewById(R.id.tv_birthday);
        tvBirthday.setOnClickListener(this);
    }

    private void initData() {
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Reloading here makes the text show the stored birthday on every return. A date whose
        // update failed is therefore replaced by the stored value.
        loginUser = DaoHelper.getUserDao().getLoginUser();
        tvBirthday.setText(loginUser.getBirthday());
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Any menu item other than Up sends the birthday currently shown in the text.
        if (item.getItemId() != android.R.id.home) {
            updateBirthday(tvBirthday.getText().toString());
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The picker opens at today's date, not at the stored birthday.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialogFragment.show(getSupportFragmentManager(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // DatePicker and Calendar both count months from zero, so the month passes
                    // through unchanged; picking March 5 gives month 2.
                    calendar.set(year, month, dayOfMonth);
                    final String date = DateUtil.getDateYMD(calendar.getTime());
                    tvBirthday.setText(date);
                    // A picked date is sent at once, with no separate confirm step.
                    updateBirthday(date);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        NBSActionInstrumentation.onClickEventExit();
    }

    private void updateBirthday(final String date) {
        // Cancels any earlier request so only the latest one's callbacks run. Two quick picks
        // leave only the second answer acting on the screen.
        if (httpCall != null) {
            httpCall.unsubscribe();
        }

        Map<String, Object> params = new HashMap<>(1);
        params.put("birth", date);

        // The first subscribeOn runs the request on the io scheduler. The second subscribeOn makes
        // doOnSubscribe show the dialog on the main thread. observeOn delivers both callbacks on
        // the main thread, where they touch views.
        httpCall = AppRetrofitFactory.getApiService().updateBirthday(params)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(new Action0() {
                @Override
                public void call() {
                    showProgressDialog(true);
                }
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OnRxHttpResponseListener<Object>() {
                @Override
                public void onResponse(Object o, String message) {
                    showProgressDialog(false);
                    showShortToast("修改成功");
                    // Stores the text shown on screen into the local user record, so the next load
                    // shows the new date.
                    loginUser.setBirthday(tvBirthday.getText().toString());
                    DaoHelper.getUserDao().insertOrReplace(loginUser);

                    finish();
                }

                @Override
                public void onErrorResponse(String message, boolean reLogin, int errorCode) {
                    // The screen stays open after an error so the user can try again.
                    showProgressDialog(false);
                    showShortToast(message);
                }
            });
    }

    /**
     * The dialog is created on first use and reused afterwards. The back key cancels it, but a
     * touch outside does not.
     */
    private void showProgressDialog(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(EditBirthdayActivity.this);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(getString(R.string.waiting));
            }
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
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

    @Override
    protected void onDestroy() {
        // Cancelling here keeps a late answer from calling finish or touching views of a destroyed
        // activity. Dismissing the dialog keeps it from outliving its window.
        if (httpCall != null) {
            httpCall.unsubscribe();
        }
        showProgressDialog(false);
        super.onDestroy();
    }
}
