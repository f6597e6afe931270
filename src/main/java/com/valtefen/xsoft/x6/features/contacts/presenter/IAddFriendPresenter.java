/*
 * Presenter contract to search by keyword, load contact classes and send a uid with a cid.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IAddFriendPresenter extends IBasePresenter{
    void search(String keyword);
    void loadContactClass();
    void send(long uid, long cid);
}
