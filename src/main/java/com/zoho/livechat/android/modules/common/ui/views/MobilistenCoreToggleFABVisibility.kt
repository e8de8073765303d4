/*
 * Waits out most of a FAB animation, then reveals whichever badge counts match the expanded or
 * collapsed state.
 */
package com.zoho.livechat.android.modules.common.ui.views

import kotlinx.coroutines.delay

internal suspend fun MobilistenCoreToggleFAB.showBadgesAfterDelay(
    duration: Long
) {
    // Badges appear 30 ms early, so a duration of 300 waits 270.
    delay(duration - 30)
    if (isIconsExpanded()) {
        showIfTextAvailable(miniFabOneBadgeCountTextView)
    } else {
        showIfTextAvailable(baseFabBadgeCountTextView)
        aliasBaseFabBadgeCountView?.let { showIfTextAvailable(it) }
    }
}
