// Stand-in for com.abedelazizshe.lightcompressorlibrary.config.SaveLocation (LightCompressor, not served): the shared folder a result goes to.
package com.abedelazizshe.lightcompressorlibrary.config

import android.os.Environment

enum class SaveLocation(val directory: String) {
    pictures(Environment.DIRECTORY_PICTURES),
    downloads(Environment.DIRECTORY_DOWNLOADS),
    movies(Environment.DIRECTORY_MOVIES),
}
