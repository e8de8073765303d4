package com.zoho.livechat.android.image

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.module.AppGlideModule

/**
 * A custom implementation of the [AppGlideModule] to configure Glide's options suitable for the app's needs.
 */
class MobilistenGlideAppModule : AppGlideModule() {
    /**
     * super.applyOptions is not called, so any configuration from the base class is skipped.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Glide logs errors only (6 is android.util.Log.ERROR).
        builder.setLogLevel(6)
    }
}
