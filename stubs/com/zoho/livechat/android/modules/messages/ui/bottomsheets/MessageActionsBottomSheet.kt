// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet (chat SDK, not served): the sheet of actions on a chat message; tapping an action row closes it.
package com.zoho.livechat.android.modules.messages.ui.bottomsheets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction

class MessageActionsBottomSheet : BottomSheetDialogFragment() {

    class MessageOperationsAdapter {

        class MessageOperationViewHolder {
            companion object {
                /** An action row was tapped: the sheet closes. */
                @JvmStatic
                fun onActionRowClick(sheet: MessageActionsBottomSheet, adapter: MessageOperationsAdapter, holder: MessageOperationViewHolder, view: View?) {
                    sheet.dismiss()
                }
            }
        }
    }

    /** The action picked for a message; [reply] is the reply action, copied with its message. */
    data class MessageOperationData(val messageAction: MessageAction, val message: Message? = null) {
        companion object {
            val reply = MessageOperationData(MessageAction.Reply)
        }
    }
}
