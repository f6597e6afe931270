/*
 * Declares creating a new group from a Group object.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.android.common.mvp.IBaseModel;

public interface IAddGroupModel extends IBaseModel {
  void addGroup(Group group);
}
