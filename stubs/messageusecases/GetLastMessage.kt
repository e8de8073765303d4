// Stand-in for Zoho SalesIQ's last-message use case (chat SDK, not served; the package is the one the app's code names): holds the
// messages repository that ConversationsUtil reads the chats' last messages from.
package messageusecases

import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository

class GetLastMessage(val messagesRepository: MessagesRepository)
