/*
 * Runs the selection side of a contact picker for a SearchFragment that shows a RecyclerView list.
 * It owns the bottom bar, the select-all checkbox and the selected-count label, and leaves the
 * selection itself to an OnChoiceItemListener. The host passes in the adapter and the listener,
 * calls onInitView with its content view, and then forwards resume, pause, item clicks and menu
 * buttons here. After each change, updateAllChecked rebuilds the bar, the checkbox, the isChecked
 * flag and the search button text from the adapter data and the listener. onDestroy drops the
 * fragment and listener references, so the helper cannot be used after it.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.features.common.SearchFragment;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ChoiceContactsActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

/**
 * 与recyclerview一起用的选择类Fragment处理组件类
 */
public class ChoiceFragmentCompat {
    public View vBottomBar;
    private ChoiceContactsItemFragment.OnChoiceItemListener mChoiceItemListener;
    /**
     * Set by onPause and cleared by the next onResume, which then redraws the list and select-all
     * state, because selections may have changed while the screen was hidden.
     */
    private boolean isPause = false;
    private TextView tvSelectedToast;
    private CheckBox cbtnAllSelected;
    /**
     * True when at least one choosable user is selected. updateAllChecked recomputes it, and
     * onClickCancel reads it to choose between confirming and going back.
     */
    public boolean isChecked = false;
    /**
     * The constructor always overwrites this default.
     */
    private int mChoiceMode = ChoiceContactsActivity.ChoiceMode.MULTIPLE_CHOICE;
    private SearchFragment mFragment;
    private BaseRecyclerViewAdapter<? extends Contacts, ?> mAdapter;
    private User mLoginUser;

    public ChoiceFragmentCompat(SearchFragment fragment, int choiceMode) {
        this.mFragment = fragment;
        this.mChoiceMode = choiceMode;
    }

    public void setLoginUser(User loginUser) {
        mLoginUser = loginUser;
    }

    public void setAdapter(BaseRecyclerViewAdapter<? extends Contacts, ?> adapter) {
        mAdapter = adapter;
    }

    public ChoiceContactsItemFragment.OnChoiceItemListener getmChoiceItemListener() {
        return mChoiceItemListener;
    }

    public void setOnChoiceItemListener(ChoiceContactsItemFragment.OnChoiceItemListener listener) {
        mChoiceItemListener = listener;
    }

