package com.valtefen.xsoft.x6.features.crm.listener;

import java.util.List;

/**
 * Callbacks for marking a customer; failure passes an error text.
 */
public interface OnMarkListener {

    void onGetMarkResult(boolean markPointResult, String customerName, List<String> posNames);

    void onMarkSuccess(String customerName);

    void onMarkFailed(String error);

}
