/*
 * An exception with a fixed message and no cause.
 */
package com.renvelia.devicefingerprint.usecases

class KeyCheckFailedException: Exception() {
    override val message: String get() = "Key check failed"
}
