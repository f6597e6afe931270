/*
 * Restores a customer group by customer id. The request turns on the view's progress indicator and
 * goes to the model, which reports back through this object as its listener. Success and failure
 * each hide the indicator and then notify the view.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.features.crm.listener.OnGroupRecoverListener;
import com.valtefen.xsoft.x6.features.crm.model.GroupRecoverModel;
import com.valtefen.xsoft.x6.features.crm.model.IGroupRecoverModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IGroupRecoverView;

public class GroupRecoverPresenter implements IGroupRecoverPresenter,OnGroupRecoverListener {
    private IGroupRecoverModel mModel;
    private IGroupRecoverView mView;
    public GroupRecoverPresenter(IGroupRecoverView view){
        mView = view;
        // Registering this object as listener routes the model's results into the two callbacks.
        mModel = new GroupRecoverModel(this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRecoverGroupSuccess() {
        mView.showProgress(false);
        mView.handlerRecoverGroupSuccess();
    }

    @Override
    public void onRecoverGroupFailed(String message) {
        mView.showProgress(false);
        mView.handlerRecoverGroupFailed(message);

    }

    @Override
    public void recoverGroupById(long customer_id) {
        mView.showProgress(true);
        mModel.recoverGroupById(customer_id);

    }
}
