// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.CameraCaptureUtil (chat SDK, not served): the Uri the camera writes the chat's photo to.
package com.zoho.livechat.android.utils;

import android.net.Uri;

public final class CameraCaptureUtil {
    public static Uri imageUri;

    private CameraCaptureUtil() {
    }
}
