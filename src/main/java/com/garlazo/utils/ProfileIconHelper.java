/*
 * Fills a two-view profile icon: a remote image when a URL is given, otherwise the first letter of
 * the name over a randomly chosen oval background. Any exception along the way is recorded to
 * Crashlytics and swallowed, leaving the views in whatever state they had reached.
 */
package com.garlazo.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garlazo.Application;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Random;
import java.util.regex.Pattern;

public final class ProfileIconHelper {

    public static void setProfileIcon(Context context, ImageView ibIcon, TextView tvIcon, String name, String url) {
        try {
            ComponentUtil.setVisible(ibIcon, url != null);
            ComponentUtil.setVisible(tvIcon, url == null);
            // A URL always wins over the name; when a URL is present, the name is ignored.
            if (url != null) {
                ibIcon.setVisibility(View.VISIBLE);
                tvIcon.setVisibility(View.GONE);
                ImageUtils.loadImage(context, ibIcon, url);
            } else {
                if (name != null) {
                    name = name.toUpperCase();
                    // An empty name leaves the letter unset but still gets a background below.
                    if (name.length() > 0) {
                        tvIcon.setVisibility(View.VISIBLE);
                        tvIcon.setText(String.valueOf(name.charAt(0)));
                    }
                    Pattern pattern = Utility.nonPhoneCharPattern;
                    Random rand = new Random();
                    // nextInt(5) gives 0 to 4 and the increment shifts it to 1 to 5, so the
                    // drawable looked up is one of oval_1 to oval_5; for example, 2 becomes
                    // oval_3. The pick is random on every call, so the same name can get a
                    // different oval each time it is bound.
                    int n = rand.nextInt(5);
                    n++;
                    int resId = context.getResources().getIdentifier("oval_" + n, "drawable", Application.appContext.getPackageName());
                    Drawable background = ContextCompat.getDrawable(context, resId);
                    // mutate() gives this view its own drawable state, so changes made to it do
                    // not spread to other views sharing the same resource.
                    tvIcon.setBackground(background.mutate());
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
