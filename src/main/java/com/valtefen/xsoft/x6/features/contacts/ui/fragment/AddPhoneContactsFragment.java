/*
 * Lists the phone's contacts and, when a row or its add button is tapped, passes that contact's
 * phone number to addFriendPresenter.search. The search button opens
 * AddPhoneContactsSearchActivity, and any OK result from a started activity finishes the host
 * activity with OK.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.contacts.adapter.AddPhoneContactsAdapter;
import com.valtefen.xsoft.x6.features.contacts.ui.UserItemDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.AddPhoneContactsSearchActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class AddPhoneContactsFragment extends BasePhoneContactsFragment {

    /**
     * Builds an instance for search mode.
     */
    public static AddPhoneContactsFragment newSearchFragment() {
        Bundle args = new Bundle();
        // The returned instance's arguments hold only type TYPE_SEARCH.
        args.putInt("type", TYPE_SEARCH);
        AddPhoneContactsFragment fragment = new AddPhoneContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enables options menu callbacks for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the title on every resume.
        setTitle("手机联系人");
    }

    @Override
    public BaseRecyclerViewAdapter<PhoneContact, ?> setupAdapter(ArrayList<PhoneContact> phoneContacts) {
        // Supplies the adapter for the given contact list.
        return new AddPhoneContactsAdapter(getContext(), phoneContacts);
    }

    @Override
    public void setupView() {
        super.setupView();
        // Adds a divider between user rows on top of the base view setup.
        recyclerView.addItemDecoration(new UserItemDivider(getContext()));
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        PhoneContact phoneContact = mAdapter.getItem(position);
        // Default rows search on any tap; for other row types only the content area and the add
        // button do, and any other view id does nothing.
        switch (type) {
            case AddPhoneContactsAdapter.TYPE_DEFAULT_VIEW:
                addFriendPresenter.search(phoneContact.getPhone());
                break;
            default:
                switch (view.getId()) {
                    case R.id.v_item_content:
                        addFriendPresenter.search(phoneContact.getPhone());
                        break;
                    case R.id.btn_item_add:
                        addFriendPresenter.search(phoneContact.getPhone());
                        break;
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with an OK result closes the host activity and reports OK to whatever
        // started it.
        if (resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Opens the phone contacts search screen with request code 1.
        startActivityForResult(new Intent(getContext(), AddPhoneContactsSearchActivity.class), 1);
        NBSActionInstrumentation.onClickEventExit();
    }
}
