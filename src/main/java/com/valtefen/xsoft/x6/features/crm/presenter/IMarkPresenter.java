package com.valtefen.xsoft.x6.features.crm.presenter;

import com.android.common.mvp.IBasePresenter;

import java.util.List;

/**
 * Sets one mark on several IDs at once, and reads mark states for a list of class codes.
 */
public interface IMarkPresenter extends IBasePresenter {

    void setMarkStae(List<Long> ids, String markName);//标星

    void getMarkStates(List<String> codes);

}
