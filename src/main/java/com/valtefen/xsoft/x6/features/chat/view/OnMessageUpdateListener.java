/*
 * Listener that receives either the message file update entity or a failure message after fetching
 * a new file URL.
 */
package com.valtefen.xsoft.x6.features.chat.view;

import com.valtefen.xsoft.x6.entity.MessageFileUpdateEntity;

public interface OnMessageUpdateListener {

    void onGetNewFileUrlSuccess(MessageFileUpdateEntity entity);
    void onGetNewFileUrlFailed(String message);
}
