/*
 * Declares loading an approval's detail by approval and business id, and agreeing to, refusing or
 * adding approvals from parameter maps.
 */
package com.valtefen.xsoft.x6.features.crm.model;

import com.android.common.mvp.IBaseModel;

import java.util.Map;

public interface ICheckEscapeChargeModel extends IBaseModel {
	void getApplyDetail( long approvalId,long businessId );

	void agreeApply( Map< String, Object > params );

	void refuseApply( Map< String, Object > params );

	void addApproval( Map< String, Object > params );
}
