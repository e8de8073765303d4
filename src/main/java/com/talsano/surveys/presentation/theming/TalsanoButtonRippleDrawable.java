/*
 * Thin RippleDrawable subclass that passes the ripple colour, content and mask straight to the
 * platform class, and so needs API level 21, where RippleDrawable exists.
 */
package com.talsano.surveys.presentation.theming;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class TalsanoButtonRippleDrawable extends RippleDrawable {
    public TalsanoButtonRippleDrawable(@NonNull ColorStateList color, @Nullable Drawable content, @Nullable Drawable mask) {
        super(color, content, mask);
    }
}
