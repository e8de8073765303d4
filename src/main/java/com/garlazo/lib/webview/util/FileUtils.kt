package com.garlazo.lib.webview.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Turns a picked file's Uri into a path on the device: a file Uri gives its own path, a content
 * Uri the path that its provider reports, if any. Null when there is none, so the callers copy the
 * stream into a file of their own.
 */
class FileUtils(private val context: Context) {

    fun getPathFromUri(uri: Uri?): String? = uri?.let { getPath(it) }

    fun getPath(uri: Uri): String? {
        if ("file".equals(uri.scheme, true)) return uri.path
        if (!"content".equals(uri.scheme, true)) return null
        return runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && it.moveToFirst()) it.getString(column) else null
            }
        }.getOrNull()
    }
}
