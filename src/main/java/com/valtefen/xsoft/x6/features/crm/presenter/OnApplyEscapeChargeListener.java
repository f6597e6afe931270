/*
 * Callbacks for submitting an application and for loading its type names, each with a success and
 * a failure form.
 */
package com.valtefen.xsoft.x6.features.crm.presenter;

import java.util.ArrayList;

public interface OnApplyEscapeChargeListener {
    void getSubmitApplySuccess(String msg);
    void getSubmitApplyFailed(String msg);

    void getApplyTypeSuccess(ArrayList<String> typeList);
    void getApplyTypeFailed(String msg);
}
