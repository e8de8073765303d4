// Stand-in for Zoho SalesIQ's messages use case that ChatFragment imports as messaging.MessagesUseCase (chat SDK, not served): gives the screen the stored messages.
package messaging

import com.zoho.livechat.android.modules.messages.data.local.MessagesLocalDataSource

class MessagesUseCase(val repository: MessagesLocalDataSource)
