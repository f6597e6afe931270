/*
 * Connects a contacts search view to a SearchContactsModel, which is given this presenter as its
 * listener. Both search and searchNew show progress and pass the keyword to the matching model
 * method. Either kind of request is answered through onSearch or onSearchFailed, which hide
 * progress and forward the list or the message. onDestroy stops the model first and then clears
 * both fields, so no request should be made after it.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.features.contacts.model.ISearchContactsModel;
import com.valtefen.xsoft.x6.features.contacts.model.SearchContactsModel;
import com.valtefen.xsoft.x6.features.contacts.ui.i.ISearchContactsView;

import java.util.ArrayList;

public class SearchContactsPresenter implements ISearchContactsPresenter, ISearchContactsPresenter.OnSearchContactsListener {

    private ISearchContactsView mView;
    private ISearchContactsModel model;

    public SearchContactsPresenter(ISearchContactsView view) {
        mView = view;
        model = new SearchContactsModel(this);
    }

    @Override
    public void search(String keyword) {
        mView.showProgress(true);
        model.search(keyword);
    }

    @Override
    public void searchNew(String keyword) {
        mView.showProgress(true);
        model.searchNew(keyword);
    }

    @Override
    public void onSearch(ArrayList<Contacts> data) {
        mView.showProgress(false);
        mView.handleSearch(data);
    }

    @Override
    public void onSearchFailed(String message) {
        mView.showProgress(false);
        mView.handleSearchFailed(message);
    }

    @Override
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        mView = null;
    }
}
