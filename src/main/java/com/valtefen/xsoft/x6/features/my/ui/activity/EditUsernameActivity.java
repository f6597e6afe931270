/*
 * Lets the user change a nickname. It shows the current name passed in through the "data" extra.
 * When the submit menu item is tapped, it sends a changed, non-empty name to a user-detail
 * presenter. It then returns the new name to the caller as a RESULT_OK result under the same
 * "data" key. The presenter reports back through showProgress, handleEditUsername and
 * handleEditUsernameFailed, and each of these does nothing once the activity is finishing. The
 * remaining lifecycle overrides wrap the superclass calls with instrumentation hooks.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.my.presenter.IUserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.UserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.ui.i.IEditUsernameView;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class EditUsernameActivity extends AppBaseActivity implements IEditUsernameView {
    public NBSTraceUnit _nbs_trace;
    private ProgressDialog progressDialog;
    private EditText etUsername;

    /**
     * The name the screen opened with; submit compares the field against it, and it is what gets
     * saved across recreation.
     */
    private String username;
    private IUserDetailPresenter mPresenter;
    private Bundle mSavedInstanceState;
    /**
     * The name last submitted; it is kept here because handleEditUsername receives no argument and
     * must put this value in the result intent.
     */
    private String newUsername;

    /**
     * Builds the launch intent; the "data" key must match the one read in initData.
     */
    public static Intent newIntent(Context context, String username) {
        Intent intent = new Intent(context, EditUsernameActivity.class);
        intent.putExtra("data", username);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;

        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_edit_name);

        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the starting name, not the text being edited, so initData can compare against the
        // same original after recreation.
        outState.putString("data", username);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_name, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_submit) {
            String name = etUsername.getText().toString();

            // An unchanged name sends nothing: opened with "Amy" and submitted as "Amy" does
            // nothing, "" shakes the field and shows a toast, and "Bob" stores "Bob" and asks the
            // presenter to save it.
            if (!name.equals(username)) {
                if (name.isEmpty()) {
                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake_error);
                    etUsername.startAnimation(shake);

                    showShortToast("没有输入昵称，请重新填写");
                } else {
                    newUsername = name;

                    // The presenter is created lazily on the first real submit and reused for
                    // later ones; onDestroy releases it.
                    if (mPresenter == null) mPresenter = new UserDetailPresenter(this);
                    mPresenter.editUsername(name);
                }
            }
        }

        // Every item, including submit, still goes to the superclass so its default handling runs.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    private void initView() {
        etUsername = ((EditText) findViewById(R.id.et_name));
    }

    private void initData() {
        // A bundle saved before recreation takes precedence over the launch intent.
        if (mSavedInstanceState == null) {
            username = getIntent().getStringExtra("data");
        } else {
            username = mSavedInstanceState.getString("data");
        }

        etUsername.setText(username);
        etUsername.requestFocus();
    }

    @Override
    public void showProgress(boolean show) {
        // 如果视图已经销毁的话，就不处理了
        if (isFinishing()) return;

        if (show) {
            // The dialog is built once and reused for later calls; back can dismiss it, but a
            // touch outside cannot.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);

                progressDialog.setMessage(getString(R.string.saving));
                progressDialog.setCancelable(true); // 可以取消
                progressDialog.setCanceledOnTouchOutside(false); // 点击范围之外不取消
            }

            progressDialog.show();
        } else {
            if (progressDialog != null) progressDialog.dismiss();
        }
    }

    @Override
    public void handleEditUsername() {
        // 如果视图已经销毁的话，就不处理了
        if (isFinishing()) return;

        Intent intent = new Intent();
        intent.putExtra("data", newUsername);
        // Sends back the name stored at submit, under "data", the same key used for the input.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void handleEditUsernameFailed(String message) {
        // 如果视图已经销毁的话，就不处理了
        if (isFinishing()) return;

        showShortToast(message);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
        // Dismissed directly rather than through showProgress, because showProgress returns early
        // once the activity is finishing.
        if (progressDialog != null) progressDialog.dismiss();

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
