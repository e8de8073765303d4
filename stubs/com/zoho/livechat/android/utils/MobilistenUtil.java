// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.MobilistenUtil (chat SDK, not served): toasts, mime types, layout direction and the visitor settings store.
package com.zoho.livechat.android.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository;
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey;
import com.zoho.livechat.android.provider.MobilistenInitProvider;

import java.util.Collections;
import java.util.Locale;

public final class MobilistenUtil {
    private MobilistenUtil() {
    }

    public static void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(String message, int duration) {
        Context context = MobilistenInitProvider.getContext();
        if (context != null && message != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    /** Duration first, as one caller passes it. */
    public static void showToast(int duration, String message) {
        showToast(message, duration);
    }

    public static void showToast(int messageRes) {
        showToast(messageRes, Toast.LENGTH_SHORT);
    }

    public static void showToast(int messageRes, int duration) {
        Context context = MobilistenInitProvider.getContext();
        if (context != null) {
            Toast.makeText(context, messageRes, duration).show();
        }
    }

    public static String getPackageName() {
        Context context = MobilistenInitProvider.getContext();
        return context == null ? null : context.getPackageName();
    }

    public static boolean isRightToLeft() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static String getMimeType(Uri uri) {
        return MimeTypeResolver.getMimeType(uri);
    }

    public static final class MimeTypeResolver {
        private MimeTypeResolver() {
        }

        /** The content resolver's type, else the type of the file extension. */
        public static String getMimeType(Uri uri) {
            if (uri == null) {
                return null;
            }
            Context context = MobilistenInitProvider.getContext();
            if (context != null && "content".equals(uri.getScheme())) {
                String type = context.getContentResolver().getType(uri);
                if (type != null) {
                    return type;
                }
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            return extension == null ? null
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        }
    }

    public static final class File {
        private File() {
        }

        public static String getMimeType(Uri uri) {
            return MimeTypeResolver.getMimeType(uri);
        }
    }

    /** Writes visitor settings through the stored chat settings. */
    public static final class SharedPreferences {
        private static final SharedPreferences INSTANCE = new SharedPreferences();

        private SharedPreferences() {
        }

        public static SharedPreferences getInstance() {
            return INSTANCE;
        }

        public void put(PreferenceKey key, String value) {
            if (MobilistenInitProvider.application != null) {
                CommonPreferencesRepository.getInstance(MobilistenInitProvider.application)
                        .applyPreferences(Collections.singletonMap(key, value), false);
            }
        }
    }
}
