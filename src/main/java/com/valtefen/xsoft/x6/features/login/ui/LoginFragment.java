/*
 * Shows the password login form and passes a validated login request to LoginPresenter. Its
 * binding is inflated once and kept, and initView wires the keyboard Done action, a
 * keyboard-visibility listener, the privacy checkbox and two clickable links. login() checks
 * privacy consent, phone and password before it calls the presenter with the device id and name.
 * The presenter answers through showProgress, handlerLoginSuccess and handlerLoginFailed; the last
 * two switch to the UI thread and return early if the fragment is detached. Success opens
 * ChoiceBusinessDialog, and failure status 2 switches the host LoginActivity to code login.
 * onResume and onPause attach and detach the keyboard listener.
 */
package com.valtefen.xsoft.x6.features.login.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.CommonPreference;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.FragmentLoginBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.crm.ui.activity.MyWebviewActivity;
import com.valtefen.xsoft.x6.features.login.presenter.ILoginPresenter;
import com.valtefen.xsoft.x6.features.login.presenter.LoginPresenter;
import com.valtefen.xsoft.x6.features.login.ui.i.ILoginView;
import com.valtefen.xsoft.x6.features.main.MainActivity;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.OnKeyboardChangeListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 登录页面
 */
public class LoginFragment extends BaseFragment implements ILoginView, ClickHandlers {
    private static final String TAG = "LoginActivity";
    public NBSTraceUnit _nbs_trace;
    private FragmentLoginBinding mBinding;
    private ILoginPresenter mLoginPresenter;
    private ProgressDialog mProgressDialog;

