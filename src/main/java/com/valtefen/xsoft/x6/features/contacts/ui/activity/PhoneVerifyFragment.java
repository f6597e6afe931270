/*
 * Shows a dialog asking for a contact's full phone number, hands it to PhoneVerifyPresenter, and
 * on success notifies the listener, dials that number and closes. The presenter reports back
 * through IPhoneVerifyView: showProgress toggles a reused progress dialog and handleVerifySuccess
 * gives the outcome. The OK button's click handling is installed in onStart, after the dialog has
 * been shown and its buttons exist. mVerifyingPhone carries the submitted number from the click to
 * the result callback.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.features.contacts.presenter.PhoneVerifyPresenter;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IPhoneVerifyView;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PhoneVerifyFragment extends DialogFragment implements IPhoneVerifyView {
    /**
     * Guards onStart so the button listener and view lookup are set up only once, even though
     * onStart runs again each time the fragment returns to the foreground.
     */
    private boolean isStart = false;

    private OnPhoneVerifyListener mListener;

    private EditText etPhone;
    private View btnOk;

    private ProgressDialog mProgressDialog;
    private PhoneVerifyPresenter mPresenter;
    private String mVerifyingPhone;

    public PhoneVerifyFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener as it was, so a listener
        // passed through setOnPhoneVerifyListener still applies.
        if (context instanceof OnPhoneVerifyListener) {
            mListener = (OnPhoneVerifyListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance and released in onDestroy.
        mPresenter = new PhoneVerifyPresenter(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Both buttons get a null listener here; the positive one is replaced in onStart so an
        // empty or rejected number leaves the dialog open, while Cancel keeps the default close.
        return new AlertDialog.Builder(getContext())
                .setTitle("为了该联系人的隐私，请验证一次该联系人完整的电话号码")
                .setView(R.layout.fragment_phone_verify)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!isStart) {
            isStart = true;
            // DialogFragment.onStart has already shown the dialog, so getButton returns a real
            // button here.
            AlertDialog dialog = ((AlertDialog) getDialog());
            btnOk = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    String phone = etPhone.getText().toString();
                    // Empty input shows a toast and never reaches the presenter; the exit call
                    // runs before the early return so it stays paired with the enter call.
                    if (StringUtils.isNullOrEmpty(phone)) {
                        ToastUtil.showShortToast(getContext(), "请输入电话号码");
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                    }

                    mVerifyingPhone = phone;
                    mPresenter.verify(phone);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });

            // Assigned after the listener is set, but no click can be handled before onStart
            // returns, so etPhone is set by then.
            etPhone = getDialog().findViewById(R.id.et_phone);
        }
    }

    @Override
    public void handleVerifySuccess(boolean success, String msg) {
        if (success) {
            // Uses the value that was sent rather than reading the field again when the result
            // arrives.
            String phone = mVerifyingPhone;
            // With no listener the number is still dialed.
            if (mListener != null) {
                mListener.onSuccess(phone);
            }

            AppUtils.dial(getContext(), phone);
            dismiss();
        } else {
            // On failure the presenter's message is shown and the dialog stays open for another
            // try.
            ToastUtil.showShortToast(getContext(), msg);
        }

    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            // Built lazily on first show and reused afterward; back can cancel it but touching
            // outside cannot.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setMessage(getString(R.string.waiting));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(true);
            }
            mProgressDialog.show();
        } else {
            // Hiding before anything was shown does nothing.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closes the progress window before the presenter is torn down so it does not outlive the
        // fragment.
        showProgress(false);

        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }

        super.onDestroy();
    }

    public void setOnPhoneVerifyListener(OnPhoneVerifyListener listener) {
        mListener = listener;
    }

    /**
     * Receives the number that passed verification.
     */
    public interface OnPhoneVerifyListener {
        void onSuccess(String phone);
    }
}
