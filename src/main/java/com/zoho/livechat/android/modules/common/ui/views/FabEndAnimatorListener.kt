package com.zoho.livechat.android.modules.common.ui.views

import android.animation.Animator
import com.zoho.salesiqembed.ktx.hide
import kotlin.coroutines.Continuation
import kotlin.Result

/**
 * Once the visibility animation ends, hides the mini FABs that can no longer be shown,
 * restores the collapsed base FAB state and resumes the waiting coroutine.
 */
internal class FabEndAnimatorListener(
    private val canShowSecondary: Boolean,
    private val fab: MobilistenCoreToggleFAB,
    private val canShowPrimary: Boolean,
    private val isBaseFab: Boolean,
    private val onEnd: (() -> Unit)?,
    private val continuation: Continuation<Unit>,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Animator also calls this after a cancel, so the waiting coroutine is resumed even though
     * onAnimationCancel does nothing.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (!canShowSecondary) {
            fab.hideMiniFabTwo()
        }
        if (!canShowPrimary) {
            fab.hideMiniFabOne()
        }

        // Mini FABs are hidden before the collapsed state is applied.
        if (!fab.isIconsExpanded()) {
            fab.applyBaseFABCollapsedState()

            if (isBaseFab) {
                fab.scrimView?.hide()
                // The alpha is reset after hiding so the scrim is fully opaque the next time it is
                // shown.
                fab.scrimView?.alpha = 1f
            }
        }

        // The callback runs before the suspended caller resumes.
        onEnd?.invoke()
        continuation.resumeWith(Result.success(Unit))
    }
}
