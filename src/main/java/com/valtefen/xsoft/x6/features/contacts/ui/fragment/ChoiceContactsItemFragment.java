/*
 * One level of a contact tree in which the user picks people. Selection logic lives in a
 * ChoiceFragmentCompat, which is built in onAttach from the activity's "choiceMode" extra
 * (multiple choice by default) and wired to the host activity as its OnChoiceItemListener.
 * onAttach must run before onCreate, because onCreate hands the login user to that helper.
 * Lifecycle, clear, cancel and OK events are forwarded to the helper. Department rows push a new
 * level of this fragment onto the back stack, while employee and friend rows toggle selection
 * through the helper.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.features.contacts.adapter.ChoiceContactItemAdapter;
import com.valtefen.xsoft.x6.features.contacts.ui.ContactsItemDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ChoiceContactsActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChoiceContactsItemFragment extends BaseContactsItemFragment implements SwipeRefreshLayout.OnRefreshListener {
    private User mLoginUser;
    private ChoiceFragmentCompat mFragmentCompat;
    private ChoiceContactItemAdapter mAdapter;

    /**
     * Selection contract the host activity must fulfil. onAttach casts the context to it, so a
     * host that does not implement it fails with ClassCastException there.
     */
    public interface OnChoiceItemListener {
        ArrayList<BaseUser> getSelectedList();

        void setSelectedList(ArrayList<BaseUser> selectedList);

        /**
         * 选择人员
         */
        int isSelected(BaseUser contact);

        ArrayList<BaseUser> onCancelAllSelected(List<? extends Contacts> list);

        ArrayList<BaseUser> onSelected(BaseRecyclerViewAdapter adapter, int position);

        boolean onAllSelected(List<? extends Contacts> list);

        boolean isAllowChoice(BaseUser contact);

        void onClickOk();

        boolean isChoicePhoneNull();
    }

    public ChoiceContactsItemFragment() {
    }

    /**
     * 只有搜索才这么玩
     */
    public static ChoiceContactsItemFragment newSearchInstance() {
        // The search instance has no contacts node and uses TYPE_SEARCH.
        return newInstance(null, TYPE_SEARCH);
    }

    public static ChoiceContactsItemFragment newInstance(Contacts contacts) {
        return newInstance(contacts, TYPE_DEFAULT);
    }

    /**
     * The node is stored under "contact" and the mode under "type". A null node is allowed, as the
     * search instance passes.
     */
    public static ChoiceContactsItemFragment newInstance(Contacts contacts, int type) {
        Bundle args = new Bundle();
        args.putParcelable("contact", contacts);
        args.putInt("type", type);
        ChoiceContactsItemFragment fragment = new ChoiceContactsItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        int choiceMode = getActivity().getIntent().getIntExtra("choiceMode", ChoiceContactsActivity.ChoiceMode.MULTIPLE_CHOICE);
        mFragmentCompat = new ChoiceFragmentCompat(this, choiceMode);
        mFragmentCompat.setOnChoiceItemListener((OnChoiceItemListener) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login user is loaded before the adapter exists, because both the helper and
        // setupAdapter need it.
        mLoginUser = DaoHelper.getUserDao().getLoginUser();
        mFragmentCompat.setLoginUser(mLoginUser);
    }

    @Override
    public BaseRecyclerViewAdapter<Contacts, ?> setupAdapter(List<? extends Contacts> data) {
        mAdapter = new ChoiceContactItemAdapter(getContext(), data, mLoginUser);
        // Registering the adapter lets the helper read and refresh check states on it.
        mFragmentCompat.setAdapter(mAdapter);
        return mAdapter;
    }

    @Override
    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_selected_friends_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFragmentCompat.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mFragmentCompat.onPause();
    }

    @Override
    public void onDestroy() {
        // The null check allows onDestroy to run more than once. The helper is released before the
        // base destroy.
        if(mFragmentCompat != null){
            mFragmentCompat.onDestroy();
            mFragmentCompat = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupView() {
        super.setupView();
        mFragmentCompat.onInitView(contentView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.addItemDecoration(new ContactsItemDivider(getContext(),
                getResources().getDimension(R.dimen.choice_contact_item_line_margin_left)));
    }

    @Override
    protected void setAdapter(List<? extends Contacts> data) {
        super.setAdapter(data);
        // After the data is replaced, the helper recomputes the all-checked state against the new
        // rows.
        mFragmentCompat.updateAllChecked();
    }

    @Override
    public void onClickClear() {
        super.onClickClear();
        mFragmentCompat.onClickClear();
    }

    @Override
    public void onClickCancel() {
        // The base cancel handling is not called. Cancel is handled entirely by the helper.
        mFragmentCompat.onClickCancel();
    }

    @Override
    protected void onClickMenuOk() {
        mFragmentCompat.onClickMenuOk();
    }

    @Override
    public void onItemClick(View itemView, int position, int viewType) {
        final ChoiceContactItemAdapter.SelectContactListViewHolder viewHolder =
                (ChoiceContactItemAdapter.SelectContactListViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        // The view holder's type is a layout id, so a department row is told apart from a person
        // row by its layout. Any other type is ignored.
        switch (viewHolder.getItemViewType()) {
            case R.layout.list_department_item:// 选择部门
                Contacts contacts = mAdapter.getItem(position);
                // The new level replaces the shared v_content container and is added to the back
                // stack, so Back returns to this level.
                getFragmentManager().beginTransaction().replace(R.id.v_content,
                        newInstance(contacts), "ChoiceContactsListFragment")
                        .addToBackStack(null).commit();
                break;
            case R.layout.list_select_employee_item:
            case R.layout.list_select_friend_item:
                mFragmentCompat.onChoiceItemClick(itemView, position, viewType);
                break;
        }
    }
}
