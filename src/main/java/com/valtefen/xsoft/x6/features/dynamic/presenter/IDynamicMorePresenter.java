/*
 * Requests for the more-actions of a dynamic, plus the listener through which their results come
 * back as a success flag and a message.
 */
package com.valtefen.xsoft.x6.features.dynamic.presenter;

import com.android.common.mvp.IBasePresenter;

public interface IDynamicMorePresenter extends IBasePresenter {
    void deleteDynamic(long dynamicId);

    void notLookTaDynamic(long userId);

    interface OnDynamicMoreListener {

        void onDeleteDynamic(boolean success, String resMsg);

        void onNotLookTaDynamic(boolean success, String resMsg);
    }
}
