/*
 * Starts the share-confirmation flow for a picked file in the fragment's lifecycle scope, passing
 * the file name (empty if null) and the size queried again from the URI.
 */
package com.zoho.livechat.android.modules.messages.ui

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.io.InputStream

internal fun shareSelectedFile(fragment: ChatFragment, fileName: String?, mimetype: String?, stream: InputStream?, selectedImage: Uri?) {
    val size = if (selectedImage != null) {
        fragment.getDocumentSize(selectedImage)
    } else 0L
    fragment.lifecycleScope.launch {
        // Nothing happens when the stream is null.
        stream?.let { ChatFragmentShareConfirmation1(fragment, mimetype, it, fileName.orEmpty(), size).invoke(this) }
    }
}
