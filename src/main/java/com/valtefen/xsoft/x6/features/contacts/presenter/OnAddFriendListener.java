/*
 * Callbacks for adding a friend. Search, contact-class loading and send each have a success method
 * with data and a failure method with a message.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Friend;

import java.util.ArrayList;

public interface OnAddFriendListener {
    void onSearch(ArrayList<Friend> data);
    void onSearchFailed(String message);

    void onLoadContactClass(ArrayList<ContactsClass> data);
    void onLoadContactClassFailed(String message);

    void onSend(ContactsClass info);
    void onSendFailed(String message);
}
