/*
 * Vertical swipe: entering uses swipe_in_bottom and leaving uses swipe_out_bottom, with hold as
 * the other member of each pair.
 */
package com.garlazo.activities.superclasses

class VerticalSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.swipe_in_bottom, com.garlazo.R.anim.hold)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.hold, com.garlazo.R.anim.swipe_out_bottom)
    }
}
