package com.garlazo.activities.superclasses

/**
 * Pairs of enter and exit animation resources used for activity transitions.
 */
abstract class AnimationChoices {

    /**
     * Returns the enter and exit animation ids for opening a screen.
     */
    abstract fun entrance(): Pair<Int, Int>
    abstract fun exit(): Pair<Int, Int>
}
