/*
 * Callbacks for group operations, with one success and one failure method per operation. Only
 * group-detail success carries a Group; every other method carries a message. GroupOperatePresent
 * implements this interface and passes itself to its model.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Group;

public interface OnGroupOperateListener {
    void delGroupSuccess(String message);

    void delGroupFailed(String message);

    void delMemberSuccess(String message);

    void delMemberFailed(String message);

    void getGroupDetailSuccess(Group data);

    void getGroupDetailFailed(String message);

    void updateGroupInfoSuccess(String message);

    void updateGroupInfoFailed(String message);

    void addMemberSuccess(String message);

    void addMemberFailed(String message);

    void changeOwnerSuccess(String message);

    void changeOwnerFailed(String message);

    void editRemarkSuccess(String message);

    void editRemarkFailed(String message);
}
