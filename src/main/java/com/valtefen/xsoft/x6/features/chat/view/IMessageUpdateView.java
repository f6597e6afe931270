/*
 * Callbacks that report fetching a new file URL for a message: the update entity or an error
 * message.
 */
package com.valtefen.xsoft.x6.features.chat.view;

import com.valtefen.xsoft.x6.entity.MessageFileUpdateEntity;

public interface IMessageUpdateView {

    void handlerGetNewFileUrlSuccess(MessageFileUpdateEntity entity);

    void handlerGetNewFileUrlFailed(String message);

}
