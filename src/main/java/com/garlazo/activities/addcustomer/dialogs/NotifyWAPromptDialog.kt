/*
 * A cancellable prompt dialog that does not use the full width, with title and body text read from
 * string resources; its Boolean callback is passed on to the base prompt dialog.
 */
package com.garlazo.activities.addcustomer.dialogs

import android.content.Context
import android.os.Bundle
import com.garlazo.R
import com.garlazo.dialogs.base.BasePromptDialog

class NotifyWAPromptDialog(context: Context, onPromptClicked: (Boolean) -> Unit) :
	BasePromptDialog(context, 12, false, onPromptClicked) {

	init {
		setUseFullWidth(false)
		setCancellable(true)
	}

	/**
	 * Title and content are set only after super.onCreate has run the base dialog's own creation.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTitle(context.resources.getString(R.string.dialog_msg_inform_to_wa_gramedia))
		setContent(context.resources.getString(R.string.dialog_msg_send_wa_gramedia))
	}
}
