/*
 * Edits the user's nickname and returns it to the caller. The original nickname comes from the
 * "data" extra, or from saved state after the activity is recreated, and it fills the text field.
 * Submitting from the menu sends the text to the presenter only if it is not empty and differs
 * from the original. On success the presenter calls handleEditNickname, which returns newNickname
 * as "data" with RESULT_OK and closes the screen.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.my.presenter.IUserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.UserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.ui.i.IEditNicknameView;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class EditNicknameActivity extends AppBaseActivity implements IEditNicknameView {

    /**
     * Puts the current name under "data", the key initData reads on a first launch.
     */
    public static Intent newIntent(Context context, String name) {
        Intent intent = new Intent(context, EditNicknameActivity.class);
        intent.putExtra("data", name);
        return intent;
    }

    public NBSTraceUnit _nbs_trace;
    private EditText etNickname;
    private IUserDetailPresenter mPresenter;
    /**
     * The value the text is compared with on submit. It is saved and restored across recreation so
     * that the comparison still works.
     */
    private String nickname; // 昵称
    /**
     * Stored before the request is sent, so handleEditNickname can return it. The presenter
     * callback does not pass the name back.
     */
    private String newNickname; // 更新后的昵称
    private Bundle mSavedInstanceState;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.activity_edit_name);

        // initView must come first because initData writes into etNickname.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the original nickname, not the text being edited, so the baseline for the
        // comparison survives.
        outState.putString("data", nickname);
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
            String name = etNickname.getText().toString();
            // Text equal to the original does nothing and leaves the screen open. For example,
            // with original "abc", submitting "abc" does nothing, submitting "" shows the toast
            // and shakes the field, and submitting "abd" sends the request.
            if (!name.equals(nickname)) {
                if (name.isEmpty()) {
                    showShortToast("昵称不能为空");
                    etNickname.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_error));
                } else {
                    newNickname = name;
                    // The untrimmed text is sent, so a name made only of spaces passes the empty
                    // check.
                    mPresenter.editNickname(name);
                }
            }
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    private void initView() {
        etNickname = (EditText) findViewById(R.id.et_name);
    }

    private void initData() {
        mPresenter = new UserDetailPresenter(EditNicknameActivity.this);

        // A first launch reads the name from the intent. A recreated activity reads it from the
        // bundle written in onSaveInstanceState.
        if (mSavedInstanceState == null) {
            nickname = getIntent().getStringExtra("data");
        } else {
            nickname = mSavedInstanceState.getString("data");
        }
        etNickname.setText(nickname);
    }

    @Override
    public void handleEditNickname() {
        if (isFinishing()) return;

        Intent data = new Intent();
        data.putExtra("data", newNickname);
        setResult(RESULT_OK, data);

        finish();
    }

    @Override
    public void handleEditNicknameFailed(String message) {
        if (isFinishing()) return;
        // On failure the screen stays open with the typed text still in place, so the user can
        // retry.
        showShortToast(message);
    }

    @Override
    public void showProgress(boolean isShow) {
        // This check also blocks dismissing while the activity is finishing, so onDestroy
        // dismisses the dialog itself rather than calling this method.
        if (isFinishing()) return;

        if (isShow) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.saving));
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
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // The dialog is dismissed here directly, because showProgress returns early once the
        // activity is finishing and would leave it open.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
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
