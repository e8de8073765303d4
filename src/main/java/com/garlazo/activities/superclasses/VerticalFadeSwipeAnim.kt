package com.garlazo.activities.superclasses

class VerticalFadeSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        // Same entrance second id and exit first id as VerticalSwipeAnim.
        return Pair(2130772049, 2130772027)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(2130772027, 2130772037)
    }
}
