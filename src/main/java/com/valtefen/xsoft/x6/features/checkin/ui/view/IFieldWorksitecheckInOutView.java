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
     * The coordinates arrive as latitude first, then longitude.
     */
    void handlerGetCheckStatusSuccess(double latitude, double longitude);
    void handlerGetCheckStatusFailed(String msg);

}
