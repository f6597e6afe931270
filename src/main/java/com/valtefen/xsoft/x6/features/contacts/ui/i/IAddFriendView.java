/*
 * View callbacks for adding a friend: loading the contact classes to choose from and the send step
 * that returns a contact class, each with a failure message, plus a progress dialog toggle.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IAddFriendView extends IBaseView {
    void handleContactClass(ArrayList<ContactsClass> result);
    void handleContactClassFailed(String message);
    void handlerSend(ContactsClass result);
    void handlerSendFailed(String message);
    void showProgressDialog(boolean state);
}
