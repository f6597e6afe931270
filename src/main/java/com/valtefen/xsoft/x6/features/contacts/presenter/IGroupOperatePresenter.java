/*
 * Presenter contract for group operations on a group id. delMember and modRemark take a view
 * string that the implementation uses to choose which view gets the answer.
 */
package com.valtefen.xsoft.x6.features.contacts.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.android.common.mvp.IBasePresenter;

public interface IGroupOperatePresenter extends IBasePresenter {

    void delGroup(long id);

    void delMember(long id, long friendId, String view);

    void getGroupDetail(long id);

    void updateGroupInfo(Group group);

    void addMember(Group group);

    void modRemark(long id, String memberRemark, String view, long clickId);

    void changeOwner(long id, long uid);

    void changeServerOwner(long id, long uid);
}
