package com.garlazo.activities.superclasses

class BounceAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        // Id 2130772027 appears here second and as the first in exit.
        return Pair(2130771981, 2130772027)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(2130772027, 2130771982)
    }
}
