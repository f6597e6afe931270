/*
 * Connects the more-options page for a user's detail to UserDetailMoreModel, created here with
 * this presenter as its listener. Loading the detail uses the inline progress, while both
 * dynamic-visibility toggles use the progress dialog. Each callback hides the matching indicator
 * before passing the result to the view.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.UserDetail;
import com.valtefen.xsoft.x6.features.my.model.IUserDetailMoreModel;
import com.valtefen.xsoft.x6.features.my.model.UserDetailMoreModel;
import com.valtefen.xsoft.x6.features.my.ui.i.IUserDetailMoreView;

public class UserDetailMorePresenter implements IUserDetailMorePresenter, IUserDetailMorePresenter.OnUserDetailMoreListener {
    private IUserDetailMoreView moreView;
    private IUserDetailMoreModel model;

    public UserDetailMorePresenter(IUserDetailMoreView view) {
        moreView = view;
        model = new UserDetailMoreModel(this);
    }


    @Override
    public void getUserDetail(long receiverId) {
        moreView.showProgress(true);
        model.loadUserDetail(receiverId);
    }

    @Override
    public void notLookTaDynamic(long receiverId) {
        // Both toggles end in onForbiddenDynamic, so the view learns only the success flag and
        // message.
        moreView.showProgressDialog(true);
        model.notLookTaDynamic(receiverId);
    }

    @Override
    public void lookTaDynamic(long receiverId) {
        moreView.showProgressDialog(true);
        model.lookTaDynamic(receiverId);
    }

    @Override
    public void onForbiddenDynamic(boolean success, String message) {
        moreView.showProgressDialog(false);
        moreView.handleForbiddenDynamic(success, message);
    }

    @Override
    public void onLoadUserDetail(UserDetail data) {
        moreView.showProgress(false);
        moreView.handleUserDetail(data);
    }

    @Override
    public void onLoadUserDetailFailed(String message) {
        moreView.showProgress(false);
        moreView.handleUserDetailFailed(message);
    }

    @Override
    public void onDestroy() {
        // The model's teardown also clears its own reference to this presenter, and then both
        // references here are dropped.
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        moreView = null;
    }
}
