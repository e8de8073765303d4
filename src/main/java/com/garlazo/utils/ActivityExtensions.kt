package com.garlazo.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Starts the given activity with the extras that the block puts into a Bundle. */
fun <T> Context.openActivity(activity: Class<T>, extras: Bundle.() -> Unit = {}) {
    startActivity(Intent(this, activity).putExtras(Bundle().apply(extras)))
}
