/*
 * Connects an IWeChatBindView to a WeChatBindModel for reading and setting the WeChat binding
 * state. The presenter builds the model with itself as the OnWeChatListener. Each request shows
 * progress on the view, and each model callback hides it and forwards the result or message to the
 * matching view handler.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.features.crm.listener.OnWeChatListener;
import com.valtefen.xsoft.x6.features.crm.model.IWeChatBindModel;
import com.valtefen.xsoft.x6.features.crm.model.WeChatBindModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IWeChatBindView;

public class WeChatBindPresenter implements IWeChatBindPresenter,OnWeChatListener{

    private IWeChatBindModel model;
    private IWeChatBindView mView;

    public WeChatBindPresenter(IWeChatBindView view) {
        this.mView = view;
        model = new WeChatBindModel(this);
    }

    /**
     * Passes destruction on to the model; the view reference is kept.
     */
    @Override
    public void onDestroy() {
        if(model != null){
            model.onDestroy();
        }
    }

    /**
     * Starts one of the two requests. The progress shown here is turned off only by the matching
     * success or failure callback from the model.
     */
    @Override
    public void getWeChatBindState() {
        mView.showProgress(true);
        model.getWeChatBindState();
    }

    @Override
    public void bindWeChat(String code) {
        mView.showProgress(true);
        model.bindWeChat(code);
    }

    @Override
    public void onGetBindStateSuccess(boolean isBind) {
        mView.showProgress(false);
        mView.handlerGetBindStateSuccess(isBind);
    }

    @Override
    public void onGetBindStateFailed(String msg) {
        mView.showProgress(false);
        mView.handlerGetBindStateFailed(msg);
    }

    @Override
    public void onBindWeChatSuccess(Object o) {
        mView.showProgress(false);
        mView.handlerBindWeChatSuccess(o);
    }

    @Override
    public void onBindWeChatFailed(String msg) {
        mView.showProgress(false);
        mView.handlerBindWeChatFailed(msg);
    }
}
