/*
 * View callbacks for delete and sort results, each with a flag and message, plus turning a
 * progress dialog on or off.
 */
package com.valtefen.xsoft.x6.features.chat.ui.i;

import com.android.common.mvp.IBaseView;

public interface ICallScriptManagerView extends IBaseView {

    void handleDeleteSuccess(boolean result,String message);

    void handleSortSuccess(boolean result, String message);

    void showProgressDialog(boolean isShow);
}
