/*
 * Declares the callback type that LuminosityAnalyzer hands each frame's average luma.
 */
package com.garlazo.lib.webview.camera

typealias LumaListener = (luma: Double) -> Unit
