/*
 * Contract for a model that loads the selectable businesses and submits the chosen one, on top of
 * IBaseModel.
 */
package com.valtefen.xsoft.x6.features.login.model;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.android.common.mvp.IBaseModel;

public interface IChoiceBusinessModel extends IBaseModel {
    void loadBusiness();

    void setBusiness(Business business);
}
