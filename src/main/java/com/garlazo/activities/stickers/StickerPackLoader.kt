/*
 * Parses the raw JSON array into StickerPack objects in file order, turning each pack's stickers
 * array into a list of names.
 */
package com.garlazo.activities.stickers

import android.content.Context
import com.garlazo.R
import org.json.JSONArray

/** Reads the sticker packs that ship with the app (res/raw/sticker_packs.json). */
object StickerPackLoader {

    @JvmStatic
    fun fetchStickerPacks(context: Context): ArrayList<StickerPack> {
        // use closes the reader even if reading throws.
        val json = context.resources.openRawResource(R.raw.sticker_packs).bufferedReader().use { it.readText() }
        val array = JSONArray(json)
        val packs = ArrayList<StickerPack>()
        // A pack that lacks a key or holds a value of the wrong type makes getString or
        // getJSONArray throw JSONException, so one bad entry fails the whole load instead of being
        // skipped.
        for (i in 0 until array.length()) {
            val pack = array.getJSONObject(i)
            val stickers = pack.getJSONArray("stickers")
            packs.add(
                StickerPack(
                    pack.getString("identifier"),
                    pack.getString("name"),
                    pack.getString("publisher"),
                    pack.getString("tray_image_file"),
                    (0 until stickers.length()).map { stickers.getString(it) },
                )
            )
        }
        return packs
    }
}
