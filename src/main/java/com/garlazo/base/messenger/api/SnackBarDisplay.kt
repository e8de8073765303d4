/*
 * Contract for showing a snackbar on a view; duration defaults to 1500.
 */
package com.garlazo.base.messenger.api

import android.view.View

interface SnackBarDisplay {
    fun displaySnackBar(view: View, message: String, duration: Int = 1500)
}
