/*
 * Contract for setting or clearing a customer's archive status by id.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

public interface IPigeonholeModel extends IBaseModel {

    void updatePigeonholeStatus(long cid, int isArchive);
}
