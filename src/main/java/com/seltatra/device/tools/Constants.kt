/*
 * Declares top-level string constants shared across the package; as const vals, their values are
 * inlined where they are used.
 */
package com.seltatra.device.tools

const val OTL_FAILURE_MESSAGE = "AUTH FAILED"
const val OTL_DISABLED = "AUTH_DISABLED"

const val PRISM_SDK_VERSION = "1.0.0"
const val PLATFORM = "ANDROID"
