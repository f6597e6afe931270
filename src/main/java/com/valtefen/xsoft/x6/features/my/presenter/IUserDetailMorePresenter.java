/*
 * Declares the actions on another user's detail page and, nested inside, the callbacks the model
 * uses to answer them.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.UserDetail;
import com.android.common.mvp.IBasePresenter;

public interface IUserDetailMorePresenter extends IBasePresenter {
    interface OnUserDetailMoreListener {
        /**
         * Both dynamic-visibility actions report here, so the success flag does not say which one
         * finished.
         */
        void onForbiddenDynamic(boolean success, String message);

        void onLoadUserDetail(UserDetail data);

        void onLoadUserDetailFailed(String message);
    }

    void notLookTaDynamic(long friendId);

    void lookTaDynamic(long friendId);

    void getUserDetail(long friendId);
}
