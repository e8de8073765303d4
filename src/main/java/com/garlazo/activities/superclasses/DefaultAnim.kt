package com.garlazo.activities.superclasses

class DefaultAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        // Unlike the other choices, entrance and exit share no id.
        return Pair(2130772038, 2130772043)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(2130772039, 2130772044)
    }
}
