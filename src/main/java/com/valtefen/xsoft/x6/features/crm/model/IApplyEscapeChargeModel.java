/*
 * Declares loading the escape-charge application types and submitting an application from a
 * parameter map.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

import java.util.Map;

public interface IApplyEscapeChargeModel extends IBaseModel {

	void getApplyTypeEscape();

	void submitApplyEscape( Map< String, Object > params );
}
