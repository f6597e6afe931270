/*
 * View callbacks for saving a call script: the added script, an update's outcome flag and message,
 * or a failure message.
 */
package com.valtefen.xsoft.x6.features.chat.ui.i;

import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.android.common.mvp.IBaseView;

public interface ICallScriptAddView extends IBaseView {


    void handleAddSuccess(CallScript data);

    void handleUpdate(boolean result,String message);

    void handleAddFailed(String message);
}
