/*
 * Contract for a model that submits a list of guide-step strings.
 */
package com.valtefen.xsoft.x6.features.guide;

import com.android.common.mvp.IBaseModel;

import java.util.List;

public interface IGuideModel extends IBaseModel {
    void commitData(List<String> datas);
}
