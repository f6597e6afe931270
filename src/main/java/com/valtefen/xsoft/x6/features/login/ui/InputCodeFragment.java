/*
 * Collects the verification code for mobileNumber and sends it to the register presenter, which
 * reports back through the handler methods here. On the change-phone path a successful check opens
 * a dialog whose dismissal finishes the host activity. On every other path a non-null user from
 * the check is passed to the login presenter's loginEM, and handlerLoginSuccess then gives the
 * user and the typed code to the host. The binding, both presenters and mobileNumber are set up
 * once, on the first onCreateView, and mobileNumber is saved across recreation. Progress and alert
 * dialogs are created on demand and held in fields.
 */
package com.valtefen.xsoft.x6.features.login.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ActivityRegisterInputCodeBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.InputCodeType;
import com.valtefen.xsoft.x6.features.login.presenter.ILoginPresenter;
import com.valtefen.xsoft.x6.features.login.presenter.IRegisterPresenter;
import com.valtefen.xsoft.x6.features.login.presenter.LoginPresenter;
import com.valtefen.xsoft.x6.features.login.presenter.RegisterPresenter;
import com.valtefen.xsoft.x6.features.login.ui.i.ILoginView;
import com.valtefen.xsoft.x6.features.login.ui.i.IRegisterVerifyCodeView;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.EditTextChangedListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.fragment.BaseFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * Screen for typing the 4-character code sent to mobileNumber. Type TYPE_CHANGE_PHONE confirms the
 * change with changePhone; every other type runs checkCode and then logs in. The host activity must
 * implement OnInputCodeListener, since handlerLoginSuccess casts to it.
 */
public class InputCodeFragment extends BaseFragment implements ClickHandlers, IRegisterVerifyCodeView, ILoginView {

    public NBSTraceUnit _nbs_trace;
    /**
     * Created on the first onCreateView and kept for the fragment's life, so a recreated view
     * reuses it and initView and initData are not run again.
     */
    private ActivityRegisterInputCodeBinding mBinding;
    /**
     * Holds whichever dialog was built last; both show methods overwrite it.
     */
    private AlertDialog mAlertDialog;
    private IRegisterPresenter mPresenter;
    private ILoginPresenter mLoginPresenter;
    /**
     * Read from the arguments in onCreate; onClick, handlerVerifySuccess and the resend branch all
     * switch on it.
     */
    private int mType;
    /**
     * Filled by initData from the arguments on a fresh start, or from the saved state after
     * recreation, and written back in onSaveInstanceState.
     */
    private String mobileNumber;
    /**
     * Built lazily by the first showProgress(true) and reused by later calls.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Kept from onCreate because initData runs later, inside onCreateView; null on a fresh start,
     * which makes initData read the arguments instead.
     */
    private Bundle mSavedInstanceState;

    /**
     * The password is stored as bytes in the platform default charset; a null password is stored
     * as a null array, which onClick turns back into null.
     */
    public static InputCodeFragment newInstance(String mobileNumber, int type, String password) {

        Bundle args = new Bundle();
        args.putString("mobileNumber", mobileNumber);
        args.putInt("type", type);
        args.putByteArray("password", password != null ? password.getBytes() : null);

        InputCodeFragment fragment = new InputCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all
     * input comes from the arguments.
     */
    public InputCodeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        getBaseActivity().setDisplayHomeAsUpEnabled(true);

        mSavedInstanceState = savedInstanceState;

        // Assumes arguments set by newInstance; a fragment created without them throws a
        // NullPointerException here.
        mType = getArguments().getInt("type");

        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.InputCodeFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // On later calls the kept binding is returned unchanged, so presenters and listeners are
        // not created a second time.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_register_input_code, container, false);

            initView();
            initData();
        }
        View root = mBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.login.ui.InputCodeFragment");
        return root;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.InputCodeFragment");
        super.onResume();

        setTitle(R.string.title_activity_register_input_code);

        // Focus goes to the code field before the keyboard is shown, so typing starts there.
        mBinding.etCode.requestFocus();

        // Applies the pending mobileNumber binding at once instead of waiting for the next frame.
        mBinding.executePendingBindings();

