package com.garlazo.tutor.animation

/** Told when a tutorial flow is dismissed. */
interface MaterialFlowListener {
    fun onDismiss()
}
