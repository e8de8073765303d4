/*
 * Acts as the body of a LiveData observer for the KYC video preview screen. It turns upload
 * progress and view model network events into changes on the activity's views, its compression
 * dialog, analytics and its result. It reaches straight into the activity's public binder,
 * viewModel, compressionDialog, session fields and helpers, so it must run only after the
 * activity's onCreate has set them.
 */
package com.garlazo.lib.webview.kyc

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat

import com.garlazo.lib.webview.R
import com.garlazo.lib.webview.bottomsheet.ErrorBottomSheet

// Type 0 handles upload progress values, any other type handles the view model's network events
class NetworkEventHandler(private val type: Int,private val activity: VideoKycPreviewActivity) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(type) {
            0 -> activity.apply {
                val progress = value as Float?
                compressionDialog?.let {
                    // Progress is truncated to a whole percent: 42.7 shows 42% and fills the bar
                    // to 42. Updates are dropped while no compression dialog exists.
                    val percent = progress!!.toInt()
                    it.binding!!.percentText.text = "$percent%"
                    it.binding!!.progressBar.progress = percent
                }
            }
            else -> activity.apply {
                // For any type other than 0, the value must be a NetworkEvent, or this cast
                // throws.
                when (val event = value as VideoKycPreviewViewModel.NetworkEvent) {
                    is VideoKycPreviewViewModel.NetworkEvent.ApiError -> {
                        runOnUiThread {
                            binder.progressView?.visibility = View.GONE
                        }

                        // An empty server message falls back to the generic KYC error text.
                        if (event.errorMessage.isNotEmpty()) {
                            binder.titleText.text = event.errorMessage
                        } else {
                            binder.titleText.text = getString(R.string.error_kyc)
                        }
                        binder.titleText.visibility = View.VISIBLE
                        // API errors and network errors both log the submit as failed.
                        trackSubmit("failed")
                    }
                    VideoKycPreviewViewModel.NetworkEvent.NetworkError -> {
                        ErrorBottomSheet.newInstance(
                            false, true, false, getString(R.string.network_error)
                        ).show(
                            supportFragmentManager, "ErrorBottomSheet"
                        )
                        trackSubmit("failed")
                    }
                    is VideoKycPreviewViewModel.NetworkEvent.Loading -> {
                        runOnUiThread {
                            binder.progressView?.visibility =
                                if (event.isLoading) View.VISIBLE else View.GONE
                        }
                    }
                    is VideoKycPreviewViewModel.NetworkEvent.FileUploadSuccess -> {
                        // The document id returned by the upload is passed, with the session and
                        // reference ids, to finish the KYC through the view model.
                        viewModel.finishKyc(kycSessionId, kycRefId, event.documentId)

                        // Switches the dialog to a finished state: a full green bar, a cleared
                        // percent and a visible icon.
                        compressionDialog?.let { dialog ->
                            dialog.binding!!.let {
                                it.titleText.text = dialog.context.getString(R.string.kyc_video_uploaded)
                                it.percentText.text = ""
                                it.iconImage.visibility = View.VISIBLE
                                it.progressBar.progress = 100
                                it.progressBar.progressTintList =
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(dialog.context, R.color.green_normal)
                                    )
                            }
                        }
                        trackSubmit("success")
                    }
                    is VideoKycPreviewViewModel.NetworkEvent.KycSuccess -> {
                        // False leaves out the ACTION extra, so the caller can tell success apart
                        // from the back and primary-button exits.
                        finishWithResult(false)
                    }
                }
            }
        }
    }
}
