/*
 * Copies one file to another through NIO channels and reports the outcome through a
 * TaskCompletionSource. Success sets the result to the destination's file Uri, while an
 * IOException sets the task's exception if it is still pending and is recorded in Crashlytics.
 */
package com.garlazo.utils

import android.net.Uri

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

object ViewToImageUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(
        sourceFile: File, destFile: File,
        taskCompletionSource: TaskCompletionSource<Uri>,
    ) {
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            if (!sourceFile.exists()) {
                throw FileNotFoundException("Source file doesn't exist")
            }
            source = FileInputStream(sourceFile).channel
            destination = FileOutputStream(destFile).channel
            if (destination != null && source != null) {
                // Copies bytes from position 0 up to the source's current size before the Uri is
                // published.
                destination.transferFrom(source, 0, source.size())
                taskCompletionSource.trySetResult(Uri.fromFile(destFile))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // setException throws when the task is already complete, for example after
            // trySetResult has run.
            if (!taskCompletionSource.task.isComplete) {
                taskCompletionSource.setException(e)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            // Both channels close whether or not the copy succeeded, and an IOException from close
            // propagates to the caller as declared.
            source?.close()
            destination?.close()
        }
    }
}
