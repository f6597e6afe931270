/*
 * Contract for sending one user's report about another, with comment, images and message.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.android.common.mvp.IBasePresenter;

public interface ICrimeReportPresenter extends IBasePresenter {
    void report(long complain_user_id,long complained_user_id,String comment,String imgs,String msgContent);
}
