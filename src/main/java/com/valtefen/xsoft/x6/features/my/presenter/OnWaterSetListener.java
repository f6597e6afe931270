/*
 * Callbacks for watermark settings: save success or failure, and the fetched WaterBean or a fetch
 * error.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.WaterBean;

public interface OnWaterSetListener {

    void onSuccess();

    void onFailed(String msg);

    void getWaterContentSuccess(WaterBean bean);

    void getWaterContentFailed(String msg);


}
