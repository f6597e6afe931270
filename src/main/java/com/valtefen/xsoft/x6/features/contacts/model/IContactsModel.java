package com.valtefen.xsoft.x6.features.contacts.model;

import com.android.common.mvp.IBaseModel;

/**
 * Contacts model contract. The New variants take the same arguments as the older loaders.
 */
public interface IContactsModel extends IBaseModel {
  void loadFriendsAll();

  void loadContactSchema(long type);

  void loadContactSchemaNew(long type);

  void loadBusinessList();

  void loadBusinessEmployees(long uid, long businessId);

  void deleteFriend(long userId);

  void loadCustomers(String type);

  void getCustomersNew(String type);

  void addClass(String name);

  void editClassName(long classId, String name);

  void deleteClass(long classId);
}
