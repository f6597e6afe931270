/*
 * Contract for tagging records with a clue mark name and fetching the mark options.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

import java.util.List;

public interface IMarkModel extends IBaseModel {
    void setMarkStae(List<Long> ids, String name);

    void getMarkStates(List<String> codes);
}
