/*
 * Handles the more-actions for a dynamic: deleting it, and notLookTaDynamic for a user. Each
 * request opens the progress dialog and goes to a DynamicMoreModel created with this object as its
 * listener. The matching callback closes the dialog and passes the success flag and server message
 * to the view unchanged.
 */
package com.valtefen.xsoft.x6.features.dynamic.presenter;

import com.valtefen.xsoft.x6.features.dynamic.model.DynamicMoreModel;
import com.valtefen.xsoft.x6.features.dynamic.model.IDynamicMoreModel;
import com.valtefen.xsoft.x6.features.dynamic.ui.i.IDynamicMoreView;

public class DynamicMorePresenter implements IDynamicMorePresenter, IDynamicMorePresenter.OnDynamicMoreListener {

    private IDynamicMoreModel model;

    private IDynamicMoreView view;

    public DynamicMorePresenter(IDynamicMoreView view) {
        this.view = view;
        this.model = new DynamicMoreModel(this);
    }

    @Override
    public void onDestroy() {
        // The model is released first; both fields are null afterward, so no request may follow.
        model.onDestroy();
        view = null;
        model = null;
    }

    @Override
    public void deleteDynamic(long dynamicId) {
        view.showProgressDialog(true);
        model.deleteDynamic(dynamicId);
    }

    @Override
    public void notLookTaDynamic(long userId) {
        view.showProgressDialog(true);
        model.notLookTaDynamic(userId);
    }

    @Override
    public void onDeleteDynamic(boolean success, String resMsg) {
        view.showProgressDialog(false);
        view.handleDeleteDynamic(success, resMsg);
    }

    @Override
    public void onNotLookTaDynamic(boolean success, String resMsg) {
        view.showProgressDialog(false);
        view.handleNotLookTaDynamic(success, resMsg);
    }
}
