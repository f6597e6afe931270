/*
 * View callbacks for a friend search: the list of matching friends, a failure message, and a
 * progress dialog toggle.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface IAddFriendListView extends IBaseView {
    void handlerSearch(ArrayList<Friend> result);
    void handlerSearchFailed(String message);
    void showProgressDialog(boolean state);
}
