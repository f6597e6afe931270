/*
 * Contract for loading one group's details by its id.
 */
package com.valtefen.xsoft.x6.features.chat.model;

import com.android.common.mvp.IBaseModel;

public interface IAlertMemberModel extends IBaseModel {
    void getGroupInfo(long groupId);

}
