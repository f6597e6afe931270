/*
 * Contacts adapter that adds nothing to BaseContactsAdapter; its constructor only passes the
 * context and list through.
 */
package com.valtefen.xsoft.x6.features.contacts.adapter;

import android.content.Context;

import com.valtefen.xsoft.x6.adapter.BaseContactsAdapter;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;

import java.util.ArrayList;

public class ContactsAdapter extends BaseContactsAdapter{

    public ContactsAdapter(Context context, ArrayList<Contacts> datum) {
        super(context, datum);
    }
}