    private IWXAPI api;
    /**
     * Created once in initView; it is registered on the root's view tree observer only between
     * onResume and onPause.
     */
    private OnKeyboardChangeListener keyboardChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.LoginFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept in a field, so when the view is recreated, for example after
        // returning from the back stack, the same root is reused. initView and initData then run
        // only once, and any typed text is kept.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
            initView();
            initData();
        }
        View root = mBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.login.ui.LoginFragment");
        return root;
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.login.ui.LoginFragment");
        super.onStart();
        // Runs on every start, so it also runs again when returning from a pushed fragment or
        // another activity.
        MainApplication.initHttp(true);
        // The storage permission is requested again on every start.
        requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.valtefen.xsoft.x6.features.login.ui.LoginFragment");
    }

    private void initView() {
        // The layout's bound click handlers call this fragment's onClick.
        mBinding.setClick(this);
        //设置密码框软键盘提交事件监听
        mBinding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action starts a login, and returning true consumes it; any other
                // action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login();
                    return true;
                }
                return false;
            }
        });

        //监听键盘的状态
        if (keyboardChangeListener == null) {
            keyboardChangeListener = new OnKeyboardChangeListener(mBinding.getRoot()) {
                @Override
                public void onKeyboardChange(boolean isVisibility) {
                    // When the keyboard hides, view stays null and nothing is refocused. When it
                    // shows, the focused view is captured before fullScroll(FOCUS_DOWN), which can
                    // move focus, and is given focus back afterwards.
                    View view = null;
                    //键盘显示
                    if (isVisibility) {
                        //获取当前焦点View
                        view = getBaseActivity().getCurrentFocus();
                        //滚动到底部
                        mBinding.scroll.fullScroll(View.FOCUS_DOWN);
                    }
                    //重新获取一次焦点
                    if (view != null) {
                        view.requestFocus();
                    }
                }
            };
        }

        // This view also gets a plain listener that forwards to onClick, so it takes the same
        // switch as the bound clicks.
        mBinding.getRoot().findViewById(R.id.tv_experience_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginFragment.this.onClick(v);
            }
        });

        mBinding.checkPrivacy.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Every change is stored at once; onResume writes the stored value back into the
                // checkbox.
                CommonPreference.getInstance().setKeyAgreePrivacy(isChecked);
            }
        });


        // Opens the privacy policy page in MyWebviewActivity.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                startActivity(MyWebviewActivity.newIntent(getContext(),getString(R.string.string_privacy_pollcy),"隐私政策"));
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        SpannableStringBuilder spananleString =  new SpannableStringBuilder();
        spananleString.append("同意"+ AppUtils.getAppName(getContext()) + "隐私政策和服务协议");
        spananleString.setSpan(clickableSpan, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spananleString.setSpan(new ForegroundColorSpan(Color.parseColor("#5ea4eb")),5,9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        mBinding.tvPrivacyPolicy.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());

        // Opens the service agreement page with its own activity label.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                NBSActionInstrumentation.onClickEventEnter(widget, this);
                startActivity(MyWebviewActivity.newIntent(getContext(),
                        getString(R.string.string_service_aggreement),getString(R.string.label_activity_service_agreement)
                ));
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        spananleString.setSpan(clickableSpan2, 10, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spananleString.setSpan(new ForegroundColorSpan(Color.parseColor("#5ea4eb")),10,14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBinding.tvPrivacyPolicy.setText(spananleString);


    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.LoginFragment");
        super.onResume();
        // Guarded because LoginActivity.refreshFragment can call onResume directly. Removing the
        // listener before adding it keeps exactly one registration, even when onResume runs twice
        // without onPause.
        if(mBinding != null) {

            boolean ischecked = CommonPreference.getInstance().getAgreePrivacy();
            mBinding.checkPrivacy.setChecked(ischecked);
            if (keyboardChangeListener != null) {
                mBinding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(keyboardChangeListener);
                mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardChangeListener);
            }
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.LoginFragment");
    }

    private void initData() {
        mLoginPresenter = new LoginPresenter(this);
        // Prefills the phone of the last logged-in user from the DAO; executePendingBindings
        // applies it now, before requestFocus.
        User user = DaoHelper.getUserDao().getLoginUser();
        if (user != null) {
            mBinding.setPhone(user.getPhone());
            mBinding.executePendingBindings();
            mBinding.etMobileNumber.requestFocus();

        }
    }

    private void login() {
        // Consent is checked first; without it the user gets a toast, the keyboard is hidden and
        // no request is sent.
        if(!mBinding.checkPrivacy.isChecked()) {
            ToastUtil.showLongToast(getBaseActivity(),"请同意隐私政策和服务协议");
            hideSoftInput();
            return;
        }
        String phone = mBinding.etMobileNumber.getText().toString();
        String pwd = mBinding.etPassword.getText().toString();
        // An empty phone or password shakes that field and stops. Text is not trimmed, so a field
        // holding only spaces passes this check.
        if (phone.isEmpty()) {
            mBinding.etMobileNumber.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_error));
            return;
        }
        if (pwd.isEmpty()) {
            mBinding.etPassword.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_error));
            return;
        }
        // The keyboard is hidden only after the request has been handed to the presenter.
        mLoginPresenter.login(phone, pwd, AppUtils.getDeviceId(getContext()),AppUtils.getDeviceName());

        getBaseActivity().hideSoftInput();
    }

    private void startMainActivity() {
        startActivity(new Intent(getContext(), MainActivity.class));
        getBaseActivity().finish();
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Register and code login open RegisterActivity with the current phone text as "data";
        // experience login casts the host to LoginActivity and asks it to swap fragments.
        switch (view.getId()) {
            case R.id.btn_login://普通登录
                login();
                break;
            case R.id.tv_code_login://快速登录
                startActivity(RegisterActivity.newCodeLoginIntent(getContext(), mBinding.etMobileNumber.getText().toString()));
                break;
            case R.id.tv_experience_login://快速体验
                ((LoginActivity) getActivity()).startExperienceLoginFragment();
                break;
            case R.id.tv_register://注册账号
                startActivity(RegisterActivity.newRegisterIntent(getContext(), mBinding.etMobileNumber.getText().toString()));
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void handlerLoginSuccess(User user) {
        // Presenter callbacks can arrive after the fragment has been detached, so a null activity
        // ends the call. runOnUiThread lets the callback come from any thread.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChoiceBusinessDialog dialog = ChoiceBusinessDialog.newInstance(user.getBusinesses());
                dialog.show(getBaseActivity().getSupportFragmentManager(), "ChoiceBusinessDialog");
            }
        });
    }

    @Override
    public void handlerLoginFailed(final String msg, final int status) {
        if (getActivity() == null) {
            return;
        }
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.etPassword.requestFocus();
                // Status 2 moves to code login with the typed phone; the message toast is shown
                // for every failure, including that one.
                if (status == 2) {
                    //跳转验证码登录
                    ((LoginActivity) getActivity()).startCodeLoginFragment(mBinding.etMobileNumber.getText().toString());
                }
                getBaseActivity().showShortToast(msg);
            }
        });
    }

    @Override
    public void showProgress(boolean isShow) {
        // The dialog is created lazily once and then reused. Back can cancel it but a touch
        // outside cannot. Hiding before it was ever created does nothing.
        if (isShow) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setMessage("正在登录...");
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        // Detaching stops keyboard callbacks while the fragment is not in front; onResume attaches
        // the listener again.
        if (keyboardChangeListener != null) {
            mBinding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(keyboardChangeListener);
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses any open dialog before the references are dropped, and tells the presenter to
        // release its work before it is cleared.
        showProgress(false);
        if (mLoginPresenter != null) {
            mLoginPresenter.onDestroy();
        }
        mLoginPresenter = null;
        mProgressDialog = null;
        super.onDestroy();
    }

    /**
     * Hides the keyboard using the host window's decor view token and returns the input method
     * manager's result.
     */
    public boolean hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager.hideSoftInputFromWindow(getBaseActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only tracing agent hooks around the default creation.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }
}
