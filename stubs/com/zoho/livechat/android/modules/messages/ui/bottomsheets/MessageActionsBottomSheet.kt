// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet (chat SDK, not served): the sheet of actions on a chat message; tapping an action row closes it.
package com.zoho.livechat.android.modules.messages.ui.bottomsheets

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MessageActionsBottomSheet : BottomSheetDialogFragment() {

    class MessageOperationsAdapter {

        class MessageOperationViewHolder {
            companion object {
                /** An action row was tapped: the sheet closes. */
                @JvmStatic
                fun a(sheet: MessageActionsBottomSheet, adapter: MessageOperationsAdapter, holder: MessageOperationViewHolder, view: View?) {
                    sheet.dismiss()
                }
            }
        }
    }
}
