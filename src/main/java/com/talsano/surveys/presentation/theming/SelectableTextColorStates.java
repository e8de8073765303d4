package com.talsano.surveys.presentation.theming;

import android.content.res.ColorStateList;

import com.talsano.surveys.entities.ThemeColorScheme;

/**
 * An option's text colour: the theme's accent while the option is selected, its secondary text
 * colour otherwise.
 */
public class SelectableTextColorStates extends ColorStateList {
    public SelectableTextColorStates(ThemeColorScheme colorScheme) {
        super(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{colorScheme.accent, colorScheme.textSecondary});
    }
}
