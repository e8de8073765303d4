// Stand-ins for Zoho SalesIQ's conversation use cases (chat SDK, not served; the package is the one the app's code names): each holds the
// conversations repository that ConversationsUtil calls through it.
package conversationusecases

import com.zoho.livechat.android.modules.conversations.data.repositories.ConversationsRepository

internal class DraftMessageLoader(val conversationsRepository: ConversationsRepository)

internal class JoinConversation(val conversationsRepository: ConversationsRepository)

internal class ClearCachedJoinedConversationIds(val conversationsRepository: ConversationsRepository)

internal class ClearConversations(val conversationsRepository: ConversationsRepository)

internal class LatestConversationTimeMessage(val conversationsRepository: ConversationsRepository)

internal class UpdateLatestConversationTimeMessage(val conversationsRepository: ConversationsRepository)
