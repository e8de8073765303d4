// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.ChatUtils (chat SDK, not served): the pre-chat form state the chat screen keeps between its parts; no portal sends a form, so none is set.
package com.zoho.livechat.android.utils;

import android.net.Uri;

public final class ChatUtils {
    public static Object preChatConfig;
    public static PreChatForm preChatForm;
    public static boolean formSubmitted;
    public static boolean isFormSubmitted;
    public static Uri cameraImageUri;

    private ChatUtils() {
    }

    public static final class PreChatForm {
        public Config config;

        public Config getConfig() {
            return config;
        }

        public static final class Config {
            public Component component;

            public Component getComponent() {
                return component;
            }
        }

        public static final class Component {
            public String name;

            public String getName() {
                return name;
            }
        }
    }
}
