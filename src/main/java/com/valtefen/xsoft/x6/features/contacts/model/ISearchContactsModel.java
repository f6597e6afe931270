/*
 * Declares keyword searches for contacts, in two variants.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import com.android.common.mvp.IBaseModel;

public interface ISearchContactsModel extends IBaseModel {
  void search(String keyword);

  void searchNew(String keyword);
}
