/*
 * Contract for requesting fresh file data for an out-of-date file, given its original URL.
 */
package com.valtefen.xsoft.x6.features.chat.model;

import com.android.common.mvp.IBaseModel;

public interface IMessageUpdateModel extends IBaseModel {
    void updateOutofdateFileByUrl(String originUrl);
}
