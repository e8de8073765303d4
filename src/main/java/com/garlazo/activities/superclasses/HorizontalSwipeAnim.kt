/*
 * Horizontal swipe: entering uses swipe_in_right and leaving uses swipe_out_right, with hold as
 * the other member of each pair.
 */
package com.garlazo.activities.superclasses

class HorizontalSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.swipe_in_right, com.garlazo.R.anim.hold)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.hold, com.garlazo.R.anim.swipe_out_right)
    }
}
