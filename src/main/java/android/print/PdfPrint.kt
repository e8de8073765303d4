/*
 * Declares the callback interface through which PDF save outcomes are reported.
 */
package android.print

import android.net.Uri

class PdfPrint {

    companion object {}

    interface PrintCallback {
        fun onFileSaved(fileUri: Uri?)
        fun onFileFailed()
    }
}
