/*
 * Contract for submitting a report about a user, with comment, images and message text.
 */
package com.valtefen.xsoft.x6.features.chat.model;

import com.android.common.mvp.IBaseModel;

public interface ICrimeReportModel extends IBaseModel {

    void report(long complainUserId, long complainedUserId,String comment, String imgs,String msgContent);
}
