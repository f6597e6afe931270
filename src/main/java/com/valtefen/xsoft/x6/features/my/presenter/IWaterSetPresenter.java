/*
 * Presenter contract for the watermark settings screen, matching the model's fetch and save calls.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.WaterBean;
import com.android.common.mvp.IBasePresenter;

public interface IWaterSetPresenter extends IBasePresenter{

    /**
     * 获取到更改后的水印内容，模型层交给P层。P交给V层
     */
    void getWaterContent();

    /**
     * 保存水印内容
     */
    void saveWaterContent(WaterBean bean);
}
