/*
 * Takes a phone number, requires the privacy box to be ticked, and confirms the number in a dialog
 * before asking the register presenter for a code. The kind of code, the screen title and whether
 * the field is prefilled all depend on mType, which onCreate reads from the arguments. The
 * agreement flag is written to CommonPreference on every toggle and read back on each resume.
 * After handlerSendSuccess reports a sent code, the host activity gets the number, the type and
 * the password from the arguments through OnInputPhoneListener. The views are looked up once, when
 * contentView is first inflated.
 */
package com.valtefen.xsoft.x6.features.login.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valtefen.xsoft.x6.CommonPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.login.InputCodeType;
import com.valtefen.xsoft.x6.features.login.presenter.IRegisterPresenter;
import com.valtefen.xsoft.x6.features.login.presenter.RegisterPresenter;
import com.valtefen.xsoft.x6.features.login.ui.i.IRegisterView;
import com.valtefen.xsoft.x6.listener.EditTextChangedListener;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.widget.ClearEditText;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * The host activity must implement OnInputPhoneListener, since handlerSendSuccess casts
 * getActivity() to it.
 */
public class InputPhoneFragment extends BaseFragment implements View.OnClickListener, IRegisterView {

    public NBSTraceUnit _nbs_trace;

    /**
     * Inflated on the first onCreateView and reused; while it is non-null, initViews and initData
     * are skipped.
     */
    private View contentView;

    private IRegisterPresenter mPresenter;
    /**
     * Built on the first confirmed Next and reused for every later one.
     */
    private AlertDialog mDialog;
    private ClearEditText etMobileNumber;
    private Button btnNext;
    /**
     * Belongs to the dialog's own view and stays null until showAlertDialog first runs.
     */
    private TextView tvMobileNumber;
    private TextView tvPrivacyPolicy;
    /**
     * Null until onCreateView, which is why onResume checks it first.
     */
    private CheckBox checkBox;

    /**
     * Stays at Java's default 0 if no arguments were set.
     */
    private int mType;

    private ProgressDialog mProgressDialog;

    /**
     * The parameter order is phone, password, type, and the phone is stored under the key "data".
     */
    public static InputPhoneFragment newInstance(String phone, String password, int type) {

        Bundle args = new Bundle();
        args.putString("data", phone);
        // The bytes are decoded back with the default charset in handlerSendSuccess; null stays
        // null.
        args.putByteArray("password", password != null ? password.getBytes() : null);
        args.putInt("type", type);

        InputPhoneFragment fragment = new InputPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public InputPhoneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        getBaseActivity().setDisplayHomeAsUpEnabled(true);

        if (getArguments() != null) {
            // Defaults to TYPE_REGISTER when no type is given. Types other than TYPE_REGISTER,
            // TYPE_CODE_LOGIN and TYPE_CHANGE_PHONE leave the title unchanged.
            mType = getArguments().getInt("type", InputCodeType.TYPE_REGISTER);
        }

        switch (mType) {
            case InputCodeType.TYPE_REGISTER:
                setTitle(R.string.title_activity_register);
                break;
            case InputCodeType.TYPE_CODE_LOGIN:
                setTitle(R.string.title_activity_code_login);
                break;
            case InputCodeType.TYPE_CHANGE_PHONE:
                setTitle(R.string.input_new_phone);
                break;
        }

        // Requested on every creation, before any view exists.
        requestPermissions(Manifest.permission.READ_PHONE_STATE);

        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.InputPhoneFragment");
        super.onResume();

        // Re-reads the stored flag on every resume so the box matches the preference; setChecked
        // fires the listener, which writes the same value back.
        if (checkBox != null) {
            checkBox.setChecked(CommonPreference.getInstance().getAgreePrivacy());
        }

        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.InputPhoneFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.InputPhoneFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // Later calls return the kept view, so the presenter is created once.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.activity_register, container, false);

            initViews();
            initData();
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.login.ui.InputPhoneFragment");
        return contentView;
    }

    private void initViews() {

        checkBox = contentView.findViewById(R.id.check_privacy);
        etMobileNumber = contentView.findViewById(R.id.et_mobile_number);
        tvPrivacyPolicy = contentView.findViewById(R.id.tv_privacy_policy);
        btnNext = contentView.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);