    /**
     * Must run before onResume or updateAllChecked, since both write to the views bound here. The
     * click handler reads the adapter and listener only at click time.
     */
    public void onInitView(View contentView) {
        vBottomBar = contentView.findViewById(R.id.v_bottom_bar);
        cbtnAllSelected = contentView.findViewById(R.id.cbtn_all_selected);
        tvSelectedToast = contentView.findViewById(R.id.tv_selected_toast);
        //单选模式(0)下隐藏全选按钮
        cbtnAllSelected.setVisibility(mChoiceMode == ChoiceContactsActivity.ChoiceMode.SINGLE_CHOICE ? View.INVISIBLE : View.VISIBLE);
        cbtnAllSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // When this listener runs, the CheckBox has already toggled, so isChecked() is the
                // state the user just chose.
                if (cbtnAllSelected.isChecked()) {
                    // The listener reports whether it really selected everything. The box is reset
                    // to that result, so a refusal leaves it unchecked and the list is not
                    // redrawn.
                    boolean allSelected = mChoiceItemListener.onAllSelected(mAdapter.getData());//调用全选的监听
                    cbtnAllSelected.setChecked(allSelected);
                    if (allSelected) {
                        cbtnAllSelected.setText(R.string.cancel_all_selected);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mChoiceItemListener.onCancelAllSelected(mAdapter.getData());//取消全选的监听
                    mAdapter.notifyDataSetChanged();
                    cbtnAllSelected.setText(R.string.all_selected);
                }
                updateSelectedToast();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void onResume() {
        // The full redraw runs only after a pause, while the count label below is refreshed on
        // every resume.
        if (isPause) {
            isPause = false;
            mAdapter.notifyDataSetChanged();
            updateAllChecked();
        }
        updateSelectedToast();
    }

    public void onPause() {
        isPause = true;
    }

    private void updateSelectedToast() {
        //检测被选中item的数量
        int size = mChoiceItemListener.getSelectedList().size();
        // The label is hidden at zero but its text is still set. For example, 3 selected shows the
        // label with the count 3 in the format string.
        tvSelectedToast.setVisibility(size > 0 ? View.VISIBLE : View.INVISIBLE);
        tvSelectedToast.setText(mFragment.getString(R.string.format_selected_contact_toast, size));
    }

    public void updateAllChecked() {
        //更新底部布局
        if (mChoiceMode == ChoiceContactsActivity.ChoiceMode.SINGLE_CHOICE) {//如果是单选模式，判断底部布局显示
            // In single mode the bar appears only once something is selected. In multiple mode it
            // appears whenever the list has rows.
            vBottomBar.setVisibility(mChoiceItemListener.getSelectedList().isEmpty() ? View.GONE : View.VISIBLE);
        } else {//如果是多选模式，判断底部布局显示
            vBottomBar.setVisibility(mAdapter.isEmpty() ? View.GONE : View.VISIBLE);
        }
        //更新全选勾选
        boolean isAllChecked = true;
        int checkedCount = 0;
        List<? extends Contacts> data = mAdapter.getData();
        if (data != null && !data.isEmpty()) {
            for (Contacts user : data) {
                // Entries that are not BaseUser neither count as selected nor clear the box.
                if (!(user instanceof BaseUser)) {
                    continue;
                }

                // Users the listener does not allow to be chosen are also skipped. A non-empty
                // list with no choosable users therefore leaves isAllChecked true.
                if (mChoiceItemListener.isAllowChoice((BaseUser) user)){//列表中的用户是否允许选择
                    // A negative result means not selected; one such user clears the box. The loop
                    // goes on to count the selected ones. Example: with three choosable users of
                    // which two are selected, isAllChecked ends false and checkedCount is 2.
                    if (mChoiceItemListener.isSelected((BaseUser) user) < 0) {//用户是否被选中
                        isAllChecked = false;
                    } else {
                        checkedCount++;
                    }
                }

            }
        } else {
            // A null or empty list never shows as all selected.
            isAllChecked = false;
        }

        isChecked = checkedCount > 0;//表明选中人数大于0
        // The search view may be absent. Its button reads OK when something is selected and Cancel
        // otherwise, matching what onClickCancel does.
        if (mFragment.mSearchView != null) {
            mFragment.mSearchView.setButtonText(mFragment.getString(isChecked ? R.string.ok : R.string.cancel));//控制ok/cancel字段的切换
        }
        cbtnAllSelected.setChecked(isAllChecked);
        cbtnAllSelected.setText(isAllChecked ? R.string.cancel_all_selected : R.string.all_selected);
    }

    public void onClickClear() {
        // Only hides the bar; the listener's selection is left unchanged.
        vBottomBar.setVisibility(View.GONE);//清空时将底部布局隐藏
    }

    public void onClickCancel() {
        // The cancel button also confirms when a selection exists.
        if (isChecked) {
            mChoiceItemListener.onClickOk();//如果有被选中，执行确认
        } else {
            mFragment.getActivity().onBackPressed();//如果没有被选中，执行返回
        }
    }

    public void onClickMenuOk() {
        mChoiceItemListener.onClickOk();//执行确认
    }

    public void onChoiceItemClick(View view, int position, int viewType) {
        // The listener updates the selection first, because the item redraw, the count label and
        // updateAllChecked all read that new state.
        mChoiceItemListener.onSelected(mAdapter, position);//执行选择事件的监听
        mAdapter.notifyItemChanged(position);//更新此位置的item
        updateSelectedToast();
        updateAllChecked();
    }

    /**
     * After this, any method that uses the fragment or listener throws NullPointerException.
     */
    public void onDestroy() {
        mFragment = null;
        mChoiceItemListener = null;
    }
}
