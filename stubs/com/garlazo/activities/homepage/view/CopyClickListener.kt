// Stand-in for the Zoho SalesIQ chat screen's copy-row listener that minification merged into this package as
// CopyClickListener (chat SDK, not served): kind 3, the only one constructed, copies a message and closes its sheet.
package com.garlazo.activities.homepage.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.ui.ChatFragment

class CopyClickListener(val fragment: ChatFragment, val kind: Int, val message: Message, val dialog: BottomSheetDialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.copyMessage(message)
        dialog?.dismiss()
    }
}
