/*
 * Connects the business-choice screen to a ChoiceBusinessModel. Each view request turns on a
 * progress indicator and hands the work to the model. The model answers through the
 * OnChoiceBusinessListener callbacks implemented here, which turn that indicator off and pass the
 * result or error message to the view. Loading the list uses showProgress, while setting a
 * business uses showProgressDialog, and each callback closes the same indicator its request
 * opened.
 */
package com.valtefen.xsoft.x6.features.login.presenter;

import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.features.login.model.ChoiceBusinessModel;
import com.valtefen.xsoft.x6.features.login.model.IChoiceBusinessModel;
import com.valtefen.xsoft.x6.features.login.ui.i.IChoiceBusinessView;

import java.util.ArrayList;

public class ChoiceBusinessPresenter implements IChoiceBusinessPresenter,
        IChoiceBusinessPresenter.OnChoiceBusinessListener {
    private IChoiceBusinessModel model;
    private IChoiceBusinessView  choiceBusinessView;

    /**
     * The presenter hands itself to the model as listener, so every model result comes back
     * through the on* methods below.
     */
    public ChoiceBusinessPresenter(IChoiceBusinessView choiceBusinessView) {
        this.choiceBusinessView = choiceBusinessView;
        model = new ChoiceBusinessModel(this);
    }

    @Override
    public void getBusinessList() {
        choiceBusinessView.showProgress(true);
        model.loadBusiness();
    }

    @Override
    public void setBusiness(Business business) {
        choiceBusinessView.showProgressDialog(true);
        model.setBusiness(business);
    }

    /**
     * Releases the model before dropping both references; the null check lets a second call pass
     * without error.
     */
    @Override
    public void onDestroy() {
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        choiceBusinessView = null;
    }

    @Override
    public void onLoadBusiness(ArrayList<Business> data) {
        choiceBusinessView.showProgress(false);
        choiceBusinessView.handlerLoadBusiness(data);
    }

    @Override
    public void onLoadBusinessFailed(String message) {
        choiceBusinessView.showProgress(false);
        choiceBusinessView.handlerLoadBusinessFailed(message);
    }

    @Override
    public void onSetBusiness(Business business, String message) {
        choiceBusinessView.showProgressDialog(false);
        choiceBusinessView.handlerSetBusiness(business, message);
    }

    @Override
    public void onSetBusinessFailed(String message) {
        choiceBusinessView.showProgressDialog(false);
        choiceBusinessView.handlerSetBusinessFailed(message);
    }
}
