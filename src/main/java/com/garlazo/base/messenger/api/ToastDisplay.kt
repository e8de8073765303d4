package com.garlazo.base.messenger.api

import android.content.Context

interface ToastDisplay {
    /**
     * DefaultMessenger forwards this default unchanged to Toast.makeText.
     */
    fun displayToast(context: Context, message: String, duration: Int = 2_000)
}
