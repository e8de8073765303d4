/*
 * Fading swipe along the horizontal: entering uses swipe_fade_in_right and leaving uses
 * swipe_fade_out_right, with hold as the other member of each pair.
 */
package com.garlazo.activities.superclasses

class HorizontalFadeSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.swipe_fade_in_right, com.garlazo.R.anim.hold)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.hold, com.garlazo.R.anim.swipe_fade_out_right)
    }
}
