package com.garlazo.activities.superclasses

class HorizontalFadeSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        // Same entrance second id and exit first id as HorizontalSwipeAnim.
        return Pair(2130772042, 2130772027)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(2130772027, 2130772047)
    }
}
