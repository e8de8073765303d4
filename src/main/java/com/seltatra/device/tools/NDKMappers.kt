package com.seltatra.device.tools

import android.content.Context

class NDKMappers {
    external fun getEmulatorVendor() : ByteArray

    external fun getApplicationId() : String

    external fun getSourceDir(context: Context) : String

    // Loads the 'ndkdatacollector' library whenever an instance is created.
    init {
        // Calling the external methods before this load throws UnsatisfiedLinkError.
        System.loadLibrary("ndkdatacollector")
    }
}
