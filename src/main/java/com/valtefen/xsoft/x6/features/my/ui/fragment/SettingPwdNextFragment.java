/*
 * Shows a screen where the logged-in user types a new password twice and submits it from a
 * "complete" options menu item. The menu handler checks the two fields and passes the confirmed
 * password to a RegisterPresenter, which is given this fragment as its ISettingPwdView; the
 * callbacks below then show a toast, finish the activity or toggle a progress dialog. Each input
 * row has a clear button whose visibility comes from the binding variable isShowClear, which
 * text-change and focus listeners keep up to date. The binding is inflated once and reused, and
 * the presenter and dialog are released in onDetach.
 */
package com.valtefen.xsoft.x6.features.my.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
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
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.FragmentMySettingPwdBinding;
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

/**
 * 设置新密码
 */
public class SettingPwdNextFragment extends BaseFragment implements View.OnClickListener, ISettingPwdView {
    public NBSTraceUnit _nbs_trace;
    /**
     * Null until the first onCreateView; after that the same binding and its views are reused for
     * the fragment's lifetime.
     */
    private FragmentMySettingPwdBinding mDataBinding;
    private IRegisterPresenter mPresenter;
    /**
     * Created on the first showProgress(true), reused by later calls, and dismissed and cleared in
     * onDetach.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The NBS calls bracket each lifecycle body: the begin call runs before super and the end
        // call after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Without this flag the fragment gets neither onCreateOptionsMenu nor
        // onOptionsItemSelected, so the submit item would never appear.
        setHasOptionsMenu(true);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SettingPwdNextFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflating only on the first call means listeners are added once and typed text survives
        // a later view recreation.
        if (mDataBinding == null) {
            mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_setting_pwd, container, false);
            initView();
            initData();
        }

        View root = mDataBinding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SettingPwdNextFragment");
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        setHasOptionsMenu(true);
    }

    private void initView() {

        // Both listeners write the same isShowClear variable, so the latest event wins: typing "a"
        // sets it true, and moving focus to the other field sets it false for this row.
        mDataBinding.vPassword.etContent.addTextChangedListener(new SimpleEditTextChangedListener(mDataBinding.vPassword));
        mDataBinding.vPassword.etContent.setOnFocusChangeListener(new FocusChangeListener(mDataBinding.vPassword));

        mDataBinding.vConfirmPassword.etContent.addTextChangedListener(new SimpleEditTextChangedListener(mDataBinding.vConfirmPassword));
        mDataBinding.vConfirmPassword.etContent.setOnFocusChangeListener(new FocusChangeListener(mDataBinding.vConfirmPassword));

        // One onClick serves both clear buttons and tells them apart by reference.
        mDataBinding.vPassword.btnClear.setOnClickListener(this);
        mDataBinding.vConfirmPassword.btnClear.setOnClickListener(this);

        //弹出键盘
        mDataBinding.vPassword.etContent.requestFocus();
    }

    private void initData() {
        // This fragment is passed as the presenter's view, and onDetach destroys the presenter.
        mPresenter = new RegisterPresenter(this);

        // With no logged-in user, mobileNumber is left at the binding's default.
        User user = DaoHelper.getUserDao().getLoginUser();
        if (user != null) {
            mDataBinding.setMobileNumber(user.getPhone());
        }
    }

    /**
     * Initialize the contents of the Activity's standard options menu.  You
     * should place your menu items in to <var>menu</var>.  For this method
     * to be called, you must have first called {@link #setHasOptionsMenu}.
     *
     * @param menu A Menu object in which you can place items.
     * @see #setHasOptionsMenu
     * @see #onOptionsItemSelected
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // menu_complete supplies the menu_ok item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.menu_complete, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SettingPwdNextFragment");
        super.onResume();

        // The title is set again on every resume, not only on first creation.
        setTitle("修改密码");
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SettingPwdNextFragment");
    }

    /**
     * This hook is called whenever an item in your options menu is selected.
     * Validates both password fields and submits the new password when the
     * complete item is chosen.
     *
     * @param item The menu item that was selected.
     * @return boolean Return false to allow normal menu processing to
     * proceed, true to consume it here.
     * @see #onCreateOptionsMenu
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        // The checks run in order (password empty, confirmation empty, mismatch), and the first
        // failure shows a toast, shakes its row and consumes the event without reaching super.
        // Example: "abc" and "abd" pass both empty checks, fail equals, and shake the confirmation
        // row.
        if (item.getItemId() == R.id.menu_ok) {
            String mPassword = mDataBinding.vPassword.etContent.getText().toString();
            String mConfirmPassword = mDataBinding.vConfirmPassword.etContent.getText().toString();
            if (TextUtils.isEmpty(mPassword)) {
                getBaseActivity().showShortToast(getString(R.string.password_empty));
                mDataBinding.vPassword.getRoot().startAnimation(AnimationUtils.loadAnimation(getBaseActivity(), R.anim.shake_error));
                // Each early return has to make its own exit call so that every enter call is
                // paired.
                NBSActionInstrumentation.onOptionsItemSelectedExit();
                return true;
            } else if (TextUtils.isEmpty(mConfirmPassword)) {
                getBaseActivity().showShortToast(getString(R.string.confirm_password_empty));
                mDataBinding.vConfirmPassword.getRoot().startAnimation(AnimationUtils.loadAnimation(getBaseActivity(), R.anim.shake_error));
                NBSActionInstrumentation.onOptionsItemSelectedExit();
                return true;
            } else if (!mPassword.equals(mConfirmPassword)) {
                getBaseActivity().showShortToast(getString(R.string.double_password_match));
                mDataBinding.vConfirmPassword.getRoot().startAnimation(AnimationUtils.loadAnimation(getBaseActivity(), R.anim.shake_error));
                NBSActionInstrumentation.onOptionsItemSelectedExit();
                return true;
            }

            // At this point both fields are equal, so passing the confirmation value is the same
            // as passing the password; the first and third arguments are null.
            mPresenter.setPassword(null, mConfirmPassword, null);
        }

        // After a submit, control still falls through to super, as it does for any other item, and
        // super's result is returned.
        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    /**
     * Sets binding variable isShowClear to whether the field holds text after each edit; empty text
     * gives false.
     */
    private static class SimpleEditTextChangedListener extends EditTextChangedListener {
        /**
         * Any row binding works here because setVariable addresses the variable by its generated
         * BR id.
         */
        ViewDataBinding binding;

