/*
 * Opens ContactsItemFragment either for one contact entry or, when no contact is passed, in search
 * mode. newIntent packs the contact and two flags. onCreate uses whether a contact is present to
 * pick the theme, the up button, the title and which fragment factory to call.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.ContactsItemFragment;
import com.android.common.activity.AppBaseActivity;

/**
 * 一个部门、分组或客户阶段下的联系人；不带联系人时是搜索联系人
 */
public class ContactsItemActivity extends AppBaseActivity {
    private static final String KEY_CONTACT = "contact";
    private static final String KEY_IS_BACK = "isBack";
    private static final String KEY_IS_NEW_CONTACT_CUSTOMER = "isNewContactCustomer";

    /**
     * @param contacts null opens the search
     * @param isBack   a tapped contact goes back to the caller under "data" instead of opening it
     */
    public static Intent newIntent(Context context, Contacts contacts, boolean isBack, boolean isNewContactCustomer) {
        Intent intent = new Intent(context, ContactsItemActivity.class);
        intent.putExtra(KEY_CONTACT, contacts);
        intent.putExtra(KEY_IS_BACK, isBack);
        intent.putExtra(KEY_IS_NEW_CONTACT_CUSTOMER, isNewContactCustomer);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Contacts contacts = intent.getParcelableExtra(KEY_CONTACT);
        boolean isNewContactCustomer = intent.getBooleanExtra(KEY_IS_NEW_CONTACT_CUSTOMER, false);

        // Search mode gets the search theme and no up button; a contact gets the normal theme, an
        // up button and its name as the title.
        setTheme(contacts == null ? R.style.AppTheme_Search : R.style.AppTheme);
        setDisplayHomeAsUpEnabled(contacts != null);
        setContentView(R.layout.activity_search_contacts);
        if (contacts != null) {
            setTitle(contacts.getName());
        }
        // On recreation the fragment manager restores the fragment, so a new one is only made on
        // first creation.
        if (savedInstanceState == null) {
            // isBack only reaches the search fragment and the contact form ignores it, while
            // isNewContactCustomer goes to both.
            ContactsItemFragment fragment = contacts == null
                    ? ContactsItemFragment.newSearchInstance(intent.getBooleanExtra(KEY_IS_BACK, false), isNewContactCustomer)
                    : ContactsItemFragment.newInstance(contacts, isNewContactCustomer);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.v_content, fragment, "fragment")
                    .commitAllowingStateLoss();
        }
    }
}
