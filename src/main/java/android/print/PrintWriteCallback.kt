/*
 * Receives the print adapter's write result. Cancellation and failure report onFileFailed at once.
 * A finished write rebuilds the file from folder and fileName, which must match what was written,
 * and launches moveToDownloads in the lifecycle scope, which reports the outcome itself.
 */
package android.print

import androidx.lifecycle.LifecycleCoroutineScope
import com.garlazo.payments.ppob.catalog.view.PromotionBannerFragment
import java.io.File
import kotlinx.coroutines.launch

class PrintWriteCallback(
    val printer: PdfPrint,
    val folder: File,
    val fileName: String,
    val callback: PromotionBannerFragment,
    val lifecycleScope: LifecycleCoroutineScope
) : PrintDocumentAdapter.WriteResultCallback() {

    override fun onWriteCancelled() {
        super.onWriteCancelled()
        callback.onFileFailed()
    }

    override fun onWriteFailed(error: CharSequence?) {
        super.onWriteFailed(error)
        callback.onFileFailed()
    }

    override fun onWriteFinished(pages: Array<PageRange?>?) {
        super.onWriteFinished(pages)
        val file = File(folder, fileName)
        lifecycleScope.launch {
            printer.moveToDownloads(file, callback)
        }
    }
}
