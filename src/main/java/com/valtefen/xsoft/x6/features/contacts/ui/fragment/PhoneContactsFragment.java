/*
 * Phone contacts list built on BasePhoneContactsFragment: it supplies a PhoneContactsAdapter, adds
 * a slide-item touch listener and a contact divider, and routes taps. The call button dials the
 * number, while tapping a contact row passes the number to addFriendPresenter.search. A click
 * delivered to onClick opens the separate phone contacts search screen, and newSearchFragment
 * builds the search variant.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.contacts.adapter.PhoneContactsAdapter;
import com.valtefen.xsoft.x6.features.contacts.ui.UserItemDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.PhoneContactsSearchActivity;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.listener.OnSlideItemTouchListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class PhoneContactsFragment extends BasePhoneContactsFragment {

    /**
     * Builds the search variant by putting TYPE_SEARCH under "type" in the arguments.
     */
    public static PhoneContactsFragment newSearchFragment() {
        Bundle args = new Bundle();
        args.putInt("type", TYPE_SEARCH);
        PhoneContactsFragment fragment = new PhoneContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before the base onCreate runs, so the fragment takes part in the options menu.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the title returns after coming back from another screen.
        setTitle(getString(R.string.title_activity_phone_contacts));
    }

    @Override
    public void setupView() {
        super.setupView();
        recyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());
        recyclerView.addItemDecoration(new UserItemDivider(getContext()));

    }

    @Override
    public BaseRecyclerViewAdapter<PhoneContact, ?> setupAdapter(ArrayList<PhoneContact> data) {
        // Overrides the base factory and returns a PhoneContactsAdapter over the given contacts.
        return new PhoneContactsAdapter(getContext(), data);
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
        PhoneContact contact = mAdapter.getItem(position);
        // The call button dials the contact. A tap on a contact row, the first of its letter
        // too, looks the phone number up through addFriendPresenter.
        if (view.getId() == R.id.btn_call) {
            AppUtils.dial(getContext(), contact.getPhone());
        } else {
            // Other view types fall through the switch and do nothing.
            switch (viewType) {
                case R.layout.list_phone_contact_item:
                case R.layout.list_phone_contact_letter_item:
                    addFriendPresenter.search(contact.getPhone());
                    break;
            }
        }
    }


    @Override
    public void onClick(View view) {
        // The instrumentation enter and exit calls bracket the handler, so starting the search
        // activity is measured as part of the click.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        startActivity(new Intent(getContext(), PhoneContactsSearchActivity.class));
        NBSActionInstrumentation.onClickEventExit();
    }



}