        getBaseActivity().showSoftInput();

        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.InputCodeFragment");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the number needs saving; the type and password live in the arguments, which the
        // framework restores on its own.
        outState.putString("mobileNumber", mobileNumber);
    }

    private void initView() {

        // Clicks on btn_next and btn_resend_code in the layout reach onClick through this handler.
        mBinding.setOnClick(this);


        mBinding.etCode.addTextChangedListener(new EditTextChangedListener() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Each edit re-checks the length: typing a fifth character, for example 12345,
                // disables Next again.
                mBinding.btnNext.setEnabled(s.length() == 4);// 验证码必须是4位的字符串
            }
        });

    }

    private void initData() {
        // Both presenters take this fragment as their view, and their results come back through
        // the handler methods below.
        mPresenter = new RegisterPresenter(this);
        mLoginPresenter = new LoginPresenter(this);

        if (mSavedInstanceState == null) {
            mobileNumber = getArguments().getString("mobileNumber");
        } else {
            mobileNumber = mSavedInstanceState.getString("mobileNumber");
        }

        // Gives the layout the number to display.
        mBinding.setMobileNumber(mobileNumber);
    }

    /**
     * Back presses and outside taps do not close this dialog, so the OK button, which has no
     * listener and just dismisses, is the way out; that dismissal finishes the host activity and
     * ends the flow.
     */
    private void showChangePhoneDialog() {
        mAlertDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.alert_title_change_phone)
                .setCancelable(false)
                .setView(R.layout.alert_change_phone_code)
                .setNeutralButton(R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        getActivity().finish();
                    }
                })
                .create();

        mAlertDialog.setCanceledOnTouchOutside(false);

        mAlertDialog.show();
    }

    /**
     * Unlike the change-phone dialog, back closes this one and nothing follows its dismissal.
     */
    private void showChangePhoneFailedDialog(String message) {
        mAlertDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.alert_title_change_phone)
                .setMessage(message)
                .setCancelable(true)
                .setNeutralButton(R.string.ok, null)
                .create();

        mAlertDialog.setCanceledOnTouchOutside(false);

        mAlertDialog.show();

        // Looked up after show(), because the dialog's content views exist only once it has been
        // shown.
        TextView tvMessage = mAlertDialog.findViewById(android.R.id.message);
        // Puts the failure icon above the message text, spaced by the paddingTop dimension.
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_alert_message_failed, 0, 0);
        tvMessage.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.paddingTop));
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);

        switch (view.getId()) {
            case R.id.btn_next:
                // Next is enabled only while the field holds exactly 4 characters, through the
                // watcher in initView.
                String code = mBinding.etCode.getText().toString();

                // Only TYPE_CHANGE_PHONE sends the stored password (decoded with the default
                // charset, null if none). Other types send the device id and device name for
                // checking.
                if (mType == InputCodeType.TYPE_CHANGE_PHONE) {
                    byte[] pwd = getArguments().getByteArray("password");
                    mPresenter.changePhone(mobileNumber, code, pwd != null ? new String(pwd) : null);
                } else {
                    mPresenter.checkCode(mobileNumber, code, AppUtils.getDeviceId(getContext()), AppUtils.getDeviceName());
                }

                break;
            case R.id.btn_resend_code:
                // Resend mirrors the first request. TYPE_CODE_LOGIN and TYPE_LOGIN ask for a login
                // code, TYPE_CHANGE_PHONE a change-phone code, and anything else a register code
                // with the device id.
                if (mType == InputCodeType.TYPE_CHANGE_PHONE) {
                    mPresenter.getChangePhoneCode(mobileNumber);

                } else if (mType == InputCodeType.TYPE_CODE_LOGIN || mType == InputCodeType.TYPE_LOGIN) {
                    mPresenter.getLoginCode(mobileNumber);

                } else {
                    mPresenter.getRegisterCode(mobileNumber, AppUtils.getDeviceId(getContext()));
                }

                break;
        }

        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void handlerSendSuccess(String message) {
        // Results can arrive after the fragment has left its activity; with no host there is
        // nothing to toast, so it returns.
        if (getActivity() == null) return;

        // Shows a fixed success text and ignores the message argument.
        getBaseActivity().showShortToast(getString(R.string.toast_code_send_success));
    }

    @Override
    public void handlerSendFailed(String message) {
        if (getActivity() == null) return;

        // Shows the presenter's message as given.
        getBaseActivity().showShortToast(message);
    }

    @Override
    public void showProgress(boolean showProgress) {
        // Repeated true calls reuse one dialog; back can cancel it, but outside taps cannot.
        if (showProgress) {

            if (mProgressDialog == null) {

                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(true);
                mProgressDialog.setTitle(null);
                mProgressDialog.setMessage(getString(R.string.waiting));
            }

            mProgressDialog.show();

        } else {
            // A false call before any true call does nothing.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void handlerVerifySuccess(User user) {
        if (getActivity() == null) return;

        // Type TYPE_CHANGE_PHONE ignores user and just ends the flow through the dialog. For other
        // types a null user counts as failure; otherwise progress is not hidden here before loginEM
        // starts.
        if (mType == InputCodeType.TYPE_CHANGE_PHONE) {
            showProgress(false);
            showChangePhoneDialog();

        } else {
            if (user == null) {// 没有用户信息,验证失败
                showProgress(false);

                getBaseActivity().showShortToast(getString(R.string.verification_failed));
                return;
            }

            mLoginPresenter.loginEM(user);

        }

    }

    @Override
    public void handlerVerifyFailed(String message) {
        if (getActivity() == null) return;

        // Every type, not only change-phone, reports a failed check through this dialog.
        showChangePhoneFailedDialog(message);
    }

    @Override
    public void handlerLoginSuccess(User user) {
        if (getActivity() == null) return;

        // Moves to the main thread, so the field read and the host call happen there whichever
        // thread delivered the result.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The code is re-read from the field at callback time and handed to the host with
                // the user.
                String code = mBinding.etCode.getText().toString();

                ((OnInputCodeListener) getActivity()).onInputCodeSuccess(user, code);
            }
        });
    }

    @Override
    public void handlerLoginFailed(String message, int status) {

    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        // Hides the keyboard that onResume showed.
        getBaseActivity().hideSoftInput();
    }

    @Override
    public void onDestroy() {
        // Dismisses any progress dialog before teardown, then releases both presenters; nulling
        // them makes a repeated onDestroy skip them.
        showProgress(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        if (mLoginPresenter != null) {
            mLoginPresenter.onDestroy();
            mLoginPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // The trace session calls bracket super.onStart, as they do around the other lifecycle
        // methods.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.login.ui.InputCodeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.InputCodeFragment");
    }

    /**
     * The host activity must implement this, since handlerLoginSuccess casts getActivity() to it
     * without checking.
     */
    public interface OnInputCodeListener {

        void onInputCodeSuccess(User user, String code);
    }

}
