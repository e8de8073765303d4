// Stand-in for the Zoho SalesIQ chat screen's attach-option listener that minification merged into this package
// as OptionClickListener (chat SDK, not served): the tapped option of the attach dialog (by its position in the
// adapter's list) takes a photo or picks a file, then the dialog closes.
package com.garlazo.activities.home

import com.garlazo.R
import com.zoho.livechat.android.modules.messages.ui.ChatFragment
import com.zoho.livechat.android.ui.adapters.OptionsAdapter

class OptionClickListener(val adapter: OptionsAdapter, val fragment: ChatFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val title = adapter.options.getOrNull(position)?.title
        fragment.actionMode?.dismiss()
        when (title) {
            fragment.getString(R.string.livechat_messages_option_takephoto) -> fragment.takePicture()
            fragment.getString(R.string.livechat_messages_option_sharefile) -> fragment.openFilePicker()
        }
    }
}
