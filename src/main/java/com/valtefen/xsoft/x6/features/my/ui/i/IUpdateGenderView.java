/*
 * View callback with the result of a gender update.
 */
package com.valtefen.xsoft.x6.features.my.ui.i;

import com.android.common.mvp.IBaseView;

public interface IUpdateGenderView extends IBaseView {
    void handleUpdateGender(boolean success, String message);
}
