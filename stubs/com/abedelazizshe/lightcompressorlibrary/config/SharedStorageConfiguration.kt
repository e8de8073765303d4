// Stand-in for com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration (LightCompressor, not served): the sub-folder and shared folder a result goes to.
package com.abedelazizshe.lightcompressorlibrary.config

data class SharedStorageConfiguration(
    var subFolderName: String? = null,
    var saveAt: SaveLocation = SaveLocation.movies,
)
