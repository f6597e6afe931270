/*
 * Screen for adding a call script under a class id, or for editing an existing CallScript. Both
 * newIntent factories store their payload under the same "data" key, and onCreate picks the mode
 * from that value's type. The save menu item validates both fields and calls the presenter's add
 * or update. The presenter reports back through showProgress and the handle callbacks, which
 * return the script as "resultData" with RESULT_OK and close the host activity. NBS calls around
 * the lifecycle methods record tracing sessions.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.valtefen.xsoft.x6.features.chat.presenter.CallScriptAddPresenter;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICallScriptAddView;
import com.valtefen.xsoft.x6.features.main.CommonFragmentActivity;
import com.valtefen.xsoft.x6.utils.StringUtils;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.ToastUtil;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class CallScriptAddFragment extends BaseFragment implements ICallScriptAddView {
    public NBSTraceUnit _nbs_trace;
    private View mContentView;
    private EditText etTitle, etContent;

    private CallScriptAddPresenter mPresenter;
    private ProgressDialog mProgressDialog;

    private CallScript mCallScript;

    private long mClassId;

    /**
     * Add mode: the class id is boxed to a Long under "data".
     */
    public static Intent newIntent(Context context, long classId, String name) {
        Bundle args = new Bundle();
        args.putLong("data", classId);
        args.putString("title", name);
        return CommonFragmentActivity.newIntent(context, CallScriptAddFragment.class, args);
    }

    /**
     * Edit mode: the script travels as a Parcelable under the same "data" key used by the add
     * factory.
     */
    public static Intent newIntent(Context context, CallScript data, String name) {
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        args.putString("title", name);
        return CommonFragmentActivity.newIntent(context, CallScriptAddFragment.class, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super and ends after the arguments are read, so it spans the whole
        // creation.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        mPresenter = new CallScriptAddPresenter(this);

        // A CallScript selects edit mode; any other value is cast to Long and unboxed, so a
        // missing or null "data" throws here.
        Object data = getArguments() == null ? null : getArguments().get("data");
        if (data instanceof CallScript) {
            mCallScript = (CallScript) data;
        } else {
            mClassId = (Long) data;
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptAddFragment");
        super.onCreateView(inflater, container, savedInstanceState);

        getBaseActivity().setDisplayHomeAsUpEnabled(true);

        if (null != getArguments()) {
            // The passed name gets an add or edit prefix, depending on whether a script was
            // supplied.
            setTitle(TextUtils.concat(mCallScript == null ? "添加" : "编辑", getArguments().getString("title")));
        }

        // The view is inflated once and cached, so a recreated view keeps the typed text and
        // initData does not overwrite it.
        if (null == mContentView) {
            mContentView = inflater.inflate(R.layout.fragment_call_script_add, container, false);
            initView();
            initData();
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), container,
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptAddFragment");
        return mContentView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only this one item is added, and onOptionsItemSelected never checks which item fired, so
        // any selection acts as save.
        menu.add(R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        String title = etTitle.getText().toString();
        String content = etContent.getText().toString();

        // Title is checked before content, so only one error toast shows per attempt; returning
        // true consumes the click without saving.
        if (StringUtils.isNullOrEmpty(title)) {
            ToastUtil.showShortToast(getBaseActivity(), "标题不能为空");
            etTitle.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_error));

            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return true;
        }

        if (StringUtils.isNullOrEmpty(content)) {
            ToastUtil.showShortToast(getBaseActivity(), "内容不能为空");
            etContent.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_error));

            NBSActionInstrumentation.onOptionsItemSelectedExit();
            return true;
        }

        // Editing updates by the script's id; adding files the script under mClassId. A null
        // presenter (after onDestroy) skips saving.
        if (mPresenter != null) {
            if (null != mCallScript) {
                mPresenter.update(mCallScript.getId(), title, content);
            } else {
                mPresenter.add(mClassId, title, content);
            }
        }

        boolean handled = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        return handled;
    }

    private void initView() {
        etTitle = mContentView.findViewById(R.id.et_title);
        etContent = mContentView.findViewById(R.id.et_content);
    }

    private void initData() {
        if (null != mCallScript) {
            String title = mCallScript.getTitle();
            String content = mCallScript.getContent();
            etTitle.setText(title);
            // The caret goes to the end of the prefilled text: title "abc" gives selection 3, and
            // an empty or null title gives 0.
            etTitle.setSelection(TextUtils.isEmpty(title) ? 0 : title.length());
            etContent.setText(content);
            etContent.setSelection(!TextUtils.isEmpty(content) ? content.length() : 0);

        }
    }

    @Override
    public void handleAddSuccess(CallScript callScript) {
        // The newly created script goes back to the caller as "resultData" before the host
        // finishes.
        ToastUtil.showShortToast(getBaseActivity(), R.string.toast_add_success);

        Intent intent = new Intent();
        intent.putExtra("resultData", callScript);
        getBaseActivity().setResult(Activity.RESULT_OK, intent);
        getBaseActivity().finish();
    }

    @Override
    public void handleAddFailed(String message) {
        ToastUtil.showShortToast(getBaseActivity(), message);
    }

    @Override
    public void handleUpdate(boolean success, String message) {
        if (success) {
            ToastUtil.showShortToast(getBaseActivity(), R.string.toast_update_success);

            // The presenter reports only success, so the local copy takes the edited text to
            // return current values to the caller.
            if (null != mCallScript) {
                mCallScript.setTitle(etTitle.getText().toString());
                mCallScript.setContent(etContent.getText().toString());
            }
            Intent intent = new Intent();
            intent.putExtra("resultData", mCallScript);
            getBaseActivity().setResult(Activity.RESULT_OK, intent);
            getBaseActivity().finish();
        } else {
            ToastUtil.showShortToast(getBaseActivity(), message);
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // The dialog is built on first show and reused; back can cancel it, but an outside
            // touch cannot.
            if (null == mProgressDialog) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setCancelable(true);
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setMessage(getString(R.string.waiting));
            }
            mProgressDialog.show();
        } else {
            if (null != mProgressDialog) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released and nulled before super, so later menu clicks skip the save
        // call.
        if (null != mPresenter) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptAddFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptAddFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptAddFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.valtefen.xsoft.x6.features.chat.ui.fragment.CallScriptAddFragment");
    }
}
