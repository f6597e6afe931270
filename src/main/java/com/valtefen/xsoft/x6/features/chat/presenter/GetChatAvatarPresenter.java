/*
 * Fetches user info, group avatars and a business list for chat screens through a
 * GroupOperateModel created with this presenter as its listener. It relays the model's user and
 * group results to the view, while getBusinessList is only forwarded to the model.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Group;
import com.valtefen.xsoft.x6.features.chat.model.IGetChatAvatarModel;
import com.valtefen.xsoft.x6.features.chat.ui.i.IGetChatAvatarView;
import com.valtefen.xsoft.x6.features.contacts.model.GroupOperateModel;

public class GetChatAvatarPresenter implements IGetChatAvatarPresenter, OnGetChatAvatarListener {
    private IGetChatAvatarView mGetChatAvatarView;
    private IGetChatAvatarModel model;

    public GetChatAvatarPresenter(IGetChatAvatarView getUserAvatarView) {
        mGetChatAvatarView = getUserAvatarView;
        model = new GroupOperateModel(this);
    }

    /**
     * Creates the model without a view. The handler methods below dereference the view, so this
     * form suits calls whose results are not reported back.
     */
    public GetChatAvatarPresenter() {
        model = new GroupOperateModel(this);
    }

    @Override
    public void getPersonAvatar(long uid) {
        model.getUserInfo(uid);
    }

    @Override
    public void getGroupAvatar(long groupId) {
        model.getGroupAvatar(groupId);
    }

    @Override
    public void getBusinessList() {
        model.getBusinessList();
    }

    @Override
    public void onGetUserInfoSuccess(User user) {
        mGetChatAvatarView.handlerGetUserInfoSuccess(user);
    }

    @Override
    public void onGetUserInfoFailed(String message) {
        mGetChatAvatarView.handlerGetUserInfoFailed(message);
    }

    @Override
    public void onGetGroupAvatarFailed(String message) {
        mGetChatAvatarView.handlerGerGroupAvatarFailed(message);
    }

    @Override
    public void onGetGroupAvatarSuccess(Group group) {
        mGetChatAvatarView.handlerGetGroupAvatarSuccess(group);
    }

    /**
     * Destroys the model before clearing both references, so no request methods may be called
     * afterwards.
     */
    @Override
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        mGetChatAvatarView = null;
        model = null;
    }
}
