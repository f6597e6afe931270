/*
 * Passes add-friend requests from a view to AddFriendModel and sends the model's results back to
 * that view, toggling progress indicators around each call. Each constructor sets only one of the
 * two view fields. The list view drives search and its callbacks, while the add-friend view drives
 * send, contact-class loading and their callbacks. onDestroy tears down the model and drops both
 * views.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.features.contacts.model.AddFriendModel;
import com.valtefen.xsoft.x6.features.contacts.model.IAddFriendModel;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddFriendListView;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IAddFriendView;

import java.util.ArrayList;

public class AddFriendPresenter implements IAddFriendPresenter, OnAddFriendListener {
    private IAddFriendModel model;
    private IAddFriendListView mAddFriendListView;
    private IAddFriendView mAddFriendView;

    /**
     * Only the list view is set here, so only search and its onSearch/onSearchFailed callbacks can
     * be used with this instance.
     */
    public AddFriendPresenter(IAddFriendListView view) {
        mAddFriendListView = view;
        model = new AddFriendModel(this);
    }

    /**
     * Only the add-friend view is set, so this instance serves send and loadContactClass together
     * with their callbacks.
     */
    public AddFriendPresenter(IAddFriendView view) {
        mAddFriendView = view;
        model = new AddFriendModel(this);
    }

    @Override
    public void search(String numberOrPhone) {
        mAddFriendListView.showProgressDialog(true);
        model.search(numberOrPhone);
    }

    @Override
    public void send(long uid, long classId) {
        mAddFriendView.showProgressDialog(true);
        model.send(uid, classId);
    }

    @Override
    public void loadContactClass() {
        mAddFriendView.showProgress(true);
        model.loadContactClass();
    }

    @Override
    public void onSearch(ArrayList<Friend> friends) {
        mAddFriendListView.showProgressDialog(false);
        mAddFriendListView.handlerSearch(friends);
    }

    @Override
    public void onSearchFailed(String message) {
        mAddFriendListView.showProgressDialog(false);
        mAddFriendListView.handlerSearchFailed(message);
    }

    @Override
    public void onLoadContactClass(ArrayList<ContactsClass> data) {
        mAddFriendView.showProgress(false);
        mAddFriendView.handleContactClass(data);
    }

    @Override
    public void onLoadContactClassFailed(String message) {
        mAddFriendView.showProgress(false);
        mAddFriendView.handleContactClassFailed(message);
    }

    @Override
    public void onSend(ContactsClass contactsClass) {
        mAddFriendView.showProgressDialog(false);
        mAddFriendView.handlerSend(contactsClass);
    }

    @Override
    public void onSendFailed(String message) {
        mAddFriendView.showProgressDialog(false);
        mAddFriendView.handlerSendFailed(message);
    }

    /**
     * The model is destroyed before the references are cleared, so it gets its own cleanup while
     * the field still points to it.
     */
    @Override
    public void onDestroy() {
        model.onDestroy();
        model = null;
        mAddFriendListView = null;
        mAddFriendView = null;
    }
}
