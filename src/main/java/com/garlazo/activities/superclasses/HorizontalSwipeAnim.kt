package com.garlazo.activities.superclasses

class HorizontalSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        // Enters exactly like MixSwipeAnim; only the exit pair differs.
        return Pair(2130772041, 2130772027)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(2130772027, 2130772046)
    }
}
