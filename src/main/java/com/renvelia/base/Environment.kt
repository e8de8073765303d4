/*
 * Lists the sandbox and production environments; @Keep keeps these names through code shrinking.
 */
package com.renvelia.base

import androidx.annotation.Keep

@Keep
enum class Environment {
    ENV_SANDBOX,
    ENV_PRODUCTION;

    companion object
}
