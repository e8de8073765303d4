/*
 * Handles a tap in a list dialog of category names. The tapped position becomes the business type,
 * its name is shown, and the dialog closes.
 */
package com.garlazo.activities.business;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

final class BusinessCategorySelector implements AdapterView.OnItemClickListener {
	
	CreateBusinessActivity mActivity;
    Dialog mDialog;
	String[] categoryList;
	
	public BusinessCategorySelector(CreateBusinessActivity activity, Dialog dlg, String[] list) {
		mActivity = activity;
        mDialog = dlg;
		categoryList = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list position is stored as the type id, so categoryList must be in the same order as
		// the adapter's rows. businessTypeName is left unchanged.
		mActivity.businessType = position;
		mActivity.businessTypeTv.setText(categoryList[position]);
        mDialog.dismiss();
    }
}
