/*
 * Runs a sign-in screen driven by a phone number and an SMS code. The send-code button checks the
 * number, asks for confirmation in a dialog, and then has the presenter request a code. The reply
 * sets isSendCode, mApproval and message, and starts a 60-second lockout before another code can
 * be sent. The login button checks that a code was requested and typed. With approval 0 it
 * verifies the code, and success opens the trial-application web page; otherwise it logs in, and
 * ChoiceBusinessDialog then picks the business. Presenter replies come back through the handle
 * methods, and onDestroy releases the presenter and cancels the timer.
 */
package com.valtefen.xsoft.x6.features.login.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.MainApplication;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.login.presenter.ExperienceLoginPresenter;
import com.valtefen.xsoft.x6.features.login.ui.i.ExperienceLoginContact;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.SoftInputUtils;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class ExperienceLoginFragment extends BaseFragment implements View.OnClickListener, ExperienceLoginContact.IExperienceLoginView {

    public NBSTraceUnit _nbs_trace;
    private ExperienceLoginContact.IExperienceLoginPresenter mPresenter;
    private View mContentView;
    private EditText etPhone;
    private EditText etCode;
    private Button btnSendCode;
    private Button btnLogin;
    private TextView tvServiceAgreement;
    private AlertDialog mDialog;

    private CountDownTimer mCountDownTimer;
    /**
     * Becomes true once a code request is answered, or fails with approval 0; the login button
     * refuses to go on until then.
     */
    private boolean isSendCode = false;
    private ProgressDialog mProgressDialog;
    private TextView tvMobileNumber;
    /**
     * Reply text kept from a code request with approval 0, shown again on each login press.
     */
    private String message;
    /**
     * Approval value from the last code reply; -1 means no reply yet and is set again on every
     * send-code press. Only 0 routes a login press to code verification instead of login.
     */
    private int mApproval = -1;

    public static ExperienceLoginFragment newInstance() {
        return new ExperienceLoginFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // HTTP setup runs before the presenter is created.
        MainApplication.initHttp(false);
        mPresenter = new ExperienceLoginPresenter(this);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
            "com.valtefen.xsoft.x6.features.login.ui.ExperienceLoginFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is inflated only once and the same view is returned if the fragment's view is
        // created again; onActivityCreated rebinds the fields to it.
        if (mContentView == null)
            mContentView = inflater.inflate(R.layout.fragment_experience_login, container, false);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
            "com.valtefen.xsoft.x6.features.login.ui.ExperienceLoginFragment");
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        etPhone = mContentView.findViewById(R.id.et_phone);
        etCode = mContentView.findViewById(R.id.et_code);
        btnSendCode = mContentView.findViewById(R.id.btn_send_code);
        btnLogin = mContentView.findViewById(R.id.btn_login);
        tvServiceAgreement = mContentView.findViewById(R.id.tv_service_agreement);
        // LinkMovementMethod makes the links inside the agreement text respond to taps.
        tvServiceAgreement.setMovementMethod(new LinkMovementMethod());
        tvServiceAgreement.setText(AppUtils.getServiceAgreement(getContext(),
            ContextCompat.getColor(getContext(), R.color.white)));
        btnSendCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        Toolbar mToolbar = mContentView.findViewById(R.id.toolbar);
        TextView tvTitle = mContentView.findViewById(R.id.toolbar_title);
        tvTitle.setText(R.string.fast_experience_login);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                getFragmentManager().popBackStack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Prefills the stored login user's phone and puts the cursor after its last character.
        // StringUtils.getLength is used so that a null phone skips the selection call.
        User userPref = DaoHelper.getUserDao().getLoginUser();
        if (userPref != null) {
            int length = StringUtils.getLength(userPref.getPhone());
            etPhone.setText(userPref.getPhone());
            etPhone.requestFocus();
            if (length > 0)
                etPhone.setSelection(length);

        }
    }

    @Override
    public void onDestroy() {
        // Besides closing the keyboard and progress dialog, cancelling the timer stops later ticks
        // from writing to the button of a destroyed fragment.
        super.onDestroy();
        SoftInputUtils.hideSoftInput(getActivity());
        showProgress(false);
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void startTrialApply() {
        String phone = etPhone.getText().toString();
        // The page address is the base URL plus the trial page path, with the typed phone added as
        // the tel query parameter.
        Intent intent = CrmWebViewFragment.newIntent(getContext(), "申请试用",
            AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder().addPathSegments("static/H5/trial.html")
                .addQueryParameter("tel", phone).build());
        startActivity(intent);
    }

    private void showAlertDialog(final String phone) {
        // The dialog and its number view are built only on the first call and reused after that.
        if (mDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_register_send, null);
            mDialog = new AlertDialog.Builder(getContext())
                .setTitle(R.string.title_dialog_register)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, null)
                .setView(view)
                .create();
            mDialog.setCanceledOnTouchOutside(false);
            tvMobileNumber = view.findViewById(R.id.tv_mobile_number);
        }
        // The positive button is set again on every call so that it requests a code for the phone
        // typed this time, not the phone captured on the first call.
        mDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.getVerificationCode(phone);
            }
        });

        mDialog.show();
        tvMobileNumber.setText(phone);

    }

    private void onButtonNext(String phone) {
        String code = etCode.getText().toString();
        // Checks run in this order: a code was requested, then a code was typed. A stored message
        // is then shown but does not stop the request.
        if (!isSendCode) {
            ToastUtil.showLongToast(getContext(), "请先发送验证码");
            return;
        }
        if (StringUtils.isNullOrEmpty(code)) {
            ToastUtil.showLongToast(getContext(), "请输入验证码");
            return;
        }
        if (!StringUtils.isNullOrEmpty(message)) {
            ToastUtil.showLongToast(getContext(), message);
        }

        // Approval 0 only verifies the code. Any other value, including -1 after a failed request,
        // logs in with the device id and name.
        if (mApproval == 0) {
            mPresenter.verifyCode(phone, code);
        } else {
            mPresenter.login(phone, code, AppUtils.getDeviceId(getContext()), AppUtils.getDeviceName());
        }

    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        String phone = etPhone.getText().toString();
        if (StringUtils.isNullOrEmpty(phone)) {
            ToastUtil.showLongToast(getContext(), "请输入手机号码");
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Only a minimum length is enforced: "1380013" (7 characters) is rejected, while any text
        // of 11 or more characters passes this check.
        if (phone.length() < 11) {
            ToastUtil.showLongToast(getContext(), "手机号码长度为11位");
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_login) {
            onButtonNext(phone);
        } else if (id == R.id.btn_send_code) {
            // Clears the previous reply's state, so a login press made before the new reply
            // arrives is refused with "send code first".
            isSendCode = false;
            mApproval = -1;
            message = null;
            showAlertDialog(phone);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void showProgress(boolean isShow) {
        if (getContext() == null) return;
        if (isShow) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setMessage(getString(R.string.waiting));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(true);
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null)
                mProgressDialog.dismiss();
        }
    }

    @Override
    public void handleGetVerificationCode(int approval, String message) {
        isSendCode = true;
        mApproval = approval;
        // With approval 0 the reply text is held for the login press instead of being shown now;
        // other values show it at once and clear it.
        if (approval == 0) {
            this.message = message;
        } else {
            this.message = null;
            ToastUtil.showShortToast(getContext(), message);
        }
        // The send button stays disabled for 60 s with 1 s ticks. The label shows whole seconds
        // left, so 45,300 ms remaining shows 45. onFinish re-enables the button and restores its
        // text.
        btnSendCode.setEnabled(false);
        // The timer is created once; later replies restart the same timer.
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnSendCode.setText(getString(R.string.format_resend, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    btnSendCode.setEnabled(true);
                    btnSendCode.setText(R.string.send_verification_code);
                }
            };
        }
        mCountDownTimer.start();
    }

    @Override
    public void handelGetVerificationCodeFailed(String message, int approval) {
        // A failure with approval 0 still counts as sent, so the login press can go on and show
        // this message. Other failures leave isSendCode false.
        if (approval == 0) {
            isSendCode = true;
            this.message = message;
        }
        ToastUtil.showShortToast(getContext(), message);
    }

    @Override
    public void handleLoginSuccess(final User user) {
        if (getActivity() == null) return;
        // The dialog is shown on the UI thread, whatever thread delivers the login reply.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The user's business list decides whether the dialog asks, or settles the choice
                // at once for one or no businesses.
                ChoiceBusinessDialog dialog = ChoiceBusinessDialog.newInstance(user.getBusinesses());
                dialog.show(getFragmentManager(), "ChoiceBusinessDialog");
            }
        });


    }

    @Override
    public void handleLoginFailed(final String message, int status) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showLongToast(getContext(), message);
            }
        });
    }

    @Override
    public void handleVerifyCode(boolean isVerify, String message) {
        if (isVerify) {
            // On success, opens the trial page and clears the code field, so the code has to be
            // typed again after returning.
            startTrialApply();
            etCode.setText(null);
        } else {
            ToastUtil.showShortToast(getContext(), message);
        }
    }

    @Override
    public void onPause() {
        // These lifecycle overrides only add instrumentation calls around the super calls.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
            "com.valtefen.xsoft.x6.features.login.ui.ExperienceLoginFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
            "com.valtefen.xsoft.x6.features.login.ui.ExperienceLoginFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
            "com.valtefen.xsoft.x6.features.login.ui.ExperienceLoginFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
            "com.valtefen.xsoft.x6.features.login.ui.ExperienceLoginFragment");
    }

}
