/*
 * A dialog that fills the screen over a transparent window and shows valueQr as a QR code image.
 * The bitmap is built only in onAttachedToWindow, so valueQr must be set before show(), and later
 * changes are not redrawn while the dialog stays attached. onDismiss runs after every dismissal,
 * whether by code or by cancelling.
 */
package id.lanvira.privypass_merchant_core.view

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder
import id.lanvira.privypass_liveness.R

class ShowImageQR(context: Context): Dialog(context) {

    var onDismiss: (() -> Unit)? = null
    var valueQr: String? = null

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        setCancelable(true)
        setContentView(R.layout.merchant_core_dialog_image_qr)
    }

    /**
     * The platform's cancel() calls dismiss(), which runs onDismiss once.
     */
    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()

        // Runs after the superclass has closed the dialog; a null callback does nothing.
        onDismiss?.invoke()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val ivQr: ImageView = findViewById(R.id.iv_qr)

        // A null or empty value leaves the ImageView without a QR image.
        valueQr?.let {
            if(it.isNotEmpty()) {
                // Requested size in pixels for both sides, so the matrix is square.
                val widthHeight = 233

                val multiFormatWriterQR: MultiFormatWriter = MultiFormatWriter()
                try {
                    // Null hints leave the encoder on its default settings.
                    val bitMatrixQR: BitMatrix = multiFormatWriterQR.encode(
                        it,
                        BarcodeFormat.QR_CODE,
                        widthHeight, widthHeight,
                        null
                    )
                    val barcodeEncoderQR: BarcodeEncoder = BarcodeEncoder()
                    val bitmapQR: Bitmap = barcodeEncoderQR.createBitmap(bitMatrixQR)
                    ivQr.setImageBitmap(bitmapQR)
                } catch (e: WriterException) {
                    e.printStackTrace()
                }
            }
        }
    }

}
