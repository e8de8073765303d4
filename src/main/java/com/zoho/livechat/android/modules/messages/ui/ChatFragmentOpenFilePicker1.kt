/*
 * Opens the system chooser for a file-pick intent, using request code 0.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.content.Intent

internal fun ChatFragment.openFilePicker(intent: Intent) {
    activity?.startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), 0)
}
