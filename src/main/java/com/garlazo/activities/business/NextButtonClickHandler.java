/*
 * Validates the visible name fields when Next is tapped, then gathers the values and calls
 * CreateBusinessActivity.crateBusiness. Validation stops at the first empty field, so at most one
 * error toast appears.
 */
package com.garlazo.activities.business;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.garlazo.R;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.dialogs.businessselector.BusinessType;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.session.User;
import com.garlazo.utils.InputUtils;
import com.garlazo.utils.NotificationUtils;

final class NextButtonClickHandler implements View.OnClickListener {
	
	final CreateBusinessActivity mActivity;
    Context context;

    public NextButtonClickHandler(CreateBusinessActivity bcba) {
		mActivity = bcba;
        // Used only to resolve the error message strings.
        context = mActivity.getBaseContext();
    }

    /**
     * Hidden fields pass automatically, so the owner name is not required when its layout is gone.
     * Input is trimmed before checking, so "  " becomes "", shows the toast and returns false.
     */
    private boolean validate(EditText et, String errorMsg) {
        if(!et.isShown())
            return true;

        String value = et.getText().toString().trim();
        if (value == null || value.length() == 0 ) {
            NotificationUtils.showToastAtTop(errorMsg);
            return false;
        }
        return true;
    }

    @Override
    public final void onClick(View v) {

        // The owner name is checked before the business name.
        if(!validate(mActivity.ownerNameEt, context.getString(R.string.please_enter_your_name)))
            return ;
        if(!validate(mActivity.businessNameEt, context.getString(R.string.please_enter_your_business_name)))
            return ;

        //Get value
        AppConfigManager.getInstance().fetchBusinessTypes();
        new BusinessType(mActivity.businessType);
        // The name is used untrimmed, so surrounding spaces are kept in the created business.
        String bizName  = mActivity.businessNameEt.getText().toString();
        if (bizName != null) {
            String ownerName = mActivity.ownerNameEt.getText().toString();

            // With the owner field hidden, the saved owner name for the current user is used
            // instead. If that is null, no business is created and the keyboard stays open.
            if(mActivity.ownerLayout.getVisibility() == View.GONE)
                ownerName = BusinessRepository.getInstance(mActivity).getUserName(User.getUserId());

            if (ownerName != null) {
                // The business name is passed as both the desc and bizName arguments.
                mActivity.crateBusiness(mActivity.businessType, bizName, bizName, ownerName, mActivity.businessTypeName);
                InputUtils.hideSoftKeyboard(mActivity);
            }
        } else {
            if (bizName == null || bizName.length() == 0)
                NotificationUtils.showToastAtTop(context.getString(R.string.please_enter_your_business_name));
        }
    }
}
