/*
 * Bridges an alert-member view and its model: getGroupInfo hands a group id to an AlertMemberModel
 * that was built with this presenter as its listener. The model's success or failure callbacks are
 * passed straight through to the view.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.features.chat.model.AlertMemberModel;
import com.valtefen.xsoft.x6.features.chat.model.IAlertMemberModel;
import com.valtefen.xsoft.x6.features.chat.ui.i.IAlertMemberView;

public class AlertMemberPresenter implements IAlertMemberPresenter,OnAlertMemberListener {
    private IAlertMemberView view;
    private IAlertMemberModel model;

    public AlertMemberPresenter(IAlertMemberView view) {
        this.view = view;
        model = new AlertMemberModel(this);
    }

    /**
     * Destroys the model first, then drops both references, so getGroupInfo must not be called
     * after this.
     */
    @Override
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        this.view = null;
        this.model = null;
    }

    @Override
    public void getGroupInfo(long id) {
        model.getGroupInfo(id);
    }

    @Override
    public void getGroupInfoSuccess(Group group) {
        view.handlerGetGroupInfoSuccess(group);
    }

    @Override
    public void getGroupInfoFailed(String message) {
        view.handlerGetGroupInfoFailed(message);
    }
}
