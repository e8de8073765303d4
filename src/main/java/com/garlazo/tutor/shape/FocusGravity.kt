package com.garlazo.tutor.shape

/** Where on the target the focus sits. */
enum class FocusGravity {
    CENTER
}
