/*
 * Connects several profile-editing screens to one user-detail model and relays each model result
 * back to the screen that asked for it. Each constructor stores a single view and builds a
 * `UserDetailModel` with this presenter as its listener, so the model answers through the
 * `OnUserDetailListener` callbacks below. Every request first turns the view's progress indicator
 * on, and the matching success or failure callback turns it off before passing the result on. Only
 * the requests that belong to the view given at construction may be called, because the other view
 * fields stay null.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.UserDetail;
import com.valtefen.xsoft.x6.features.my.model.IUserDetailModel;
import com.valtefen.xsoft.x6.features.my.model.UserDetailModel;
import com.valtefen.xsoft.x6.features.my.ui.i.IEditNicknameView;
import com.valtefen.xsoft.x6.features.my.ui.i.IEditUsernameView;
import com.valtefen.xsoft.x6.features.my.ui.i.IUpdateGenderView;
import com.valtefen.xsoft.x6.features.my.ui.i.IUploadAvatarView;
import com.valtefen.xsoft.x6.features.my.ui.i.IUserDetailView;

public class UserDetailPresenter implements IUserDetailPresenter, OnUserDetailListener {

    /**
     * Created in every constructor and cleared by `onDestroy`; the model holds this presenter as
     * its listener.
     */
    private IUserDetailModel model;

    private IUserDetailView userDetailView;

    private IEditUsernameView editUsernameView;

    private IEditNicknameView editNicknameView;

    private IUploadAvatarView uploadAvatarView;

    private IUpdateGenderView updateGenderView;

    public UserDetailPresenter(IEditNicknameView view) {
        this.editNicknameView = view;
        this.model = new UserDetailModel(this);
    }

    public UserDetailPresenter(IEditUsernameView view) {
        this.editUsernameView = view;
        this.model = new UserDetailModel(this);
    }

    /**
     * The same object fills both the detail and the avatar slots, so a detail screen can also call
     * `uploadAvatar`.
     */
    public UserDetailPresenter(IUserDetailView view) {
        this.userDetailView = view;
        this.uploadAvatarView = view;
        this.model = new UserDetailModel(this);
    }

    public UserDetailPresenter(IUploadAvatarView view) {
        this.uploadAvatarView = view;
        this.model = new UserDetailModel(this);
    }

    public UserDetailPresenter(IUpdateGenderView view) {
        this.updateGenderView = view;
        this.model = new UserDetailModel(this);
    }

    @Override
    public void getUserDetail(long uid) {
        this.userDetailView.showProgress(true);
        this.model.loadUserDetail(uid);
    }

    @Override
    public void editNickname(String nickname) {
        this.editNicknameView.showProgress(true);
        this.model.updateNickname(nickname);
    }

    @Override
    public void editUsername(String username) {
        this.editUsernameView.showProgress(true);
        this.model.updateUsername(username);
    }

    @Override
    public void uploadAvatar(String filePath) {
        this.uploadAvatarView.showProgress(true);
        this.model.uploadAvatar(filePath);
    }

    /**
     * Delegates without touching the progress indicator, unlike the other requests.
     */
    @Override
    public void cancelUploadAvatar() {
        this.model.cancelUploadAvatar();
    }

    @Override
    public void updateGender(String gender) {
        this.updateGenderView.showProgress(true);
        this.model.updateGender(gender);
    }

    /**
     * The model is released first and every field is then set to null, so this must be the last
     * call made on the presenter.
     */
    @Override
    public void onDestroy() {
        if (this.model != null) {
            this.model.onDestroy();
        }
        this.model = null;
        this.editUsernameView = null;
        this.editNicknameView = null;
        this.uploadAvatarView = null;
        this.userDetailView = null;
        this.updateGenderView = null;
    }

    @Override
    public void onEditNickname() {
        this.editNicknameView.showProgress(false);
        this.editNicknameView.handleEditNickname();
    }

    @Override
    public void onEditNicknameFailed(String message) {
        this.editNicknameView.showProgress(false);
        this.editNicknameView.handleEditNicknameFailed(message);
    }

    @Override
    public void onEditUsername() {
        this.editUsernameView.showProgress(false);
        this.editUsernameView.handleEditUsername();
    }

    @Override
    public void onEditUsernameFailed(String message) {
        this.editUsernameView.showProgress(false);
        this.editUsernameView.handleEditUsernameFailed(message);
    }

    @Override
    public void onLoadUserDetail(UserDetail detail) {
        this.userDetailView.showProgress(false);
        this.userDetailView.handleUserDetail(detail);
    }

    @Override
    public void onLoadUserDetailFailed(String message) {
        this.userDetailView.showProgress(false);
        this.userDetailView.handleUserDetailFailed(message);
    }

    @Override
    public void onUploadAvatar(String headPic) {
        this.uploadAvatarView.showProgress(false);
        this.uploadAvatarView.handleUploadAvatar(headPic);
    }

    @Override
    public void onUploadAvatarFailed(String errorResponse) {
        this.uploadAvatarView.showProgress(false);
        this.uploadAvatarView.handleUploadAvatarFailed(errorResponse);
    }

    @Override
    public void onUpdateGender(boolean success, String message) {
        this.updateGenderView.showProgress(false);
        this.updateGenderView.handleUpdateGender(success, message);
    }

}
