// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.image.MobilistenImageUtil (chat SDK, not served): loads images with Glide.
package com.zoho.livechat.android.image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MobilistenImageUtil {
    /** The image at [url] as a bitmap, or the error that stopped the load. */
    @JvmStatic
    suspend fun getGlideImageAsBitmap(context: Context, url: String): SalesIQResult<Bitmap> = withContext(Dispatchers.IO) {
        runCatching { Glide.with(context).asBitmap().load(url).submit().get() }.fold(
            { SalesIQResult.success(it) },
            { SalesIQResult.failure(SalesIQResult.Error(it.message, null)) },
        )
    }
}
