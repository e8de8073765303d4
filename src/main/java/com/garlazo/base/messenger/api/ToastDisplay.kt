/*
 * Contract for showing a toast; duration defaults to Toast.LENGTH_SHORT.
 */
package com.garlazo.base.messenger.api

import android.content.Context
import android.widget.Toast

interface ToastDisplay {
    fun displayToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT)
}
