package com.garlazo.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** The coroutine scopes of a fragment that the chat screen launches its work in. */
object ResultUtils {
    /** The fragment's own scope: its work stops when the fragment is destroyed. */
    @JvmStatic
    fun getLifecycleScope(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope

    /** The scope of the fragment's view: its work stops when the view is destroyed. */
    @JvmStatic
    fun viewScope(fragment: Fragment): LifecycleCoroutineScope = fragment.viewLifecycleOwner.lifecycleScope
}
