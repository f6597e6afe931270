/*
 * Presenter contract for reading phone contacts, either all of them or those matched by a keyword,
 * each with an optional variant that also yields index letters. The nested listener carries lists
 * and letters back from the model.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.android.common.mvp.IBasePresenter;

import java.util.ArrayList;

public interface IPhoneContactsPresenter extends IBasePresenter {
    void loadAllContacts();
    void queryByPhone(String keyword);

    void loadAllContactsAndLetter();
    void queryByPhoneAndLetter(String keyword);

    interface OnPhoneContactsListener {
        void onLoadAllContacts(ArrayList<PhoneContact> data);
        void onQueryByPhone(ArrayList<PhoneContact> data);

        void onLetters(ArrayList<String> data);
    }
}
