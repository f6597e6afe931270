/*
 * View callbacks that deliver the loaded list of call scripts, or a message when loading fails.
 */
package com.valtefen.xsoft.x6.features.chat.ui.i;

import com.valtefen.xsoft.x6.entity.script.CallScript;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

public interface ICallScriptView extends IBaseView {


    void handleCallScript(ArrayList<CallScript> data);

    void handleCallScriptFailed(String message);
}
