package com.garlazo.activities.stickers

import android.content.Context

/** Refuses a pack that cannot be shown: a blank id, name or publisher, no stickers, or an image that the app lacks. */
object StickerPackValidator {

    @JvmStatic
    fun verifyStickerPackValidity(context: Context, stickerPack: StickerPack) {
        check(stickerPack.identifier.isNotBlank()) { "sticker pack identifier is empty" }
        check(stickerPack.name.isNotBlank()) { "sticker pack name is empty: ${stickerPack.identifier}" }
        check(stickerPack.publisher.isNotBlank()) { "sticker pack publisher is empty: ${stickerPack.identifier}" }
        check(stickerPack.stickers.isNotEmpty()) { "sticker pack has no stickers: ${stickerPack.identifier}" }
        (stickerPack.stickers + stickerPack.trayImageFile).forEach {
            check(drawableId(context, it) != 0) { "sticker image not found: $it" }
        }
    }

    /** The drawable that an image name of a pack stands for, 0 when there is none. */
    @JvmStatic
    fun drawableId(context: Context, image: String): Int =
        context.resources.getIdentifier(image, "drawable", context.packageName)
}
