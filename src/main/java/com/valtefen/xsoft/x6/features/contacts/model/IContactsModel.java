/*
 * Declares the contacts model: loading friends, contact schemas, businesses and their employees,
 * and customers by stage, plus managing friends and contact classes.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import com.android.common.mvp.IBaseModel;

public interface IContactsModel extends IBaseModel {
  void loadFriendsAll();

  void loadContactSchema(long businessId);

  void loadContactSchemaNew(long businessId);

  void loadBusinessList();

  void loadBusinessEmployees(long businessId, long departmentId);

  void deleteFriend(long userId);

  void loadCustomers(String stage);

  void getCustomersNew(String stage);

  void addClass(String name);

  void editClassName(long classId, String name);

  void deleteClass(long classId);
}
