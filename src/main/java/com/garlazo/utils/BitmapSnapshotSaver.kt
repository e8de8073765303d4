package com.garlazo.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.view.View
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FileOutputStream

/**
 * Draws the view at the given size onto a white bitmap and writes it as
 * Downloads/business_dashboard.png (the file BusinessDashboardMainActivity then opens), then
 * completes the task with the file, or with the failure.
 */
class BitmapSnapshotSaver(
    private val view: View,
    private val height: Int,
    private val width: Int,
    private val complete: TaskCompletionSource<Any>
) : Runnable {

    override fun run() {
        try {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "business_dashboard.png"
            )
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            complete.setResult(file)
        } catch (e: Exception) {
            complete.setException(e)
        }
    }
}
