/*
 * View callback for the result of a forbid-dynamic request.
 */
package com.valtefen.xsoft.x6.features.my.ui.i;

import com.android.common.mvp.IBaseView;

public interface IDeleteContactsView extends IBaseView {
    void handleForbiddenDynamic(boolean success, String message);
}
