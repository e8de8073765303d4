// Stand-in for Zoho SalesIQ's image-viewer item (chat SDK, not served): one image message of a chat as the image viewer pages through it.
package com.zoho.livechat.android.models

import java.io.File

data class MPItem(
    val imageid: String,
    val title: String?,
    val fileName: String?,
    val timestamp: Long,
    val file: File?,
)
