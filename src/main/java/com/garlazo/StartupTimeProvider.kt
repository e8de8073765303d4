/*
 * Content provider that starts a StartupTimeTracer as soon as Android creates it and posts an
 * ApplicationStartupTask for that tracer to the main thread. Provider creation happens on the main
 * thread before Application.onCreate, so the posted task runs only after that onCreate returns.
 * Failures are printed and swallowed, and onCreate always reports success; the data operations
 * return null or zero.
 */
package com.garlazo

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper

class StartupTimeProvider : ContentProvider() {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread in queue order.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(): Boolean {
        val context = context ?: return true

        try {
            val startupTracer = StartupTimeTracer(context.applicationContext)
            startupTracer.start()
            // The 1 distinguishes this call from the pool-thread run with 0 in
            // Application.onCreate.
            mainHandler.post(ApplicationStartupTask(startupTracer, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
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

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

}
