// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.ChatUtils (chat SDK, not served): the pre-chat form state the chat screen keeps between its parts; no portal sends a form, so none is set.
package com.zoho.livechat.android.utils;

import android.net.Uri;

public final class ChatUtils {
    public static PreChatConfig preChatConfig;
    public static PreChatForm preChatForm;
    public static boolean formSubmitted;
    public static boolean isFormSubmitted;
    public static Uri cameraImageUri;

    private ChatUtils() {
    }

    /** The portal's automatic pre-chat messages: the sender's name, the message text (or its resource) and the form's meta. */
    public static final class PreChatConfig {
        public String name;
        public String text;
        public Integer textRes;
        public FormMeta formMeta;

        /** Whether the form also asks for, or requires, the visitor's WhatsApp number. */
        public static final class FormMeta {
            public Boolean whatsAppAlsoExists;
            public Boolean whatsAppMustExist;
        }
    }

    public static final class PreChatForm {
        public Config config;
        public String name;
        public String title;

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
