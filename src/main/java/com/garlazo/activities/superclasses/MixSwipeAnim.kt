package com.garlazo.activities.superclasses

class MixSwipeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        // Enters like HorizontalSwipeAnim but exits like VerticalSwipeAnim.
        return Pair(2130772041, 2130772027)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(2130772027, 2130772036)
    }
}
