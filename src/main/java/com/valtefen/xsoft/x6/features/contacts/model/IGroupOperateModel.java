/*
 * Declares the group operations that GroupOperateModel implements: member and ownership changes,
 * group detail loading and group editing.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.android.common.mvp.IBaseModel;

public interface IGroupOperateModel extends IBaseModel {
  void delGroup(long gid);

  void delMember(long gid, long userId);

  void loadGroupDetail(long gid);

  void updateGroupInfo(Group group);

  void addMember(Group group);

  void modRemark(long groupId, String remark, long userId);

  void changeOwner(long gid, long newOwnerId);

  void changeServerOwner(long gid, long uid);
}
