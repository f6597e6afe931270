/*
 * Collects a username, a password and its confirmation for the user passed in the arguments. It
 * checks the passwords locally, then sends the username, password and the "data" code to a
 * RegisterPresenter. When the presenter reports success, or the menu item menu_jump is pressed, it
 * shows ChoiceBusinessDialog with the user's businesses. The binding is inflated once and reused
 * whenever the view is recreated, and initView wires listeners before initData fills in values.
 * Most lifecycle and click methods are bracketed by tracing calls.
 */
package com.valtefen.xsoft.x6.features.login.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.FragmentRegisterPwdBinding;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.presenter.IRegisterPresenter;
import com.valtefen.xsoft.x6.features.login.presenter.RegisterPresenter;
import com.valtefen.xsoft.x6.features.login.ui.i.ISettingPwdView;
import com.valtefen.xsoft.x6.listener.EditTextChangedListener;
import com.android.common.fragment.BaseFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class RegisterPwdFragment extends BaseFragment implements View.OnClickListener, ISettingPwdView {

    public NBSTraceUnit _nbs_trace;
    /**
     * Created on the first onCreateView and kept for the fragment's lifetime, so later
     * onCreateView calls return the same views with any entered text.
     */
    private FragmentRegisterPwdBinding mDataBinding;
    /**
     * Created in initData with this fragment as its view, then released and nulled in onDestroy.
     */
    private IRegisterPresenter mPresenter;
    /**
     * Read from the arguments, and the source of the prefilled name, the phone number and the
     * businesses offered after submitting.
     */
    private User mUser;
    /**
     * Created lazily by the first showProgress(true), and dismissed by showProgress(false) and
     * onDestroy.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The keys "user" and "data" must match the reads in initData and onClick, and the code is
     * read only when the user submits.
     */
    public static RegisterPwdFragment newInstance(User user, String code) {
        Bundle args = new Bundle();
        args.putParcelable("user", user);
        args.putString("data", code);
        RegisterPwdFragment fragment = new RegisterPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Hides the up arrow, and setHasOptionsMenu makes the framework call onCreateOptionsMenu
        // for this fragment.
        getBaseActivity().setDisplayHomeAsUpEnabled(false);
        setHasOptionsMenu(true);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.RegisterPwdFragment");
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation, listener wiring and argument reading happen only on the first call, and later
        // calls reuse the same root.
        if (mDataBinding == null) {
            mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_pwd, container, false);
            initView();
            initData();
        }
        View root = mDataBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.login.ui.RegisterPwdFragment");
        return root;
    }


    private void initView() {
        // Each of the three field bindings gets its own text watcher and focus listener, and both
        // toggle that field's isShowClear variable.
        mDataBinding.vPassword.etContent.addTextChangedListener(new SimpleEditTextChangedListener(mDataBinding.vPassword));
        mDataBinding.vPassword.etContent.setOnFocusChangeListener(new FocusChangeListener(mDataBinding.vPassword));
        mDataBinding.vConfirmPassword.etContent.addTextChangedListener(new SimpleEditTextChangedListener(mDataBinding.vConfirmPassword));
        mDataBinding.vConfirmPassword.etContent.setOnFocusChangeListener(new FocusChangeListener(mDataBinding.vConfirmPassword));
        mDataBinding.vUsername.etContent.addTextChangedListener(new SimpleEditTextChangedListener(mDataBinding.vUsername));
        mDataBinding.vUsername.etContent.setOnFocusChangeListener(new FocusChangeListener(mDataBinding.vUsername));
        mDataBinding.vUsername.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // All clear buttons and the submit button go to onClick, which tells them apart by
        // reference.
        mDataBinding.vPassword.btnClear.setOnClickListener(this);
        mDataBinding.vConfirmPassword.btnClear.setOnClickListener(this);
        mDataBinding.vUsername.btnClear.setOnClickListener(this);
        mDataBinding.btnGoIn.setOnClickListener(this);
    }

    private void initData() {
        mPresenter = new RegisterPresenter(this);
        // When no user was passed, the username and phone stay blank.
        mUser = getArguments().getParcelable("user");
        if (mUser != null) {
            String name;
            // If getNameOrNickname returns null or "", getName is used instead; otherwise the
            // nickname-or-name value is shown.
            if (TextUtils.isEmpty(mUser.getNameOrNickname())) {
                name = mUser.getName();
            } else {
                name = mUser.getNameOrNickname();
            }
            mDataBinding.vUsername.setValue(name);
            mDataBinding.setMobileNumber(mUser.getPhone());
            // Applies the bound values immediately rather than on the next frame, so the text is
            // in place before focus is requested.
            mDataBinding.executePendingBindings();
        }
        // Focusing the username field lets FocusChangeListener show its clear button when a name
        // was prefilled.
        mDataBinding.vUsername.etContent.requestFocus();
    }

    private void startMainActivity() {
        // Reached both after a successful password set and from the skip menu item, so skipping
        // shows the same dialog without setting a password.
        ChoiceBusinessDialog dialog = ChoiceBusinessDialog.newInstance(mUser.getBusinesses());
        dialog.show(getFragmentManager(), "ChoiceBusinessDialog");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_setting_password, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The item is still passed to super and its result returned, even after menu_jump opens
        // the dialog.
        if (item.getItemId() == R.id.menu_jump) {
            startMainActivity();
        }
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    @Override

    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view == mDataBinding.vConfirmPassword.btnClear) {
            // Setting the text to null clears the field, and the text watcher then sets
            // isShowClear to false.
            mDataBinding.vConfirmPassword.etContent.setText(null);
        } else if (view == mDataBinding.vPassword.btnClear) {
            mDataBinding.vPassword.etContent.setText(null);
        } else if (view == mDataBinding.vUsername.btnClear) {
            mDataBinding.vUsername.etContent.setText(null);
        } else if (view == mDataBinding.btnGoIn) {
            String pwd = mDataBinding.vPassword.etContent.getText().toString();
            String confirmPwd = mDataBinding.vConfirmPassword.etContent.getText().toString();
            String un = mDataBinding.vUsername.etContent.getText().toString();
            // The checks run in order: empty password, then empty confirmation, then mismatch.
            // Each shows a toast, shakes the offending field and returns early. For example, "abc"
            // and "" shakes the confirmation field with confirm_password_empty.
            if (TextUtils.isEmpty(pwd)) {
                getBaseActivity().showShortToast(getString(R.string.password_empty));
                mDataBinding.vPassword.getRoot().startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_error));
                // The exit call is made before every early return so it always pairs with the
                // enter call.
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (TextUtils.isEmpty(confirmPwd)) {
                getBaseActivity().showShortToast(getString(R.string.confirm_password_empty));
                mDataBinding.vConfirmPassword.getRoot().startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_error));
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // The comparison is exact and case-sensitive, so "Abc" against "abc" shows
            // double_password_match and shakes the confirmation field.
            if (!pwd.equals(confirmPwd)) {
                getBaseActivity().showShortToast(getString(R.string.double_password_match));
                mDataBinding.vConfirmPassword.getRoot().startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_error));
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            String code = getArguments().getString("data");
            // confirmPwd equals pwd at this point. The result comes back through handlerSetSuccess
            // or handlerSetFailed.
            mPresenter.setPassword(un, confirmPwd, code);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void handlerSetSuccess(User user) {
        // Presenter callbacks can arrive after the fragment has detached, and a null activity then
        // makes this a no-op.
        if (getActivity() == null) {
            return;
        }
        // The returned user is not used, and the dialog takes its businesses from mUser.
        startMainActivity();
    }

    @Override
    public void handlerSetFailed(String message) {
        if (getActivity() == null) {
            return;
        }
        getBaseActivity().showShortToast(message);
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // One dialog is created once and reused across show and hide calls.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setTitle(null);
                mProgressDialog.setMessage("请稍后...");
            }
            mProgressDialog.show();
        } else {
            // Hiding before the dialog was ever shown does nothing.
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed and the presenter is told to destroy itself, so neither
        // is left running with a dead fragment.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.RegisterPwdFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.RegisterPwdFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.valtefen.xsoft.x6.features.login.ui.RegisterPwdFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.login.ui.RegisterPwdFragment");
    }

    /**
     * Sets the binding's isShowClear variable to whether the field has text. For example, typing
     * "a" sets true and clearing sets false.
     */
    private static class SimpleEditTextChangedListener extends EditTextChangedListener {

        /**
         * The field's include binding, addressed by the generated BR id, so any binding that
         * declares isShowClear works here.
         */
        ViewDataBinding binding;

        public SimpleEditTextChangedListener(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            binding.setVariable(BR.isShowClear, s.length() > 0);
        }
    }

    /**
     * Shows the clear button only while the field has focus and contains text. For example, focus
     * lost with "abc" hides it, and focus gained with "abc" shows it.
     */
    private static class FocusChangeListener implements View.OnFocusChangeListener {

        ViewDataBinding binding;

        public FocusChangeListener(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // The cast assumes the listener is attached to an EditText, as each etContent here is.
            EditText et = (EditText) view;
            binding.setVariable(BR.isShowClear, hasFocus && et.length() > 0);
        }
    }
}
