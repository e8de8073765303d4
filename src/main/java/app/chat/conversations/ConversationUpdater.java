/*
 * Forwards a conversation update to the repository's updateConversation, passing null in place of
 * each optional argument whose mask bit is set.
 */
package app.chat.conversations;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.conversations.domain.repositories.BaseConversationsRepository;

import kotlin.coroutines.Continuation;

public abstract class ConversationUpdater {
    // Kotlin default-parameter bridge: optional args whose bit is set in the mask map to null.
    public static Object updateConversationWithDefaults(
            BaseConversationsRepository repository,
            String chid,
            Integer unreadCount,
            Long chatStartTime,
            Long lastSyncedAt,
            SalesIQChat.Extras extras,
            Continuation continuation,
            int mask,
            Object handler
    ) {
        // A non-null handler marks a super call, which is rejected by throwing before the
        // repository is touched.
        if (handler != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: updateConversation"
            );
        }
        // The mask's lowest bit is never checked, so chid always passes through; for example, mask
        // 6 nulls unreadCount and chatStartTime but keeps lastSyncedAt and extras. The
        // repository's result is returned unchanged.
        return repository.updateConversation(
                chid,
                (mask & 2) != 0 ? null : unreadCount,
                (mask & 4) != 0 ? null : chatStartTime,
                (mask & 8) != 0 ? null : lastSyncedAt,
                (mask & 16) != 0 ? null : extras,
                continuation
        );
    }
}
