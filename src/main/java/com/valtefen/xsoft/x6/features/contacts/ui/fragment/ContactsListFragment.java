/*
 * Shows the contacts home list and lets the user open, rename or delete contact classes and jump
 * to groups, phone contacts or friend search. After the base class builds its rows,
 * handleLoadContactSchema appends a group entry and a phone contacts entry. Delete and rename go
 * through the presenter, which answers in handDeleteClass and handleEditClassName;
 * mDeleteClassPosition and editPosition carry the row from the dialog to that callback. Between
 * onResume and onPause a Hyphenate group listener passes removed or destroyed group ids to
 * mHandler. mHandler drops the group from the local DAO and the cached response, then rebuilds the
 * list.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.BaseContactsAdapter;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.ContactsMyGroup;
import com.valtefen.xsoft.x6.entity.contacts.ContactsPhone;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.contacts.adapter.ContactsAdapter;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ContactsItemActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.ContactsTabActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.MyGroupListActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.PhoneContactsActivity;
import com.valtefen.xsoft.x6.features.contacts.ui.activity.SearchAddFriendActivity;
import com.valtefen.xsoft.x6.listener.SimpleEMGroupChangeListener;
import com.android.common.listener.OnSlideItemTouchListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactsListFragment extends BaseContactsListFragment {

    private static final String TAG = "ContactsListFragment";

    private static final int REQUEST_ADD_FRIEND = 0;

    /**
     * Lets the first onResume skip the refresh. Every later resume rebuilds the list from the
     * cached response.
     */
    private boolean isResume = false;

    /**
     * Treats being removed from a group the same way as the group being destroyed.
     */
    private EMGroupChangeListener groupChangeListener = new SimpleEMGroupChangeListener(){

        @Override
        public void onUserRemoved(String groupId, String groupName) {
            onGroupDestroyed(groupId, groupName);

        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            // Events that arrive while no activity is attached are dropped.
            if (getActivity() == null) {
                return;
            }

            // Sends the group id to mHandler as msg.obj, so the cache and adapter change on the
            // handler's thread. The message code is never read.
            mHandler.obtainMessage(0, groupId).sendToTarget();
        }
    };
    private Bundle mSavedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so onResume can skip the refresh for a restored fragment. It is never cleared, so a
        // restored instance never refreshes on resume.
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();


        // Registered on each resume and removed in onPause, so group events are handled only while
        // the fragment is resumed.
        EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);

        if (!isResume) {
            isResume = true;
        } else {
            if(mSavedInstanceState == null&& getData()!=null)
                updateData(getData());
        }
    }

    private Toolbar toolbar;

    @Override
    protected View setupContentView(LayoutInflater inflater, ViewGroup parent) {
        View contentView =
                inflater.inflate(R.layout.fragment_main_contacts_list, parent, false);
        TextView actionBarTitle = contentView.findViewById(R.id.action_bar_title);
        toolbar = contentView.findViewById(R.id.action_bar);
        toolbar.inflateMenu(R.menu.menu_contacts_list);
        actionBarTitle.setText("联系人");
        // A "type" argument of "startChat" hides the toolbar. Any other value, or no arguments,
        // shows it.
        if (getArguments() != null && getArguments().getString("type") != null) {
            if ("startChat".equals(getArguments().getString("type"))) {
                toolbar.setVisibility(View.GONE);
            } else {
                toolbar.setVisibility(View.VISIBLE);
            }
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
        // The listener ignores which item was tapped, so every menu item opens friend search.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivityForResult(new Intent(getContext(), SearchAddFriendActivity.class), REQUEST_ADD_FRIEND);
                return true;
            }
        });

        return contentView;
    }

    @Override
    public void onClickSearch() {
        Intent intent = new Intent(getContext(), ContactsItemActivity.class);
        // Passes on the isNewContactCustomer flag held by the base class.
        intent.putExtra("isNewContactCustomer", isNewContactCustomer);
        startActivity(intent);
    }

    @Override
    protected ContactsAdapter setupAdapter(ArrayList<Contacts> list) {
        return new ContactsAdapter(getContext(), list);
    }

    @Override
    protected void updateData(ContactResponse data) {
        // Replaces the response's contact classes with every class stored locally, then rebuilds
        // the list. A null response is still passed on, and then no extra rows are appended.
        List<ContactsClass> contactsClasses=DaoHelper.getContactClassDao().loadAll();

        if(data!=null&&contactsClasses!=null)
        data.setContact(new ArrayList<>(contactsClasses));

        handleLoadContactSchema(data);
    }

    /**
     * Only a confirmed dialog records the row and calls the presenter. The result comes back in
     * handDeleteClass.
     */
    private void deleteClass(int position) {
        Contacts contactsClass = getAdapter().getItem(position);
        AlertDialog.Builder exitingClassDialog =
                new AlertDialog.Builder(getContext());
        exitingClassDialog.setTitle(R.string.alert)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    mDeleteClassPosition = position;
                    getPresenter().deleteClass(contactsClass.getId());
                })
                .setNegativeButton(R.string.cancel, null);
        // Kept in a field so onDetach can dismiss a dialog that is still showing.
        alertDialog = exitingClassDialog.create();
        alertDialog.setMessage(getResources().getString(R.string.delete_contacts_class_format, contactsClass.getName()));
        alertDialog.show();
    }

    private int mDeleteClassPosition;

    private void reClassName() {
        ContactsClass contactsClass = (ContactsClass) getAdapter().getItem(editPosition);
        String editingName = etClassName.getText().toString();
        // An unchanged name sends no request.
        if (!editingName.equals(contactsClass.getName())) {
            getPresenter().editClassName(contactsClass.getId(), editingName);
        }
    }

    private EditText etClassName;
    private AlertDialog editClassNameDialog;
    private int editPosition;

    private void showUpdateContactClassNameDialog(int position) {
        // The dialog is built once and reused. The EditText is looked up after show(), because the
        // view set by layout id exists only once the dialog is shown.
        if (editClassNameDialog == null) {
            editClassNameDialog = new AlertDialog.Builder(getBaseActivity())
                    .setTitle(R.string.edit_contact_class_name)
                    .setView(R.layout.dialog_contact_class_edit_name)
                    .setPositiveButton(R.string.ok, (dialog, which) -> reClassName())
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            etClassName = editClassNameDialog.findViewById(R.id.et_name);
        } else {
            editClassNameDialog.show();
        }
        // Read later by reClassName and handleEditClassName, so it must be set on every open.
        editPosition = position;
        ContactsClass contactsClass = (ContactsClass) getAdapter().getItem(position);
        String className = contactsClass.getName();
        etClassName.setText(className);
        if (!TextUtils.isEmpty(className)) {
            // Puts the cursor after the existing name.
            etClassName.setSelection(className.length());
        }
    }

    private void onItemClick(Contacts contacts, int type) {
        // Each view type maps to a destination. Department rows are cast to Department and get the
        // selected business id first. Customer rows also pass isNewContactCustomer.
        switch (type) {
            case BaseContactsAdapter.TYPE_BUSINESS_VIEW:
                startActivity(ContactsTabActivity.newIntent(getContext(), contacts));
                break;
            case BaseContactsAdapter.TYPE_GROUP_VIEW:
                startActivity(new Intent(getContext(), MyGroupListActivity.class));
                break;
            case BaseContactsAdapter.TYPE_DEPARTMENT_VIEW:
                // With no selected business, the department keeps its current business id.
                if (getSelectedBusiness() != null)
                    ((Department) contacts).setBusinessId(getSelectedBusiness().getId());
                startActivity(ContactsItemActivity.newIntent(getContext(), contacts, false, false));
                break;
            case BaseContactsAdapter.TYPE_CONTACT_CLASS_VIEW:
                startActivity(ContactsItemActivity.newIntent(getContext(), contacts, false, false));
                break;
            case BaseContactsAdapter.TYPE_PHONE_CONTACTS:
                startActivity(new Intent(getContext(), PhoneContactsActivity.class));
                break;
            case BaseContactsAdapter.TYPE_CUSTOMER_VIEW:
                startActivity(ContactsItemActivity.newIntent(getContext(), contacts, false, isNewContactCustomer));
                break;
        }
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(new OnSlideItemTouchListener());
    }

    @Override
    public void handDeleteClass(boolean succeed, String errMsg) {
        if (succeed) {
            // Position 0 is never deleted. The class is removed from the local DAO by id and then
            // from the adapter, and the row above is refreshed. For example, deleting at position
            // 3 refreshes row 2.
            if (mDeleteClassPosition > 0) {
                Contacts contactsClass = getAdapter().getItem(mDeleteClassPosition);

                DaoHelper.getContactClassDao().deleteByKey(contactsClass.getId());


                getAdapter().remove(contactsClass);
                getAdapter().notifyItemChanged(mDeleteClassPosition - 1);
            }
        }
        // The success path runs even without an activity; only the error toast needs one.
        if (getBaseActivity() == null) {
            return;
        }
        if (!succeed) {
            getBaseActivity().showShortToast(errMsg);
        }
    }

    @Override
    public void handleLoadContactSchema(ContactResponse contactData) {
        super.handleLoadContactSchema(contactData);

        if (contactData != null) {
            // The group row shows how many user groups are stored locally. Both extra rows go
            // after the base rows, and only when the response is not null.
            int groupCount = (int) DaoHelper.getUserGroupDao().count();
            getAdapter().add(new ContactsMyGroup("我的群", R.drawable.ic_contact_group, groupCount));
            getAdapter().add(new ContactsPhone("手机通讯录", R.drawable.ic_phone_contacts));
        }

    }

    @Override
    public void handleEditClassName(boolean succeed, String message) {
        if (getActivity() == null) {
            return;
        }
        if (!succeed) {
            getBaseActivity().showShortToast(message);
            return;
        }
        // On success the message holds the new name, which is written to the row at editPosition.
        ContactsClass contactsClass = (ContactsClass) getAdapter().getItem(editPosition);
        contactsClass.setName(message);
        getAdapter().notifyItemChanged(editPosition);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume.
        EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
    }

    @Override
    public void onDetach() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        // Clears pending group messages so none run against a detached fragment.
        mHandler.removeCallbacksAndMessages(null);
        super.onDetach();

    }

    private AlertDialog alertDialog;

    @Override
    public void onItemClick(View view, int position, int viewType) {
        super.onItemClick(view, position, viewType);

        // The delete and rename buttons are matched by view id. Any other tap goes to the private
        // onItemClick, which picks a screen by viewType.
        switch (view.getId()) {
            case R.id.btn_delete:
                deleteClass(position);
                break;
            case R.id.btn_rename:
                showUpdateContactClassNameDialog(position);
                break;
            default:
                Contacts contacts = getAdapter().getItem(position);
                onItemClick(contacts, viewType);
                break;
        }

    }

    private static final String START_CHAT="startChat";

    // Removes the group whose id is in msg.obj from the cached data and refreshes the list
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Finds the cached group whose Hyphenate id equals msg.obj, removes it from the DAO
            // and the cached response, then rebuilds the list through updateData.
            ContactResponse contactData=getData();
            ArrayList<UserGroup> groups=contactData.getGroup();

            if(groups!=null){
                for(UserGroup userGroup:groups){
                    if(userGroup.getEmGroupId().equals(msg.obj)){

                        DaoHelper.getUserGroupDao().delete(userGroup);

                        // The loop must stop right after this remove. Continuing a for-each over a
                        // list changed this way throws ConcurrentModificationException.
                        groups.remove(userGroup);
                        updateData(contactData);

                        break;
                    }
                }
            }
            // Returning true tells the Handler the message was handled.
            return true;
        }
    });
}
