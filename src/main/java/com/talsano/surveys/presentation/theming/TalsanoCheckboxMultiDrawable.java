/*
 * Checkbox drawable whose checked state shows the ic_checkbox_checked icon; tinting and the
 * unchecked state come from the base class.
 */
package com.talsano.surveys.presentation.theming;

import android.content.Context;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.ThemeColorScheme;

public class TalsanoCheckboxMultiDrawable extends TalsanoCheckboxDrawable {
    public TalsanoCheckboxMultiDrawable(Context context, ThemeColorScheme colors) {
        super(context, colors, R.drawable.ic_checkbox_checked);
    }
}
