/*
 * Fading swipe along the vertical: entering uses swipe_fade_in_bottom and leaving uses
 * swipe_fade_out_bottom, with hold as the other member of each pair.
 */
package com.garlazo.activities.superclasses

class VerticalFadeSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.swipe_fade_in_bottom, com.garlazo.R.anim.hold)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.hold, com.garlazo.R.anim.swipe_fade_out_bottom)
    }
}
