/*
 * Base state-list drawable for themed checkboxes. The subclass picks the checked icon, which is
 * tinted with the accent colour. The unchecked icon is shared and tinted with the primary
 * background colour.
 */
package com.talsano.surveys.presentation.theming;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.ThemeColorScheme;

abstract class TalsanoCheckboxDrawable extends StateListDrawable {
    public TalsanoCheckboxDrawable(Context context, ThemeColorScheme colors, @DrawableRes int checked) {
        Drawable checkedDrawable = ContextCompat.getDrawable(context, checked);
        checkedDrawable.setColorFilter(colors.accent, PorterDuff.Mode.SRC_ATOP);
        Drawable uncheckedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_unchecked);
        uncheckedDrawable.setColorFilter(colors.backgroundPrimary, PorterDuff.Mode.SRC_ATOP);

        addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        // The empty state set matches anything, so it must be added after the checked state:
        // StateListDrawable picks the first match, and reversing the order would always show the
        // unchecked icon.
        addState(new int[]{}, uncheckedDrawable);
    }
}
