/*
 * Opens a business-type selector dialog when the category view is clicked and writes the chosen
 * type back into public fields of CreateBusinessActivity. Selection arrives through two listener
 * callbacks.
 */
package com.garlazo.activities.business;

import android.view.View;

import com.garlazo.dialogs.businessselector.BusinessSelectorDialog;
import com.garlazo.dialogs.selectableobjectdialog.SelectableObject;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.utils.Utility;

import java.util.List;

class BusinessCategoryClickHandler implements View.OnClickListener,BusinessSelectorDialog.BusinessSelectedListener {

    private CreateBusinessActivity mActivity;
    /**
     * Replaced on every showBusinessTypeDlg call so that the callbacks dismiss the most recently
     * opened dialog.
     */
    BusinessSelectorDialog dialog;

    public BusinessCategoryClickHandler(
            CreateBusinessActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onClick(View v) {
        showBusinessTypeDlg();
    }

    @Override
    public void onNewBusinessAdded(SelectableObject item) {
        // Updates the id and label but not businessTypeName, unlike onBusinessSelected.
        mActivity.businessType = item.getId();
        mActivity.businessTypeTv.setText(item.getName());
        if(dialog!=null) {
            dialog.dismiss();
        }
    }

    public final void showBusinessTypeDlg() {
        List businessList = AppConfigManager.getInstance().fetchBusinessTypes();
        dialog = null;
        dialog = BusinessSelectorDialog.createSelector(mActivity, businessList, this);
        // -1 is the activity's "nothing chosen yet" value; any other id is preselected when the
        // dialog reopens.
        if(mActivity.businessType != -1)
            dialog.selectedId = mActivity.businessType;
        dialog.show();
    }

    @Override
    public void onBusinessSelected(SelectableObject item) {
        mActivity.businessType = item.getId();
        mActivity.businessTypeName = item.getName();
        mActivity.businessTypeTv.setText(item.getName());
        // The display name and label keep the chosen item's name; only the stored id is replaced
        // with 36.
        if(Utility.isSameValue(item.getName(), "Lainnya"))
            mActivity.businessType = 36;
        dialog.dismiss();
    }
}
