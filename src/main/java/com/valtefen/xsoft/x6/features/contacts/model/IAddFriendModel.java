/*
 * Declares the operations for searching users, sending requests and loading contact classes.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import com.android.common.mvp.IBaseModel;

public interface IAddFriendModel extends IBaseModel {
  void search(String condition);

  void send(long uid, long classId);

  void loadContactClass();
}
