/*
 * Handles any uncaught exception by serializing it to JSON with Gson and opening
 * BukuCrashingActivity in a fresh task, with that JSON as an extra.
 */
package com.garlazo

import android.content.Intent
import com.google.gson.Gson
import kotlin.system.exitProcess

class CommonExceptionHandler: Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            val intent = Intent(Application.appContext, BukuCrashingActivity::class.java)
            val stacktraceAsString = Gson().toJson(throwable)
            intent.putExtra("CrashRelatedData", stacktraceAsString)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            Application.appContext!!.startActivity(intent)
            // The crashed process ends here; the crash screen opens in a new one.
            exitProcess(1)
        } catch (e: Exception) {
            // If building or starting the intent fails, for example when appContext is null, the
            // original throwable is rethrown instead.
            throw throwable
        }
    }

    companion object
}
