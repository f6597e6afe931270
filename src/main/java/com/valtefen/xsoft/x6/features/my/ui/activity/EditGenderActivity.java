/*
 * Lets the user change their gender with two radio buttons and returns the choice to the caller.
 * The caller passes the current gender as the "data" extra, and initData selects the matching
 * button. Picking a different button sends the change at once through the presenter, and picking
 * the current value just closes the screen. The presenter reports back through handleUpdateGender,
 * which on success saves the stored login user and returns the new value as "data" with RESULT_OK.
 * The lifecycle overrides wrap each super call with tracing calls.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ActivityEditGenderBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.my.presenter.IUserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.UserDetailPresenter;
import com.valtefen.xsoft.x6.features.my.ui.i.IUpdateGenderView;
import com.android.common.activity.AppBaseActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 修改性别页面
 */
public class EditGenderActivity extends AppBaseActivity implements IUpdateGenderView,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Puts the current gender under "data", the key initData reads back. Only the strings matched
     * in initData preselect a button; any other value leaves both buttons unchecked.
     */
    public static Intent newIntent(Context context, String gender) {
        Intent intent = new Intent(context, EditGenderActivity.class);
        intent.putExtra("data", gender);
        return intent;
    }

    public NBSTraceUnit _nbs_trace;
    /**
     * Binding for the content view. It is set in initView, which runs before initData, because
     * initData reads binding.vChange.
     */
    private ActivityEditGenderBinding binding;
    private IUserDetailPresenter mPresenter;
    private ProgressDialog progressDialog;

    private String gender;
    /**
     * The gender the user picked. It is set only in onCheckedChanged, from the id of the checked
     * button.
     */
    private String newGender;
    /**
     * Reloaded from the DAO on every resume. handleUpdateGender changes this object and writes it
     * back.
     */
    private User loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        // initView must run first because initData uses the binding that it creates.
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Reloading here means handleUpdateGender works on the latest stored user, not on a copy
        // taken when the screen opened.
        loginUser = DaoHelper.getUserDao().getLoginUser();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void initView() {
        binding = bindContentView(R.layout.activity_edit_gender);
    }

    private void initData() {
        mPresenter = new UserDetailPresenter(this);

        gender = getIntent().getStringExtra("data");
        if ("男".equals(gender)) {
            // The starting button is checked before the listener is attached. If the listener were
            // already set, this check would fire onCheckedChanged with newGender equal to gender,
            // and the screen would close at once.
            binding.vChange.check(R.id.btn_male);
        } else if ("女".equals(gender)) {
            binding.vChange.check(R.id.btn_female);
        }
        binding.vChange.setOnCheckedChangeListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        if (item.getItemId() == R.id.menu_ok) {
            // The change is sent only when the choice differs from the gender passed in. Otherwise
            // the screen just closes.
            if (!newGender.equals(gender)) {
                mPresenter.updateGender(newGender);
            } else {
                finish();
            }
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    @Override
    public void handleUpdateGender(boolean ok, String message) {
        // The result is ignored once the activity is closing, so nothing is saved or set as a
        // result for a dead screen.
        if (isFinishing()) return;

        if (ok) {
            loginUser.setGender(newGender);
            String avatar = loginUser.getLogo();
            // Only the two default avatar names follow the gender. For example, logo "men.png"
            // with the female button chosen becomes "women.png". A custom logo is left unchanged.
            if ("women.png".equals(avatar) || "men.png".equals(avatar)) {
                loginUser.setLogo("男".equals(newGender) ?
                        "men.png" : "women.png");
            }
            // The change is saved before the result is set and the screen closes, so the caller's
            // own onResume reads the new gender from the DAO.
            DaoHelper.getUserDao().update(loginUser);

            Intent data = new Intent();
            data.putExtra("data", newGender);
            setResult(RESULT_OK, data);
            finish();
        } else {
            // On failure the screen stays open, so the user can pick again.
            showShortToast(message);
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // The dialog is created once and then reused on later calls. Hiding only dismisses it
            // and never clears the field.
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, null, getString(R.string.waiting));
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
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons leave newGender unchanged.
        switch (checkedId) {
            case R.id.btn_male:
                newGender = "男";
                break;
            case R.id.btn_female:
                newGender = "女";
                break;
        }
        // The choice is submitted as soon as it is made, with no need to confirm through the menu.
        if (!newGender.equals(gender)) {
            mPresenter.updateGender(newGender);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Dismisses any open progress dialog so it does not outlive the activity's window.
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
