/*
 * Contract for updating an out-of-date file identified by its URL.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IMessageUpdatePresenter extends IBasePresenter {
    void updateOutofdateFileByUrl(String url);
}
