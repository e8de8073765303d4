/*
 * Builds the business picker: default business types from AppConst are merged into the caller's
 * list, and a BusinessSelectorClickListener wrapping the caller's listener is attached to handle
 * picks and edits.
 */
package com.garlazo.dialogs.businessselector;

import com.garlazo.R;
import android.content.Context;

import androidx.annotation.StringRes;

import com.garlazo.constants.AppConst;
import com.garlazo.dialogs.selectableobjectdialog.SelectableObject;
import com.garlazo.dialogs.selectableobjectdialog.SelectableObjectDialog;

import java.util.ArrayList;
import java.util.List;

public class BusinessSelectorDialog extends SelectableObjectDialog {
    public BusinessSelectorDialog(Context context, List items, @StringRes int resId, @StringRes int title, @StringRes int firstSeparator, @StringRes int secondSeparator, @StringRes int emptyText) {
        super(context, items, resId, title, firstSeparator, secondSeparator, emptyText);
    }

    public static BusinessSelectorDialog createSelector(Context context, List items, BusinessSelectedListener listener) {
        ArrayList<BusinessType> defaultBusinesses = AppConst.getBusinessTypes(context);
        BusinessType temp;
        // Adds each default the list lacks, judged by equals, so calling again with the same list
        // adds no duplicates; the caller's list is changed in place and its own entries stay ahead
        // of the defaults.
        for (BusinessType defaultBusiness : defaultBusinesses) {
            temp = defaultBusiness;
            if (!items.contains(temp)) {
                items.add(temp);
            }
        }
        BusinessSelectorClickListener clickListener = new BusinessSelectorClickListener(listener);
        // The ids fill the constructor slots in order: text_4 as resId, text_3 as title, text_5
        // and text as the two separators, and text_2 as the empty text.
        BusinessSelectorDialog businessSelector = new BusinessSelectorDialog(context, items, R.string.business_selector_text_4, R.string.business_selector_text_3, R.string.business_selector_text_5, R.string.business_selector_text, R.string.business_selector_text_2);
        businessSelector.objectClickListener = clickListener;
        return businessSelector;
    }

    public interface BusinessSelectedListener {
        void onBusinessSelected(SelectableObject object);

        void onNewBusinessAdded(SelectableObject object);
    }
}
