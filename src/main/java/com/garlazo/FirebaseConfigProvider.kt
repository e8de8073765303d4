/*
 * Content provider used only to run initFirebase when Android creates it, which happens before
 * Application.onCreate. Every data operation returns null or zero, so the provider serves no data.
 */
package com.garlazo

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class FirebaseConfigProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // Without a context Firebase is not initialized, and false is returned to report failure.
        val context = context ?: return false
        initFirebase(context.applicationContext)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

}
