package com.garlazo.activities.superclasses

class FadeAnim : AnimationChoices() {
    override fun entrance(): Pair<Int, Int> {
        // Id com.garlazo.R.anim.hold appears here second and as the first in exit.
        return Pair(com.garlazo.R.anim.fade_in, com.garlazo.R.anim.hold)
    }

    override fun exit(): Pair<Int, Int> {
        return Pair(com.garlazo.R.anim.hold, com.garlazo.R.anim.fade_out)
    }
}
