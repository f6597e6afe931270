/*
 * Fetches the workers of a given worker type for a picker screen. The presenter shows progress and
 * asks the model, which was created with this presenter as its listener. On either callback it
 * hides progress and forwards the list or the error message to the view.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import com.valtefen.xsoft.x6.entity.dispatching.WorkerBean;
import com.valtefen.xsoft.x6.features.crm.listener.OnChoiceWorkerListener;
import com.valtefen.xsoft.x6.features.crm.model.ChoiceWorkerModel;
import com.valtefen.xsoft.x6.features.crm.model.IChoiceWorkerModel;
import com.valtefen.xsoft.x6.features.crm.ui.i.IChoiceWorkerView;

import java.util.ArrayList;

public class ChoiceWorkerPresenter implements IChoiceWorkerPresenter,OnChoiceWorkerListener {
	private IChoiceWorkerView mView;
	private IChoiceWorkerModel mModel;
	public ChoiceWorkerPresenter(IChoiceWorkerView iChoiceWorkerView) {
		this.mView = iChoiceWorkerView;
		mModel = new ChoiceWorkerModel(this);
	}

	@Override
	public void GetWorkersByWorkerType(String workerType) {
		mView.showProgress(true);
		mModel.GetWorkersByWorkerType(workerType);
	}

	/**
	 * Only the model is told to tear down; this presenter keeps its view and model references.
	 */
	@Override
	public void onDestroy() {
		mModel.onDestroy();
	}

	@Override
	public void onGetWorkersSuccess(ArrayList<WorkerBean> workerBeanArrayList) {
		mView.showProgress(false);
		mView.handlerGetWorkersSuccess(workerBeanArrayList);
	}

	@Override
	public void onGetWorkerFailed(String message) {
		mView.showProgress(false);
		mView.handlerGetWorkerFailed(message);
	}
}
