/*
 * View callbacks that deliver a loaded call-script class response, or the message explaining why
 * loading failed.
 */
package com.valtefen.xsoft.x6.features.chat.ui.i;

import com.valtefen.xsoft.x6.entity.script.CallScriptClassResponse;
import com.android.common.mvp.IBaseView;

public interface ICallScriptClassView extends IBaseView {

    void handleCallScriptClass(CallScriptClassResponse data);

    void handleCallScriptClassFailed(String message);
}