        // Attached before the field is prefilled, so a prefilled non-empty number enables Next at
        // once; on the change-phone path the field starts empty.
        etMobileNumber.addTextChangedListener(new EditTextChangedListener() {

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text enables Next; no length or format check is made here.
                btnNext.setEnabled(s.length() > 0);
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved on each toggle, so the choice persists across screens.
                CommonPreference.getInstance().setKeyAgreePrivacy(isChecked);
            }
        });

        // The passed phone becomes a hint or the prefilled value, depending on the type below.
        String phone = getArguments().getString("data");

        // With TYPE_CHANGE_PHONE the passed phone shows only as a hint, and no agreement links
        // appear. Otherwise the number is prefilled and LinkMovementMethod makes the agreement
        // links clickable.
        if (mType == InputCodeType.TYPE_CHANGE_PHONE) {
            // Fills the format_new_phone string with the passed phone.
            tvPrivacyPolicy.setHint(getString(R.string.format_new_phone, phone));

        } else {
            etMobileNumber.setText(phone);

            tvPrivacyPolicy.setText(AppUtils.getServiceAgreement(getContext()));
            tvPrivacyPolicy.setMovementMethod(new LinkMovementMethod());
        }

        etMobileNumber.requestFocus();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 1000, a result code of 200 enables Next and any other result disables it;
        // other requests leave the button as it is.
        if (requestCode == 1000) {
            if (resultCode == 200) {
                btnNext.setEnabled(true);
            } else {
                btnNext.setEnabled(false);
            }
        }

    }

    private void initData() {
        // The presenter takes this fragment as its view, and its results come back through the
        // handler and showProgress methods below.
        mPresenter = new RegisterPresenter(this);

    }

    private void showAlertDialog() {
        // The OK button starts the request through getCode; Cancel and back only close the dialog.
        if (mDialog == null) {

            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_register_send, null);

            mDialog = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.title_dialog_register)
                    .setCancelable(true)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getCode();
                        }
                    })
                    .setView(view)
                    .create();

            mDialog.setCanceledOnTouchOutside(false);

            // Found once in the dialog's custom view and reused on every later show.
            tvMobileNumber = view.findViewById(R.id.tv_mobile_number);
        }

        mDialog.show();

        // Refreshed on every show, so a number edited after the first confirmation is the one
        // displayed.
        tvMobileNumber.setText(etMobileNumber.getText());
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.btn_next) {
            // Without a tick, a long toast asks for agreement and no dialog opens.
            if (checkBox.isChecked()) {
                showAlertDialog();
            } else {
                ToastUtil.showLongToast(getBaseActivity(), "请同意隐私政策和服务协议");
            }
            // The keyboard is hidden whether or not the dialog opens.
            getBaseActivity().hideSoftInput();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    // 获取验证码
    private void getCode() {
        // Read at the moment OK is pressed, so this is the number the request uses.
        String mobileNumber = etMobileNumber.getText();

        // An empty number shakes the field and sends nothing.
        if (TextUtils.isEmpty(mobileNumber)) {
            getBaseActivity().showShortToast("电话号码不能为空!");

            etMobileNumber.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_error));
            return;
        }

        // TYPE_CODE_LOGIN asks for a login code and TYPE_CHANGE_PHONE a change-phone code.
        // Everything else, TYPE_REGISTER and TYPE_LOGIN included, asks for a register code with the
        // device id.
        if (mType == InputCodeType.TYPE_CODE_LOGIN) {
            mPresenter.getLoginCode(mobileNumber);
        } else if (mType == InputCodeType.TYPE_CHANGE_PHONE) {
            mPresenter.getChangePhoneCode(mobileNumber);
        } else {
            mPresenter.getRegisterCode(mobileNumber, AppUtils.getDeviceId(getContext()));
        }
    }

    @Override
    public void handlerSendSuccess(String message) {
        // Results can arrive after the fragment has left its activity; with no host there is
        // nothing to update, so it returns.
        if (getActivity() == null) return;

        // Shows a fixed success text and ignores the message argument.
        getBaseActivity().showShortToast(getString(R.string.toast_code_send_success));

        // The password travels unused through this screen and is handed on to the host.
        byte[] pwd = getArguments().getByteArray("password");

        ((OnInputPhoneListener) getActivity()).onInputPhoneSuccess(etMobileNumber.getText(), mType, pwd != null ? new String(pwd) : null);

    }

    @Override
    public void handlerSendFailed(String message) {
        if (getActivity() == null) return;

        // Shows the presenter's message as given.
        getBaseActivity().showShortToast(message);
    }

    @Override
    public void showProgress(boolean showProgress) {
        // Unlike the code screen's dialog, this one cannot be cancelled by back or by an outside
        // tap; it is created once and reused.
        if (showProgress) {
            if (mProgressDialog == null) {

                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setTitle(null);
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setMessage("正在发送验证码...");
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, releases the presenter and closes any open progress dialog.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        // The trace session calls bracket super.onStart, as they do around the other lifecycle
        // methods.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.login.ui.InputPhoneFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.InputPhoneFragment");
    }

    /**
     * Called from handlerSendSuccess with the number in the field at that moment, mType, and the
     * decoded password, or null if none was given.
     */
    public interface OnInputPhoneListener {
        void onInputPhoneSuccess(String phone, int type, String password);
    }


}
