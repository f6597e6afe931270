/*
 * Declares loading phone contacts and searching them by phone number, with or without index
 * letters.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import com.android.common.mvp.IBaseModel;

public interface IPhoneContactsModel extends IBaseModel {
  void loadAllContacts();
  void queryByPhone(String phoneNumber);
  void loadAllContactsAndLetter();
  void queryByPhoneAndLetter(String phoneNumber);
}