        SimpleEditTextChangedListener(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);

            // Clearing the field gives length 0 and hides the button; one typed character shows it
            // again.
            binding.setVariable(BR.isShowClear, s.length() > 0);
        }
    }

    /**
     * Sets binding variable isShowClear only while the field is focused and non-empty, so leaving
     * the field always drops it to false.
     */
    private static class FocusChangeListener implements View.OnFocusChangeListener {
        ViewDataBinding binding;

        FocusChangeListener(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The cast holds because this listener is only set on the etContent fields in
            // initView.
            EditText et = (EditText) v;
            binding.setVariable(BR.isShowClear, hasFocus && et.length() > 0);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v == mDataBinding.vConfirmPassword.btnClear) {
            // setText(null) empties the field, which fires afterTextChanged and hides that row's
            // clear button.
            mDataBinding.vConfirmPassword.etContent.setText(null);
        } else if (v == mDataBinding.vPassword.btnClear) {
            mDataBinding.vPassword.etContent.setText(null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void handlerSetSuccess(User mUser) {
        // A result can arrive after the fragment has left its activity; in that case getActivity
        // is null and the UI work is skipped.
        if (getActivity() == null) {
            return;
        }

        getBaseActivity().showShortToast("密码修改成功");
        // Finishing the host activity closes the whole screen, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void handlerSetFailed(String msg) {
        if (getActivity() == null) {
            return;
        }

        getBaseActivity().showShortToast(msg);
    }

    @Override
    public void showProgress(boolean active) {
        if (active) {
            // The message is set only when the dialog is built; a false request before any true
            // request does nothing.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getBaseActivity());
                mProgressDialog.setTitle(null);
                mProgressDialog.setMessage("请稍后...");
            }

            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDetach() {
        // The presenter and dialog are released before super.onDetach so they don't outlive the
        // attachment to the activity the dialog was built with.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }

        super.onDetach();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SettingPwdNextFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.my.ui.fragment.SettingPwdNextFragment");
    }
}
