/*
 * Sits between an IMessageUpdateView and a MessageUpdateModel. The view's request to refresh an
 * outdated file URL goes to the model, and the model's success or failure, reported back through
 * the OnMessageUpdateListener methods, is forwarded to the view.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.entity.MessageFileUpdateEntity;
import com.valtefen.xsoft.x6.features.chat.model.IMessageUpdateModel;
import com.valtefen.xsoft.x6.features.chat.model.MessageUpdateModel;
import com.valtefen.xsoft.x6.features.chat.view.IMessageUpdateView;
import com.valtefen.xsoft.x6.features.chat.view.OnMessageUpdateListener;

public class MessageUpdatePresenter  implements IMessageUpdatePresenter, OnMessageUpdateListener{

    private IMessageUpdateView mView;
    private IMessageUpdateModel model;

    public MessageUpdatePresenter(IMessageUpdateView view){
        this.mView = view;
        // The model receives this presenter as its listener, so its results come back through the
        // two callback methods below.
        model = new MessageUpdateModel(this);
    }

    @Override
    public void updateOutofdateFileByUrl(String oldUrl) {
        model.updateOutofdateFileByUrl(oldUrl);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    @Override
    public void onGetNewFileUrlSuccess(MessageFileUpdateEntity fileEntity) {
        mView.handlerGetNewFileUrlSuccess(fileEntity);
    }

    @Override
    public void onGetNewFileUrlFailed(String errMsg) {
        mView.handlerGetNewFileUrlFailed(errMsg);
    }
}
