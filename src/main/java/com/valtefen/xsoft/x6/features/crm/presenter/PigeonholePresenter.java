/*
 * Updates a customer's archive status through PigeonholeModel, which calls back into this
 * presenter. The view's progress is shown for the request and hidden on either outcome, after
 * which success or the failure message goes to the view.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.features.crm.listener.OnPigeonholeListener;
import com.valtefen.xsoft.x6.features.crm.model.IPigeonholeModel;
import com.valtefen.xsoft.x6.features.crm.model.PigeonholeModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IPigeonholeView;

public class PigeonholePresenter implements IPigeonholePresenter, OnPigeonholeListener {

    private IPigeonholeView mView;
    private IPigeonholeModel mModel;

    public PigeonholePresenter(IPigeonholeView mView) {
        this.mView = mView;
        mModel = new PigeonholeModel(this);
    }

    @Override
    public void updatePigeonholeStatus(long cid, int status) {
        mView.showProgress(true);
        mModel.updatePigeonholeStatus(cid,status);
    }

    /**
     * Releases the model only; mView is kept.
     */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
    }

    @Override
    public void onUpdateStatusSuccess() {
        mView.showProgress(false);
        mView.handlerUpdateStatusSuccess();
    }

    @Override
    public void onUpdateStatusFailed(String failMsg) {
        mView.showProgress(false);
        mView.handlerUpdateStatusFailed(failMsg);
    }

}
