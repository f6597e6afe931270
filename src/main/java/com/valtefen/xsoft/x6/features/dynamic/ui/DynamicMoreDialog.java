/*
 * Bottom sheet of actions on one post: copy its text, hide that user's posts, or delete it. The
 * layout binding is inflated once in the constructor. setData must supply the post and presenter
 * before the sheet is shown, because onStart reads the post's uid for the layout flags and each
 * button hands the post's uid or id to the presenter. Every click dismisses the sheet, whichever
 * view was tapped.
 */
package com.valtefen.xsoft.x6.features.dynamic.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.AppPreference;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.DialogDynamicListMoreBinding;
import com.valtefen.xsoft.x6.entity.dynamic.BaseDynamic;
import com.valtefen.xsoft.x6.features.dynamic.presenter.IDynamicMorePresenter;
import com.valtefen.xsoft.x6.listener.ClickHandlers;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DynamicMoreDialog extends BottomSheetDialog implements ClickHandlers {

    private DialogDynamicListMoreBinding binding;
    private BaseDynamic<?> dynamic;
    private IDynamicMorePresenter mPresenter;
    private boolean isPersonal = false;
    /**
     * Kept as passed in so onClick can check whether it is an Activity, which the delete
     * confirmation needs.
     */
    private Context mContext;
    private ClipboardManager clipboardManager;

    public DynamicMoreDialog(Context context, boolean isPersonal) {
        super(context);
        mContext = context;
        this.isPersonal = isPersonal;
        // Fetched once and reused by the copy action.
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_dynamic_list_more, null,
                false);
        // Routes every clickable view in the layout to onClick below.
        binding.setOnClick(this);
        setContentView(binding.getRoot());
    }

    /**
     * Only stores references; the binding flags are applied later, in onStart.
     */
    public void setData(BaseDynamic<?> dynamic, IDynamicMorePresenter presenter) {
        this.mPresenter = presenter;
        this.dynamic = dynamic;

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Set on each start, so calling setData with another post before showing again refreshes
        // both flags.
        binding.setIsPersonal(isPersonal);
        binding.setIsMyself(dynamic.getUid() == AppPreference.getInstance().getLoginUserId());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.btn_copy:

                // Copies the post text as plain text with an empty label.
                ClipData clipData = ClipData.newPlainText("", dynamic.getContent());
                clipboardManager.setPrimaryClip(clipData);

                break;
            case R.id.btn_shield_dynamic:
                mPresenter.notLookTaDynamic(dynamic.getUid());
                break;
            case R.id.btn_delete:
                // Delete only asks for confirmation here; the presenter call runs in the confirm
                // callback, and nothing happens when the context is not an Activity. The sheet
                // itself is dismissed below straight away.
                if (mContext instanceof Activity) {
                    AppUtils.showDeleteDialog((Activity) mContext, "该动态", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.deleteDynamic(dynamic.getId());
                        }
                    });
                }

                break;
        }
        // Dismisses for every id, including ids the switch does not handle.
        dismiss();
        NBSActionInstrumentation.onClickEventExit();
    }
}
