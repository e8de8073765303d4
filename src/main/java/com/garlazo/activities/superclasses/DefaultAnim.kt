/*
 * Slide transition: entering pairs slide_in_right with slide_out_left, and leaving pairs the
 * mirrored slide_in_left with slide_out_right.
 */
package com.garlazo.activities.superclasses

class DefaultAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.slide_in_right, com.garlazo.R.anim.slide_out_left)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.slide_in_left, com.garlazo.R.anim.slide_out_right)
    }
}
