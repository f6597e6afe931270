package com.valtefen.xsoft.x6.features.checkin.ui.view;

import com.android.common.mvp.IBaseView;

/**
 * Callbacks for checking in and out at a fieldwork site.
 */
public interface IFieldWorksitecheckInOutView extends IBaseView {
    void handlerCheckInSuccess();
    void handlerCheckInFailed(String msg);
    void showProgressDialog(boolean isShowProgress);

    void handlerCheckOutSuccess();
    void handlerCheckOutFailed(String msg);

    /**
     * The check-in status arrives first, then the check-out status; 0.0 means not done.
     */
    void handlerGetCheckStatusSuccess(double checkInStatus, double checkOutStatus);
    void handlerGetCheckStatusFailed(String msg);

}
