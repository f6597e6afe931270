/*
 * Top level of the contact picker. It shows the contact schema loaded by the base class, plus an
 * optional phone-contacts row, under a toolbar whose OK item and back arrow go to the host
 * activity. A row click replaces the shared v_content container with a deeper item level or with
 * the phone-contacts picker, and each replacement goes on the back stack. Search reuses a fragment
 * tagged "search" when one exists. The selected-count banner is refreshed on each resume from the
 * host's selected list. A result for request code 1 is passed on to the host activity, which then
 * finishes.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.BaseContactsAdapter;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsPhone;
import com.valtefen.xsoft.x6.features.contacts.adapter.ChoiceContactsAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;

public class ChoiceContactsListFragment extends BaseContactsListFragment {
    private Toolbar mToolbar;
    private TextView tvSelectedToast;// 当前选择了多少人
    private TextView mToolbarTitle;
    private ChoiceContactsItemFragment.OnChoiceItemListener mListener;
    /**
     * Read once from the activity intent in onAttach. It defaults to false, which hides the
     * phone-contacts row.
     */
    private boolean isChoicePhoneContacts = false; // 是否可以选择手机通讯录 (创建群聊,会显示)

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isChoicePhoneContacts = activity.getIntent().getBooleanExtra("isChoicePhoneContacts", false);
        // mListener stays null when the activity does not implement the interface. onResume and
        // the OK item call it directly, so the host is expected to implement it.
        if (activity instanceof ChoiceContactsItemFragment.OnChoiceItemListener)
            mListener = (ChoiceContactsItemFragment.OnChoiceItemListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_choice_contacts_list, container, false);
        tvSelectedToast = view.findViewById(R.id.tv_selected_toast);
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbarTitle = view.findViewById(R.id.toolbar_title);
        // The toolbar title copies the activity's title at inflate time.
        mToolbarTitle.setText(getActivity().getTitle());
        // The OK item is added in code rather than from a menu resource and is always shown as an
        // action. Its click is consumed after the listener is told.
        MenuItemCompat.setShowAsAction(mToolbar.getMenu().add(R.string.ok), MenuItem.SHOW_AS_ACTION_ALWAYS);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                NBSActionInstrumentation.onMenuItemClickEnter(item, this);
                mListener.onClickOk();
                NBSActionInstrumentation.onMenuItemClickExit();
                return true;
            }
        });
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                getActivity().onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return view;
    }

    @Override
    protected BaseContactsAdapter setupAdapter(ArrayList<Contacts> data) {
        return new ChoiceContactsAdapter(getContext(), data);
    }

    @Override
    public void handleLoadContactSchema(ContactResponse data) {
        super.handleLoadContactSchema(data);
        // The phone-contacts row is appended after the base handling and only when the schema data
        // is non-null, so it ends up last.
        if (isChoicePhoneContacts && data != null) {
            // 手机通讯录
            getAdapter().add(new ContactsPhone("手机通讯录", R.drawable.ic_phone_contacts));
        }
    }

    @Override
    protected TextView setupActionBarBusinessView() {
        return getActivity().findViewById(R.id.tv_spinner);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, which hides the business view again.
        showBusinessView(true);
        // 更新当前选择的联系人
        final int selectedSize = mListener.getSelectedList().size();
        tvSelectedToast.setVisibility(selectedSize > 0 ? View.VISIBLE : View.GONE);
        tvSelectedToast.setText(getString(R.string.format_selected_contact_toast, selectedSize));
    }

    @Override
    public void onItemClick(View view, int position, int viewtype) {
        super.onItemClick(view, position, viewtype);
        // Title rows only get the base handling. The phone-contacts row opens phone contacts with
        // TYPE_DEFAULT. Every other type opens a nested item level.
        if (viewtype != BaseContactsAdapter.TYPE_TITLE_VIEW) {
            if (viewtype != BaseContactsAdapter.TYPE_PHONE_CONTACTS) {
                // The clicked item is cast to Contacts and opened as a default-type level tagged
                // "ChoiceContactsItemFragment".
                getFragmentManager().beginTransaction().replace(R.id.v_content,
                        ChoiceContactsItemFragment.newInstance((Contacts) getAdapter().getItem(position)),
                        "ChoiceContactsItemFragment")
                        .addToBackStack(null).commit();
            } else {
                // 手机通讯录
                getFragmentManager().beginTransaction().replace(R.id.v_content,
                        ChoicePhoneContactsFragment.newInstance(ChoicePhoneContactsFragment.TYPE_DEFAULT),
                        "phone").addToBackStack(null).commit();
            }
        }
    }

    @Override
    public void onClickSearch() {
        // An existing "search" fragment is reused so its state survives. A new one is created only
        // when none is registered.
        Fragment fragment = getFragmentManager().findFragmentByTag("search");
        if (fragment == null) {
            fragment = ChoiceContactsItemFragment.newSearchInstance();
        }
        getFragmentManager().beginTransaction().replace(R.id.v_content, fragment,
                "search").addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 that carries data is forwarded. The whole
        // picker activity then finishes with that data.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        showBusinessView(false);
    }
}
