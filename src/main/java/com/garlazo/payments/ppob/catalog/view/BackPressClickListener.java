/*
 * Click listener shared by two screens. Variant 0 treats the held activity as a CatalogActivity,
 * and any other variant treats it as a PromotionActivity. Each path hides the soft keyboard, then
 * runs the activity's back press.
 */
package com.garlazo.payments.ppob.catalog.view;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.garlazo.activities.superclasses.BaseActivity;
import com.garlazo.utils.InputUtils;

public final class BackPressClickListener implements View.OnClickListener {

    public final int variant;

    public final BaseActivity activity;

    public BackPressClickListener(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            // The activity must match the variant; a mismatched activity makes the cast throw
            // ClassCastException.
            case 0:
                int catalogFlag = CatalogActivity.DEFAULT_FLAG;
                ComponentActivity catalogActivity = (CatalogActivity) this.activity;
                // The keyboard is hidden before onBackPressed, so the back action runs with it
                // closed.
                InputUtils.hideSoftKeyboard(catalogActivity);
                catalogActivity.onBackPressed();
                return;
            default:
                int promotionFlag = PromotionActivity.DEFAULT_FLAG;
                ComponentActivity promotionActivity = (PromotionActivity) this.activity;
                InputUtils.hideSoftKeyboard(promotionActivity);
                promotionActivity.onBackPressed();
                return;
        }
    }
}
