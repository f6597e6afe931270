/*
 * View callbacks for the friends list: friends grouped into contact classes, customers, one shared
 * failure message, a progress dialog toggle, and the outcome of deleting a friend as a flag plus a
 * message.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

/**
 * 好友列表 MVP View
 */
public interface IFriendsListView extends IBaseView {
    /**
     * 获取联系人数据
     */
    void handlerFriendsList(ArrayList<ContactsClass> result);
    /**
     * 加载数据失败
     */
    void handlerLoadFailed(String message);
    /**
     * 处理客户数据
     */
    void handlerCustomer(ArrayList<Customer> customers);
    void showProgressDialog(boolean state);
    /**
     * 删除好友
     */
    void handlerDeleteFriend(boolean stat,String message);
}
