/*
 * Groups the model, listener, view and presenter contracts for a phone-based experience login. The
 * flow covers requesting a verification code, verifying it, and logging in with phone, code,
 * device and os.
 */
package com.valtefen.xsoft.x6.features.login.ui.i;

import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.features.login.presenter.OnLoginListener;
import com.android.common.mvp.IBaseModel;
import com.android.common.mvp.IBasePresenter;
import com.android.common.mvp.IBaseView;

public class ExperienceLoginContact {

    /**
     * Has the same three operations and parameter lists as IExperienceLoginPresenter.
     */
    public interface IExperienceLoginModel extends IBaseModel {
        void getVerificationCode(String phone);

        void verifyCode(String phone, String verifyCode);

        void login(String phone, String code, String device, String os);
    }

    public interface OnExperienceLoginListener extends OnLoginListener {
        void onGetVerificationCode(int approval, String message);

        /**
         * Argument order is (msg, code), the reverse of onGetVerificationCode's (approval, message).
         * Mind it when forwarding.
         */
        void onGetVerificationCodeFailed(String msg, int code);

        void onVerifyCode(boolean success, String message);
    }

    public interface IExperienceLoginView extends IBaseView {
        void handleGetVerificationCode(int approval, String message);

        /**
         * Takes (msg, code) in the same order as the listener's failure method, so forwarding
         * needs no reordering.
         */
        void handelGetVerificationCodeFailed(String msg, int code);

        void handleVerifyCode(boolean success, String message);

        void handleLoginSuccess(User user);

        /**
         * Login failure carries a message plus an int code.
         */
        void handleLoginFailed(String message, int code);
    }

    public interface IExperienceLoginPresenter extends IBasePresenter {
        void getVerificationCode(String phone);

        void verifyCode(String phone, String verifyCode);

        void login(String phone, String code, String device, String os);

    }
}
