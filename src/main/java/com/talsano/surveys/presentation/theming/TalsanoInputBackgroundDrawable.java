package com.talsano.surveys.presentation.theming;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.ColorInt;

import com.talsano.surveys.R;
import com.talsano.surveys.entities.ThemeColorScheme;

public class TalsanoInputBackgroundDrawable extends StateListDrawable {
    public TalsanoInputBackgroundDrawable(Context context, ThemeColorScheme colors) {
        // Focused inputs get an accent border and all others textSecondary; the focused entry
        // comes first so the empty catch-all never hides it.
        addState(new int[]{android.R.attr.state_focused}, createBorderDrawable(context, colors.accent));
        addState(new int[]{}, createBorderDrawable(context, colors.textSecondary));
    }

    /**
     * The colour is used only for the stroke; the inside stays unfilled. The stroke width comes
     * from a dimension resource in pixels.
     */
    public static LayerDrawable createBorderDrawable(Context context, @ColorInt int backgroundColor) {
        GradientDrawable border = new GradientDrawable();
        int borderSize = context.getResources().getDimensionPixelSize(R.dimen.talsano_border_size);
        border.setShape(GradientDrawable.RECTANGLE);
        border.setStroke(borderSize, backgroundColor);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{border});
        // Push the left, top and right strokes outside the bounds, so just the bottom border stays visible
        layerDrawable.setLayerInset(0, -borderSize, -borderSize, -borderSize, 0);
        return layerDrawable;
    }
}
