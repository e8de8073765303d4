package com.zoho.livechat.android.image

import android.content.Context

import com.bumptech.glide.d

import glidemodule.GlideOptionsModule

/**
 * A custom implementation of the [GlideOptionsModule] to configure Glide's options suitable for the app's needs.
 */
class MobilistenGlideAppModule : GlideOptionsModule() {
    /**
     * super.configureBuilder is not called, so any configuration from the base class is skipped.
     */
    override fun configureBuilder(context: Context, builder: d) {
        // Sets the builder's option l to 6.
        builder.l = 6
    }
}
