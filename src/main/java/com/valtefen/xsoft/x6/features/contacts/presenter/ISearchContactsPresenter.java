/*
 * Presenter contract for keyword contact search in two variants. A nested listener receives either
 * the matching contacts or a failure message.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.android.common.mvp.IBasePresenter;

import java.util.ArrayList;

public interface ISearchContactsPresenter extends IBasePresenter {
    void search(String keyword);

    void searchNew(String keyword);

    interface OnSearchContactsListener {
        void onSearch(ArrayList<Contacts> data);
        void onSearchFailed(String msg);
    }
}
