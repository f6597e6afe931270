/*
 * Callbacks reporting a group-information fetch, giving either the Group or an error message.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Group;

public interface OnAlertMemberListener {

    void getGroupInfoSuccess(Group group);
    void getGroupInfoFailed(String errMsg);
}
