/*
 * Connects a phone contacts view to a PhoneContactsModel, which is built with a ContentResolver
 * for reading the device's contacts. Each of the four requests shows the view's progress and then
 * asks the model. The model answers through the OnPhoneContactsListener methods implemented here,
 * which hide progress and pass the list on. Once onDestroy clears both fields, no further request
 * or callback can be handled.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import android.content.ContentResolver;

import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.contacts.model.IPhoneContactsModel;
import com.valtefen.xsoft.x6.features.contacts.model.PhoneContactsModel;
import com.valtefen.xsoft.x6.features.contacts.ui.i.IPhoneContactsView;

import java.util.ArrayList;

public class PhoneContactsPresenter implements IPhoneContactsPresenter, IPhoneContactsPresenter.OnPhoneContactsListener {

    private IPhoneContactsView view;
    private IPhoneContactsModel model;

    public PhoneContactsPresenter(IPhoneContactsView view, ContentResolver contentResolver) {
        this.view = view;
        model = new PhoneContactsModel(this, contentResolver);
    }

    @Override
    public void loadAllContacts() {
        view.showProgress(true);
        model.loadAllContacts();
    }

    @Override
    public void queryByPhone(String phone) {
        view.showProgress(true);
        model.queryByPhone(phone);
    }

    @Override
    public void loadAllContactsAndLetter() {
        view.showProgress(true);
        model.loadAllContactsAndLetter();
    }

    @Override
    public void queryByPhoneAndLetter(String phone) {
        view.showProgress(true);
        model.queryByPhoneAndLetter(phone);
    }

    @Override
    public void onLoadAllContacts(ArrayList<PhoneContact> data) {
        view.showProgress(false);
        view.handleLoadAllContacts(data);
    }

    @Override
    public void onQueryByPhone(ArrayList<PhoneContact> data) {
        view.showProgress(false);
        view.handleQueryByPhone(data);
    }

    /**
     * Only forwards the letters and leaves progress unchanged. Only the two list callbacks hide
     * progress.
     */
    @Override
    public void onLetters(ArrayList<String> data) {
        view.handleLetters(data);
    }

    @Override
    public void onDestroy() {
        // The model is stopped while it is still referenced, and then both fields are cleared.
        if (model != null) {
            model.onDestroy();
        }
        view = null;
        model = null;
    }
}
