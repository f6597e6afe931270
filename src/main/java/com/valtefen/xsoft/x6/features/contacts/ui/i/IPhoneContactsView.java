/*
 * View callbacks for phone contacts: the index letters, the full contact list, the contacts
 * matched by a phone number query, and a progress dialog toggle.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IPhoneContactsView extends IBaseView {
    void showProgressDialog(boolean state);

    void handleLetters(ArrayList<String> letters);

    void handleLoadAllContacts(ArrayList<PhoneContact> result);

    void handleQueryByPhone( ArrayList<PhoneContact> result);

}
