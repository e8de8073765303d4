package com.garlazo.activities.superclasses

class BounceAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        // Id com.garlazo.R.anim.hold appears here second and as the first in exit.
        return Pair(com.garlazo.R.anim.bounce_in, com.garlazo.R.anim.hold)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.hold, com.garlazo.R.anim.bounce_out)
    }
}
