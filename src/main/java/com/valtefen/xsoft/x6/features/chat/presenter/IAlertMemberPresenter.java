/*
 * Presenter contract for requesting the details of a group by its id.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IAlertMemberPresenter extends IBasePresenter {
    void getGroupInfo(long groupId);
}
