// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.ResourceUtil (chat SDK, not served): theme colours.
package com.zoho.livechat.android.utils;

import android.content.Context;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int fetchAccentColor(Context context) {
        return ChatThemeUtil.getAccentColor(context);
    }

    public static int getColorAttribute(Context context, int attr) {
        return ChatThemeUtil.getThemeColor(context, attr);
    }
}
