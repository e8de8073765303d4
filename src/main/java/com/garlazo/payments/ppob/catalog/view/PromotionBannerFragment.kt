/*
 * Hosts the promotion banner WebView, reacts to promotion view-model events, and can print the
 * shown page to a PDF in the cache directory. The host activity becomes its IPromoBanner listener
 * on attach, and both the listener and the binding are cleared when the view is destroyed.
 * printBanner lays out the WebView's print adapter with A4, 600 dpi, margin-free attributes and
 * hands the result to PrintLayoutCallback. The save outcome returns through onFileSaved or
 * onFileFailed, which pass it to the listener.
 */
package com.garlazo.payments.ppob.catalog.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.print.PdfPrint
import android.print.PrintLayoutCallback
import android.print.PrintAttributes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.abedelazizshe.lightcompressorlibrary.R
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.FragmentPromotionBannerBinding
import com.garlazo.payments.ppob.catalog.viewmodel.PromotionViewModel

class PromotionBannerFragment : BaseFragment(), PdfPrint.PrintCallback {

    var binding: FragmentPromotionBannerBinding? = null

    val viewModel by activityViewModels<PromotionViewModel>()

    interface IPromoBanner {
        fun onClose()
        fun shareFile(uri: Uri?)
        fun setLoading(isVisible: Boolean)
        fun setContentVisible(isVisible: Boolean)
    }

    var listener: IPromoBanner? = null
    override fun setupView(view: View) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The as? cast leaves listener null when the activity doesn't implement IPromoBanner, so
        // every listener call in this file then does nothing.
        listener = context as? IPromoBanner
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPromotionBannerBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this point the WebView no longer exists, so printBanner must only run while the
        // view exists because it dereferences binding with !!.
        binding = null
        listener = null
    }

    override fun subscribeState() {
        viewModel.observeEvent.observe(this, CatalogEventConsumer(this,1))
    }


    fun printBanner() {
        val jobName = getString(R.string.app_name) + " Document"
        val attributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
        val pdfPrint = PdfPrint()
        val cacheDir = context?.cacheDir
        // Nothing is printed when the fragment has no context.
        cacheDir?.let {
            binding!!.webView.apply {
                val webViewPrintAdapter = createPrintDocumentAdapter(jobName)
                val timestamp = System.currentTimeMillis()
                // The millisecond timestamp keeps names distinct, e.g. Catalog-1700000000000.pdf.
                val fileName = "Catalog-$timestamp.pdf"

                // Layout is started with no previous attributes, cancellation signal or extras,
                // and the callback receives this fragment as its PrintCallback.
                webViewPrintAdapter.onLayout(
                    null,
                    attributes,
                    null,
                    PrintLayoutCallback(
                        webViewPrintAdapter,
                        pdfPrint,
                        it,
                        fileName,
                        this@PromotionBannerFragment,
                        lifecycleScope
                    ), null
                )
            }
        }
    }

    override fun onFileSaved(uri: Uri?) {
        listener?.shareFile(uri)
    }

    override fun onFileFailed() {
        listener?.onClose()
    }
}
