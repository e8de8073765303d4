/*
 * Shows the file-size-limit dialog; its button dismisses the dialog and reopens the file picker.
 */
package com.zoho.livechat.android.modules.messages.ui

internal fun showFileSizeLimit(fragment: ChatFragment) {
    fragment.showFileSizeLimitDialog { di, _ ->
        if (di != null) {
            di.dismiss()
        }
        fragment.openFilePicker()
    }
}
