// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.ChatThemeUtil (chat SDK, not served): colours read from the context's theme.
package com.zoho.livechat.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.TypedValue;

public final class ChatThemeUtil {
    private ChatThemeUtil() {
    }

    /** The colour of the theme attribute, or 0 when the context or the attribute is missing. */
    public static int getThemeColor(Context context, int attr) {
        if (context == null) {
            return 0;
        }
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    public static int getThemeColor(Context context) {
        return getThemeColor(context, android.R.attr.colorPrimary);
    }

    public static int getAccentColor(Context context) {
        return getThemeColor(context, android.R.attr.colorAccent);
    }

    public static int getLinkColor(Context context) {
        return getThemeColor(context, android.R.attr.textColorLink);
    }

    public static int getThemeAttrColor(Context context, int attr) {
        return getThemeColor(context, attr);
    }

    public static int getAttrColor(Context context, int attr) {
        return getThemeColor(context, attr);
    }

    public static int getAttributeColor(Context context, int attr) {
        return getThemeColor(context, attr);
    }

    public static int getColorAttribute(Context context, int attr) {
        return getThemeColor(context, attr);
    }

    /** "DARK" in night mode, else "LIGHT". */
    public static String getTheme(Context context) {
        return getThemeName(context);
    }

    public static String getThemeName(Context context) {
        if (context == null) {
            return "LIGHT";
        }
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES ? "DARK" : "LIGHT";
    }
}
