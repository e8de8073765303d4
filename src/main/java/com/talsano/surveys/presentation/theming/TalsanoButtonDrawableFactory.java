/*
 * Builds a rounded-rectangle ripple background for buttons from a theme colour scheme. The accent
 * colour fills the shape and the secondary background colour is the ripple colour. A black mask
 * with the same corner radius clips the ripple to the rounded shape.
 */
package com.talsano.surveys.presentation.theming;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.ThemeColorScheme;

public class TalsanoButtonDrawableFactory {
    public static TalsanoButtonRippleDrawable create(Context context, ThemeColorScheme colors) {
        // A single empty state set matches every state, so the ripple always uses the secondary
        // background colour.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[]{
                        colors.backgroundSecondary
                }
        );

        GradientDrawable content = new GradientDrawable();
        content.setShape(GradientDrawable.RECTANGLE);
        content.setCornerRadius(context.getResources().getDimension(R.dimen.talsano_rounded_corner_radius));
        content.setColor(colors.accent);

        GradientDrawable mask = new GradientDrawable();
        mask.setShape(GradientDrawable.RECTANGLE);
        mask.setCornerRadius(context.getResources().getDimension(R.dimen.talsano_rounded_corner_radius));
        // A RippleDrawable uses only the mask's alpha, so any opaque colour works here.
        mask.setColor(Color.BLACK);

        return new TalsanoButtonRippleDrawable(colorStateList, content, mask);
    }
}
