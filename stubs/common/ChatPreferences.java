// Stand-in for the Zoho SalesIQ chat preferences that the chat screen imports as common.ChatPreferences (chat SDK, not served): the session flags it sets and reads, kept in the app's SharedPreferences where they outlive the screen.
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;

import com.zoho.livechat.android.provider.MobilistenInitProvider;

public final class ChatPreferences {
    private static final String FILE = "siq_chat_preferences";

    public interface ResumeListener {
        void onResume();
    }

    public static Typeface typeface = Typeface.DEFAULT;
    public static Typeface font = Typeface.DEFAULT;
    public static ResumeListener resumeListener;
    public static boolean isResumed;
    public static boolean isChatOpen;
    public static boolean canReadMessagesInServer = true;
    public static boolean savedFlag;
    public static String temp_chatId;
    public static String chatId;
    public static String chid;

    private ChatPreferences() {
    }

    public static Typeface getTypeface() {
        return typeface;
    }

    public static SharedPreferences getPreferences() {
        Context context = MobilistenInitProvider.getContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences preferences() {
        return getPreferences();
    }

    public static SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    /** A chat is active while the chat screen has one open. */
    public static boolean isChatActive() {
        return isChatOpen && chatId != null;
    }

    /** The chat service stand-in takes chats (ChatViewModel.startNewConversation), so chat is available. */
    public static boolean isChatAvailable() {
        return true;
    }

    public static boolean isConnected() {
        return isNetworkAvailable();
    }

    public static boolean isNetworkAvailable() {
        Context context = MobilistenInitProvider.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static int screenWidth() {
        return metrics().widthPixels;
    }

    public static int screenHeight() {
        return metrics().heightPixels;
    }

    public static int getDeviceWidth() {
        return screenWidth();
    }

    public static int getDeviceHeight() {
        return screenHeight();
    }

    private static DisplayMetrics metrics() {
        Context context = MobilistenInitProvider.getContext();
        return context != null ? context.getResources().getDisplayMetrics()
                : android.content.res.Resources.getSystem().getDisplayMetrics();
    }
}
