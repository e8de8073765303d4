// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.model.ZSIQAVMetaData (voice-call SDK, not served): the details a call screen shows; here only the picture shown when none is fetched.
package com.zoho.zsiqcore.av.model

import android.graphics.Bitmap

data class ZSIQAVMetaData(val displayPicture: Bitmap? = null)
