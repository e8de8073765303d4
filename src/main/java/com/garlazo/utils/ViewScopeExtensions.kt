package com.garlazo.utils

// Small view/activity helpers that callers import from com.garlazo.utils and that no file held:
// reading an intent extra by key, setting compound drawables by resource id, and click listeners
// that run their action in a given coroutine scope (e.g. lifecycleScope).

import android.app.Activity
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The intent extra under [key] as T, or null when it is absent or of another type. */
inline fun <reified T> Activity.getExtrasWithRef(key: String): T? = intent?.extras?.get(key) as? T

/** Sets the left and right compound drawables (0 = none) and the drawable padding in dp. */
fun TextView.setDrawable(left: Int = 0, right: Int = 0, padding: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, 0, right, 0)
    if (padding != 0) compoundDrawablePadding = (padding * resources.displayMetrics.density).toInt()
}

/** On each click runs [action] in [scope], so it stops with the scope's owner. */
fun View.setScopedClickListener(scope: CoroutineScope, action: suspend () -> Unit) {
    setOnClickListener { scope.launch { action() } }
}

/** The same as [setScopedClickListener], for a lifecycle's scope. */
fun View.setLifecycleClickListener(scope: CoroutineScope, action: suspend () -> Unit) =
    setScopedClickListener(scope, action)
