package com.zoho.livechat.android.image

import android.content.Context

import com.bumptech.glide.GlideBuilder

import glidemodule.GlideOptionsModule

/**
 * A custom implementation of the [GlideOptionsModule] to configure Glide's options suitable for the app's needs.
 */
class MobilistenGlideAppModule : GlideOptionsModule() {
    /**
     * super.configureBuilder is not called, so any configuration from the base class is skipped.
     */
    override fun configureBuilder(context: Context, builder: GlideBuilder) {
        // Glide logs errors only (6 is android.util.Log.ERROR).
        builder.setLogLevel(6)
    }
}
