package com.garlazo.activities.superclasses

class VerticalSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        // Shares its exit pair with MixSwipeAnim; only the entrance differs.
        return Pair(2130772048, 2130772027)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(2130772027, 2130772036)
    }
}
