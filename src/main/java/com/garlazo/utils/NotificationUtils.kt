/*
 * Toast helpers that show a custom-layout toast near the top, plain toasts from the application
 * context, and a toast with a tinted background and text. The two methods that inflate or look up
 * views catch any exception and fall back to a plain short toast using the caller's context.
 */
package com.garlazo.utils

import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.garlazo.R
import com.garlazo.Application
import com.facebook.FacebookSdk

object NotificationUtils {

    @JvmStatic
    fun showCustomToast(context: Context, message: String?) {
        try {
            val inflater = LayoutInflater.from(context)
            // The layout is inflated without a parent, so the root's XML layout params are not
            // applied.
            val layout =
                inflater.inflate(R.layout.layout_toast, null)

            val text = layout.findViewById<View>(R.id.message) as TextView
            text.text = message

            // The toast is built on FacebookSdk's application context. The passed context only
            // inflates the layout and serves the fallback.
            val toast = Toast(FacebookSdk.getApplicationContext())
            // Top gravity with a 100px downward offset.
            toast.setGravity(Gravity.TOP, 0, 100)
            toast.view = layout
            toast.show()
        } catch (e: Exception) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

    }

    @JvmStatic
    fun showToastAtTop(message: String?) {
        val context = Application.appContext
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.TOP, 0, 100)
        toast.show()
    }

    @JvmStatic
    fun showToast(message: String?) {
        val context = Application.appContext
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showColoredToast(
        message: String?,
        context: Context,
        backgroundColor: Int,
        textColor: Int
    ) {
        try {
            val toast1 = Toast.makeText(
                Application.appContext,
                message,
                Toast.LENGTH_SHORT
            )
            val view = toast1.view
            // backgroundColor and textColor are colour resource ids that are resolved here, not
            // raw colour values.
            view?.background?.setColorFilter(
                context.resources.getColor(backgroundColor),
                PorterDuff.Mode.SRC_IN
            )
            // When the toast has no view, this cast throws and the catch shows a plain toast
            // instead.
            val text = view?.findViewById<View>(android.R.id.message) as TextView
            text.setTextColor(context.resources.getColor(textColor))
            toast1.show()
        } catch (e: Exception) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
