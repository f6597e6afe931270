/*
 * Model contract for watermark settings: one call fetches the current content and one saves a
 * given WaterBean.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.WaterBean;
import com.android.common.mvp.IBaseModel;

public interface IWaterSetModel extends IBaseModel {
    /**
     * 获取水印内容
     */
    void getWaterContent();

    /**
     * 保存水印内容
     */
    void saveWaterContent(WaterBean bean);
}
