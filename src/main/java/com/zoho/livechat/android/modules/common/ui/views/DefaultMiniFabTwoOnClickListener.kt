package com.zoho.livechat.android.modules.common.ui.views

import android.view.View

/**
 * Supplies the default click listener of the second mini FAB, which forwards clicks
 * to [MobilistenCoreToggleFAB.miniFABTwoClickListener].
 */
internal class DefaultMiniFabTwoOnClickListener(private val fab: MobilistenCoreToggleFAB) :
    Function0<View.OnClickListener> {
    companion object {
        /**
         * Lets Java callers dispatch without an instance. With no listener set, the click is
         * dropped.
         */
        @JvmStatic
        fun dispatchMiniFabTwoClick(fab: MobilistenCoreToggleFAB, view: View) {
            handleMiniFabTwoClick(fab, view)
        }

        private fun handleMiniFabTwoClick(fab: MobilistenCoreToggleFAB, view: View) {
            fab.miniFABTwoClickListener?.onClick(view)
        }
    }

    override fun invoke(): View.OnClickListener {
        // Index 1 is the second mini FAB; the first mini FAB's supplier passes 0.
        return MiniFabClickListener(fab, 1)
    }
}
