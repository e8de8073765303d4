package com.garlazo

import android.content.Context
import android.content.Intent
import com.google.gson.Gson

/**
 * The crash text goes under the "CrashRelatedData" extra, the key BukuCrashingActivity reads.
 */
class CommonExceptionHandler: Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val intent = Intent(null as Context?, null as Class<*>?)
            val stacktraceAsString = Gson().toJson(throwable)
            intent.putExtra("CrashRelatedData", stacktraceAsString)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            throw NullPointerException()
        } catch (e: Exception) {
            throw NullPointerException()
        }
    }

    companion object
}
