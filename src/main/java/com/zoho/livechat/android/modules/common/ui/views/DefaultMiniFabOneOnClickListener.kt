package com.zoho.livechat.android.modules.common.ui.views

import android.view.View

/**
 * Supplies the default click listener of the first mini FAB, which forwards clicks
 * to [MobilistenCoreToggleFAB.miniFABOneClickListener].
 */
internal class DefaultMiniFabOneOnClickListener(private val fab: MobilistenCoreToggleFAB) :
    Function0<View.OnClickListener> {
    companion object {
        /**
         * Lets Java callers dispatch without an instance. With no listener set, the click is
         * dropped.
         */
        @JvmStatic
        fun dispatchMiniFabOneClick(fab: MobilistenCoreToggleFAB, view: View) {
            handleMiniFabOneClick(fab, view)
        }

        private fun handleMiniFabOneClick(fab: MobilistenCoreToggleFAB, view: View) {
            fab.miniFABOneClickListener?.onClick(view)
        }
    }

    override fun invoke(): View.OnClickListener {
        // Index 0 is the first mini FAB; the second mini FAB's supplier passes 1.
        return MiniFabClickListener(fab, 0)
    }
}
