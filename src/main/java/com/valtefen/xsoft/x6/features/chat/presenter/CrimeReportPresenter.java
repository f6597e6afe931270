/*
 * Submits a report about one user by another. report shows progress on the view, then passes both
 * user ids, the comment, the image string and the message content to a CrimeReportModel. The
 * model's success or failure callback hides the progress and notifies the view.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

import com.valtefen.xsoft.x6.features.chat.model.CrimeReportModel;
import com.valtefen.xsoft.x6.features.chat.model.ICrimeReportModel;
import com.valtefen.xsoft.x6.features.chat.ui.i.ICrimeReportView;

public class CrimeReportPresenter implements ICrimeReportPresenter,OnCrimeReportListener{
    private ICrimeReportView view;
    private ICrimeReportModel model;

    public CrimeReportPresenter(ICrimeReportView view) {
        this.view = view;
        model = new CrimeReportModel(this);
    }

    @Override
    public void report(long complain_user_id, long complained_user_id, String comment, String imgs, String msgContent) {
        view.showProgress(true);
        model.report(complain_user_id,complained_user_id,comment,imgs,msgContent);
    }

    /**
     * Only the model is torn down here; the view reference is kept.
     */
    @Override
    public void onDestroy() {
        if(model != null){
            model.onDestroy();
        }

    }

    @Override
    public void onCrimeReportSuccess() {
        view.showProgress(false);
        view.handlerCrimeReportSuccess();
    }

    @Override
    public void onCrimeReportFailed(String message) {
        view.showProgress(false);
        view.handlerCrimeReportFailed(message);
    }
}
