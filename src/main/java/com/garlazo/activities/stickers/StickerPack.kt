package com.garlazo.activities.stickers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A sticker pack as the loader reads it: its id, name and publisher, its tray image and its
 * stickers (drawable names). It travels to the details screen inside an intent.
 */
@Parcelize
data class StickerPack(
    val identifier: String,
    val name: String,
    val publisher: String,
    val trayImageFile: String,
    val stickers: List<String>,
) : Parcelable
