/*
 * Approves every URI for a chat: shouldHandleUri ignores its listener, URI and chat and always
 * returns true.
 */
package livechat.visitor;

import android.net.Uri;

import com.zoho.livechat.android.VisitorChat;
import com.zoho.livechat.android.listeners.SalesIQChatListener;

public abstract class ChatUriFilter {
    public static boolean shouldHandleUri(SalesIQChatListener listener, Uri uri, VisitorChat visitorChat) {
        return true;
    }
}
