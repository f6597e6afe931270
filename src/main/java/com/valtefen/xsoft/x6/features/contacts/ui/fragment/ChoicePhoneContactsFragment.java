/*
 * Shows the device's phone contacts as a selectable list inside the contact picker and hands all
 * selection work to a ChoiceFragmentCompat. onAttach reads the choice mode and an optional
 * preselected phone number from the activity's intent, and takes the host activity as the
 * selection listener. When the base class delivers data, the contact whose number matches is
 * selected and the select-all state is refreshed. A click opens a search instance of the same
 * fragment on the back stack, and cancel or back either confirms the selection or leaves.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.contacts.adapter.ChoicePhoneContactsAdapter;
import com.valtefen.xsoft.x6.features.contacts.ui.ContactsItemDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ChoiceContactsActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class ChoicePhoneContactsFragment extends BasePhoneContactsFragment {
    private User mLoginUser;
    private ChoiceFragmentCompat mFragmentCompat;
    /**
     * Read from the PHONE_NUMBER intent extra. The contact with this exact number is preselected
     * when data loads.
     */
    private String phoneSelected;


    public ChoicePhoneContactsFragment() {
        // Required empty public constructor
    }

    /**
     * The type goes into the arguments, and onDestroy reads it to decide whether to finish the
     * activity.
     */
    public static ChoicePhoneContactsFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("isAllowSearch", false);
        ChoicePhoneContactsFragment fragment = new ChoicePhoneContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The helper is built here rather than in onCreate because onCreate already calls
        // setLoginUser on it.
        int mChoiceMode = getActivity().getIntent().getIntExtra("choiceMode", ChoiceContactsActivity.ChoiceMode.MULTIPLE_CHOICE);
        phoneSelected=getActivity().getIntent().getStringExtra("PHONE_NUMBER");
        mFragmentCompat = new ChoiceFragmentCompat(this, mChoiceMode);
        // Throws ClassCastException if the host activity does not implement OnChoiceItemListener.
        mFragmentCompat.setOnChoiceItemListener((ChoiceContactsItemFragment.OnChoiceItemListener) context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginUser = DaoHelper.getUserDao().getLoginUser();
        mFragmentCompat.setLoginUser(mLoginUser);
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
        // Destroying the list instance also finishes its host activity; the search instance does not.
        if (getActivity() != null && (getArguments() == null || getArguments().getInt("type") != TYPE_SEARCH)) {
            getActivity().finish();
        }
        // Guards against a second call, since the helper reference is cleared below.
        if (mFragmentCompat != null) {
            mFragmentCompat.onDestroy();
            mFragmentCompat = null;
        }
        super.onDestroy();
    }

    @Override
    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_choice_phone_contacts, container, false);
    }

    @Override
    public void setupView() {
        // Binds the bottom bar, checkbox and label that updateAllChecked later writes to.
        mFragmentCompat.onInitView(contentView);
        super.setupView();
        recyclerView.addItemDecoration(new ContactsItemDivider(getContext(), getResources().getDimension(R.dimen.choice_contact_item_line_margin_left)));
    }

    @Override
    void setAdapter(ArrayList<PhoneContact> result){
        super.setAdapter(result);
        //自动选中用户
        int selected=-1;
        if (phoneSelected!=null && !TextUtils.isEmpty(phoneSelected) && result!=null){
            int i=0;
            // The loop does not stop at the first match, so with duplicates the last one wins. For
            // example, the number at positions 1 and 4 selects 4.
            for (PhoneContact phoneContact:result){
                if (phoneSelected.equals(phoneContact.getPhone())){
                    selected=i;
                }
                i++;
            }
        }
        if (selected!=-1 && mAdapter!=null){
            // Calls the listener directly instead of onChoiceItemClick, so neither the row nor the
            // count label is redrawn here. The select-all state is refreshed below.
            mFragmentCompat.getmChoiceItemListener().onSelected(mAdapter,selected);
        }
        // Runs even when nothing was preselected, so the bar and box always match the new data.
        mFragmentCompat.updateAllChecked();
    }

    @Override
    public BaseRecyclerViewAdapter<PhoneContact, ?> setupAdapter(ArrayList<PhoneContact> data) {
        // The same adapter goes to the helper, so its redraws and select-all checks see this list.
        ChoicePhoneContactsAdapter adapter = new ChoicePhoneContactsAdapter(getContext(), data);
        mFragmentCompat.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        mFragmentCompat.onChoiceItemClick(view, position, viewType);
    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Opens a search instance of this fragment (TYPE_SEARCH) on the back stack, so back returns
        // to this list. commitAllowingStateLoss avoids an exception if state was already saved.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.v_content, newInstance(TYPE_SEARCH), "searchPhone")
                .addToBackStack(null)
                .commitAllowingStateLoss();
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onClickClear() {
        super.onClickClear();
        mFragmentCompat.onClickClear();
    }

    @Override
    protected void onClickMenuOk() {
        super.onClickMenuOk();
        mFragmentCompat.onClickMenuOk();
    }

    @Override
    protected void onClickCancel() {
        // Skips the base handling and lets the helper confirm or go back.
        mFragmentCompat.onClickCancel();
    }

    @Override
    public boolean onBackPressed() {
        // The base handling runs first. The helper then confirms a selection or calls the
        // activity's onBackPressed, and false is returned either way.
        super.onBackPressed();
        mFragmentCompat.onClickCancel();
        return false;
    }
}
