/*
 * Mixed swipe: screens enter with swipe_in_right but leave with swipe_out_bottom, with hold as the
 * other member of each pair.
 */
package com.garlazo.activities.superclasses

class MixSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.swipe_in_right, com.garlazo.R.anim.hold)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.hold, com.garlazo.R.anim.swipe_out_bottom)
    }
}
