/*
 * Delivers fetched marks with a success flag and message, plus the results of marking.
 */
package com.valtefen.xsoft.x6.features.crm.listener;

import java.util.List;

public interface OnMarkListener {

    void onGetMarkResult(boolean success, String msg, List<String> marks);

    void onMarkSuccess(String markName);

    void onMarkFailed(String error);

}
