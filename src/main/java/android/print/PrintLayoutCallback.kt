package android.print

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LifecycleCoroutineScope
import com.garlazo.payments.ppob.catalog.view.PromotionBannerFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

class PrintLayoutCallback(
    val adapter: PrintDocumentAdapter,
    val printer: PdfPrint,
    val folder: File,
    val fileName: String,
    val callback: PromotionBannerFragment,
    val lifecycleScope: LifecycleCoroutineScope
) : PrintDocumentAdapter.LayoutResultCallback() {
    override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
        val pages = arrayOf(PageRange.ALL_PAGES)

        /* Create a new folder to write the PDF file to. */
        if (!folder.exists()) {
            // Must run before createNewFile, which fails when the parent folder is missing.
            folder.mkdirs()
        }

        /* Create a new file to write the PDF contents to. */
        val file = File(folder, fileName)
        var descriptor: ParcelFileDescriptor? = null
        try {
            file.createNewFile()
            // If creating or opening the file throws, the exception is recorded, nothing is
            // written and the failure is reported.
            descriptor =
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
        } catch (e: Exception) {
            /* Failed to open ParcelFileDescriptor */
            FirebaseCrashlytics.getInstance()
                .recordException(e)
            callback.onFileFailed()
            return
        }

        val cancellationSignal = CancellationSignal()
        // PrintWriteCallback rebuilds the path from the same folder and fileName, so both must
        // match the file created here. This class never cancels the new CancellationSignal.
        adapter.onWrite(
            pages,
            descriptor,
            cancellationSignal,
            PrintWriteCallback(
                printer,
                folder,
                fileName,
                callback,
                lifecycleScope
            )
        )
    }
}
