/*
 * View callbacks that receive the contacts matched by a search, or a message when the search
 * fails.
 */
package com.valtefen.xsoft.x6.features.contacts.ui.i;

import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

/**查询客户（联系人）结果*/
public interface ISearchContactsView extends IBaseView{
    void handleSearchFailed(String message);
    void handleSearch(ArrayList<Contacts> result);
}
