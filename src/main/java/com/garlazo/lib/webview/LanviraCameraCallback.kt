package com.garlazo.lib.webview

import id.lanvira.privypass_liveness.builder.PrivypassLivenessBuilder

/**
 * Camera callback passed to the Lanvira liveness builder when launching Lanvira.
 */
class LanviraCameraCallback : PrivypassLivenessBuilder.CallbackCamera
