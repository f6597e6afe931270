/*
 * A screen where the user re-enters their current password before changing it. Typing enables the
 * confirm button. A click sends the text to the server through an RxJava call whose subscription
 * is kept in one field, with a progress dialog shown while it runs. On success the host activity
 * gets the password through OnValidateOldPwdListener; on failure the server message appears in an
 * alert. The request, the alert and the progress dialog are all held in fields so that onDestroy
 * can cancel or dismiss them.
 */
package com.valtefen.xsoft.x6.features.my.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.FragmentOldPasswordBinding;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.listener.EditTextChangedListener;
import com.android.common.fragment.BaseFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 验证旧密码
 */
public class ValidateOldPwdFragment extends BaseFragment implements ClickHandlers
{
    /**
     * Public field for the tracing agent whose hooks wrap each lifecycle method below.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * Kept across view re-creation, so the layout is inflated and its listeners attached only the
     * first time onCreateView runs.
     */
    private FragmentOldPasswordBinding binding;

    /**
     * Kept so onDestroy can dismiss an error alert that is still on screen.
     */
    private AlertDialog mAlertDialog;
    private ProgressDialog progressDialog;
    /**
     * Subscription of the latest validation request; replaced on each click and unsubscribed
     * before replacement and in onDestroy.
     */
    private Subscription httpCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.ValidateOldPwdFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // When the fragment returns from the back stack, the existing binding is reused, so the
        // text watcher is not added a second time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_old_password, container, false);

            binding.setOnClick(this);

            binding.etPassword.addTextChangedListener(new EditTextChangedListener() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // The button is enabled only while the field holds at least one character,
                    // e.g. typing "a" enables it and deleting it disables it again.
                    binding.btnOk.setEnabled(s.length() > 0);
                }
            });
        }
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.my.ui.fragment.ValidateOldPwdFragment");
        return root;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.ValidateOldPwdFragment");
        super.onResume();

        setTitle("验证原密码");

        // Paired with hideSoftInput in onPause, so the keyboard opens each time the screen becomes
        // active.
        getBaseActivity().showSoftInput();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.ValidateOldPwdFragment");
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        String pwd = binding.etPassword.getText().toString();

        if (TextUtils.isEmpty(pwd)) {
            getBaseActivity().showShortToast("请输入原密码");
        } else {
            validateOldPassword(pwd);
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    //============= 显示提示框 =================

    private void showOldPasswordErrorDialog(String message) {
        // The message view exists only after show() has built the dialog, so the lookup below must
        // follow show().
        mAlertDialog = new AlertDialog.Builder(getBaseActivity())
                .setTitle(R.string.alert_title_verification_results)
                .setMessage(message)
                .setNeutralButton(R.string.ok, null)
                .show();

        TextView messageText = mAlertDialog.findViewById(android.R.id.message);
        // Puts the failure icon above the server's message text.
        messageText.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_alert_message_failed, 0, 0);
    }


    //============ 验证原密码 ================

    private void validateOldPassword(final String password) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("pwd", password);

        if (httpCall != null) {
            httpCall.unsubscribe();
        }

        // In RxJava 1 the first subscribeOn decides where the HTTP call runs (io). The later
        // main-thread subscribeOn makes doOnSubscribe, which sits between them, show the dialog on
        // the UI thread.
        httpCall = AppRetrofitFactory.getApiService()
                .validateOldPassword(params)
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
                    public void onResponse(Object result, String msg) {
                        showProgressDialog(false);

                        ((OnValidateOldPwdListener) getActivity()).onValidateOldPwdSuccess(password);
                    }

                    @Override
                    public void onErrorResponse(String errorMsg, boolean unauthorized, int status) {
                        showProgressDialog(false);

                        showOldPasswordErrorDialog(errorMsg);
                    }
                });
    }

    /**
     * The dialog is created lazily on the first show and then reused. Hiding it when it was never
     * created does nothing, so onDestroy can call this without checks. Back cancels it, but a
     * touch outside does not.
     */
    private void showProgressDialog(boolean show) {
        if (show) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(getBaseActivity());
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
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        // Hides the keyboard that onResume opened.
        getBaseActivity().hideSoftInput();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops callbacks from reaching a destroyed fragment. Dismissing both
        // dialogs keeps their windows from outliving the activity.
        if (httpCall != null) httpCall.unsubscribe();
        if (mAlertDialog != null) mAlertDialog.dismiss();
        showProgressDialog(false);

        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.ValidateOldPwdFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.ValidateOldPwdFragment");
    }

    /**
     * Callback the host activity implements; it receives the old password only after the server
     * has accepted it.
     */
    public interface OnValidateOldPwdListener {
        void onValidateOldPwdSuccess(String oldPassword);
    }

}
