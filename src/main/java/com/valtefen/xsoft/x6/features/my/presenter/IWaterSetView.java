/*
 * View contract for watermark settings: fetching has its own success and failure handlers, while
 * saving reports success with no data or failure with a message.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.WaterBean;
import com.android.common.mvp.IBaseView;

public interface IWaterSetView extends IBaseView {

    /**
     * 获取到更改后的水印内容
     */
    void handlerWaterContentSuccess(WaterBean bean);

    /**
     * 获取水印失败
     */
    void handlerWaterContentFailed(String msg);

    /**
     * 更改成功
     */
    void handlerSuccess();

    /**
     * 更改失败
     */
    void handlerFailed(String msg);


}
