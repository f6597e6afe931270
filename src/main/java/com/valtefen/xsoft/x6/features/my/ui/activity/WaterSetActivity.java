/*
 * Edits a stored WaterBean, which holds a title with a live "n/20" character counter and three
 * show/hide switches for title, company and time stored as 1 or 0. onCreate wires the views and
 * listeners, then loads the saved bean from AppPreference. Choosing the save item builds a bean
 * from the views and sends it to the presenter. handlerSuccess stores the current values locally,
 * shows a toast and finishes the page. Failure callbacks only show the error message as a toast.
 */
package com.valtefen.xsoft.x6.features.my.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.WaterBean;
import com.valtefen.xsoft.x6.features.my.presenter.IWaterSetPresenter;
import com.valtefen.xsoft.x6.features.my.presenter.IWaterSetView;
import com.valtefen.xsoft.x6.features.my.presenter.WaterSetPresenter;
import com.android.common.activity.AppBaseActivity;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class WaterSetActivity extends AppBaseActivity implements IWaterSetView, CompoundButton.OnCheckedChangeListener {
    public NBSTraceUnit _nbs_trace;
    private EditText etInput;
    private TextView tvLimit;
    /**
     * Each switch maps to one of the bean's *_is_show flags, with checked as 1 and unchecked as 0.
     */
    private SwitchCompat switchTitle, switchCompany, switchTime;
    private LoadingView loadingView;
    private IWaterSetPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_water_set);
        etInput = (EditText)findViewById(R.id.et_input);
        tvLimit = (TextView)findViewById(R.id.tv_limit);
        switchTitle = (SwitchCompat)findViewById(R.id.switch_title);
        switchCompany = (SwitchCompat)findViewById(R.id.switch_company);
        switchTime = (SwitchCompat)findViewById(R.id.switch_time);
        loadingView = (LoadingView)findViewById(R.id.recycler_view);
        mPresenter = new WaterSetPresenter(this);
        // The listeners are registered before the stored flags are applied, so each setChecked
        // below that changes a switch also relabels it through onCheckedChanged.
        switchTitle.setOnCheckedChangeListener(this);
        switchCompany.setOnCheckedChangeListener(this);
        switchTime.setOnCheckedChangeListener(this);
        // Starting counter: only the first character, the "0", gets the colored span.
        SpannableStringBuilder spanText = new SpannableStringBuilder("0/20");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#617EAA"));
        spanText.setSpan(colorSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvLimit.setText(spanText);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // The span covers the digits of the count. For example, 12 characters gives
                // "12/20" with indices 0 to 2 colored; the "/20" part is fixed text here.
                String text = String.format("%d/20", length);
                SpannableStringBuilder spanText = new SpannableStringBuilder(text);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#617EAA"));
                spanText.setSpan(colorSpan, 0, String.valueOf(length).length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvLimit.setText(spanText);
            }
        });
        // Null when nothing has been stored, and then the views keep their layout defaults.
        WaterBean waterBean = AppPreference.getInstance().getKeyWater();
        if(waterBean != null){
            // setText fires afterTextChanged, so the counter shows the loaded title's length at
            // once.
            etInput.setText(waterBean.getTitle());
            if(waterBean.getTime_is_show() == 1){
                switchTime.setChecked(true);
            }else{
                switchTime.setChecked(false);
            }
            if(waterBean.getAddress_is_show() == 1){
                switchCompany.setChecked(true);
            }else{
                switchCompany.setChecked(false);
            }
            if(waterBean.getTitle_is_show() == 1){
                switchTitle.setChecked(true);
            }else{
                switchTitle.setChecked(false);
            }
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Returns true so the inflated save menu is shown whatever super returns.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // Runs for every item selected except the up/home button.
        if (item.getItemId() != android.R.id.home) {
            // The title is trimmed, so leading or trailing spaces are neither saved nor counted as
            // content.
            WaterBean waterBean = new WaterBean();
            waterBean.setTitle(etInput.getText().toString().trim());
            waterBean.setAddress_is_show(switchCompany.isChecked() ? 1 : 0);
            waterBean.setTitle_is_show(switchTitle.isChecked() ? 1 : 0);
            waterBean.setTime_is_show(switchTime.isChecked() ? 1 : 0);
            mPresenter.saveWaterContent(waterBean);
        }
        boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return onOptionsItemSelected;
    }

    @Override
    public void handlerWaterContentSuccess(WaterBean response) {
    }

    @Override
    public void handlerWaterContentFailed(String errorMessage) {
        ToastUtil.showLongToast(this.getApplicationContext(), errorMessage);
    }

    @Override
    public void handlerSuccess() {
        // Rebuilds the bean from the current views with the same mapping as onOptionsItemSelected,
        // then stores it, so the next onCreate loads these values.
        WaterBean bean = new WaterBean();
        bean.setTitle(etInput.getText().toString().trim());
        bean.setAddress_is_show(switchCompany.isChecked() ? 1 : 0);
        bean.setTitle_is_show(switchTitle.isChecked() ? 1 : 0);
        bean.setTime_is_show(switchTime.isChecked() ? 1 : 0);
        AppPreference.getInstance().setKeyWater(bean);
        ToastUtil.showLongToast(this.getApplicationContext(),"操作成功！");
        finish();
    }

    @Override
    public void handlerFailed(String errorMessage) {
        ToastUtil.showLongToast(this.getApplicationContext(), errorMessage);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is passed straight through to the loading view.
        if(show) {
            loadingView.showProgress(true);
        }else{
            loadingView.showProgress(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switch text becomes "是  " when checked and "否  " when not, with two trailing spaces in
        // both.
        if(isChecked){
            buttonView.setText("是  ");
        }else{
            buttonView.setText("否  ");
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
