/*
 * Implements Messenger by building a Material Snackbar or an Android Toast and showing it at once;
 * the overrides inherit the interface default durations when callers omit one.
 */
package com.garlazo.base.messenger.implementation

import android.content.Context
import android.view.View
import android.widget.Toast
import com.garlazo.base.messenger.api.Messenger
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class DefaultMessenger @Inject constructor() : Messenger {
    override fun displaySnackBar(view: View, message: String, duration: Int) {
        Snackbar.make(view, message, duration).show()
    }

    override fun displayToast(context: Context, message: String, duration: Int) {
        Toast.makeText(context, message, duration).show()
    }
}
