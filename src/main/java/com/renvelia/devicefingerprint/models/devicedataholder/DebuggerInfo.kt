/*
 * Holds debugger-attached and rooted flags, each null until set.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

data class DebuggerInfo(
    var isDebuggerAttached_: Boolean? = null,
    var isRooted_: Boolean? = null
) {
    /**
     * Prints both flags; an unset flag shows as the text null.
     */
    override fun toString(): String {
        return "DebuggerInfo(isDebuggerAttached_=$isDebuggerAttached_, isRooted_=$isRooted_)"
    }
}
