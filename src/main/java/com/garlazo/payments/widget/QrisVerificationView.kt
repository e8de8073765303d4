/*
 * Shows a QRIS verification status card chosen by the response's finalStatus. INITIAL and PENDING
 * get a pending layout whose tap goes back to the host through Callback. REJECTED gets a red
 * layout that lists each failed check and opens a web page when tapped. bind stores both
 * callbacks, starts a banner image load when a URL is present and then applies the status layout;
 * any other or null status leaves the layout as inflated.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.payment.PaymentBannerAdapter
import com.garlazo.databinding.LayoutQrisVerificationViewBinding
import com.garlazo.payments.data.model.PaymentBannerInfoResponse
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class QrisVerificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutQrisVerificationViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reassigned on every bind, so a later bind replaces the handler that the pending card's click
     * uses.
     */
    internal var redirectCallback: Callback? = null
    private var bannerCallback: PaymentBannerAdapter.Callback? = null

    /**
     * Covers both INITIAL and PENDING. The card tap passes this same response object to
     * redirectCallback and does nothing if none was given.
     */
    private fun setPendingView(qrisResponse: QrisResponse) {
        binding.statusImage.setImageResource(R.drawable.ic_qris_verify)
        binding.cardLayout.setBackgroundColor(ContextCompat.getColor(context, com.zoho.livechat.android.R.color.white))
        binding.titleText.text = context.getString(R.string.qris_payments_pending)
        binding.descriptionText.text = context.getString(R.string.qris_payments_pending_description)
        binding.rejectedInfo.setGone()
        binding.pendingInfo.setVisible()
        binding.cardLayout.setBackgroundResource(R.drawable.shape_background_qr)
        binding.cardLayout.setOnClickListener { redirectCallback?.handleQrisRedirection(qrisResponse) }
        // Only PENDING gets the yellow-orange indicator and arrow. For example, finalStatus
        // INITIAL reaches this method but falls to the navy branch.
        val isPending = qrisResponse.finalStatus == "PENDING"
        (if (isPending) {
            context?.let {
                binding.statusIndicator.setBackgroundColor(ContextCompat.getColor(it, R.color.yellow_orange_6))
                binding.arrowIcon.setColorFilter(ContextCompat.getColor(it, R.color.yellow_orange_6))
            }
        } else {
            context?.let {
                binding.statusIndicator.setBackgroundColor(ContextCompat.getColor(it, R.color.color_navy))
                binding.arrowIcon.setColorFilter(ContextCompat.getColor(it, R.color.color_navy))
            }
        })
    }

    /**
     * Builds a comma-separated reason list from four independent checks in a fixed order: QRIS,
     * KYC, matching, KYB. For example, with QRIS and KYB failed, the message is the QRIS text, a
     * comma, then the KYB text.
     */
    private fun setRejectedView(qrisResponse: QrisResponse) {
        binding.statusImage.setImageResource(R.drawable.ic_qris_rejected)
        binding.titleText.text = context.getString(R.string.qris_payments_rejected)
        binding.rejectedInfo.setVisible()
        binding.pendingInfo.setGone()
        binding.cardLayout.setBackgroundResource(R.drawable.shape_background_qr_red)
        // Default destination, replaced below only in the KYC-only case.
        var link = PaymentUtils.getQrisWebUrlForFlags() + "?entry_point=qris_widget&location=pembayaran"
        val statusMessage = StringBuilder()

        if (qrisResponse.qrisStatus == "FAILED_VERIFICATION") {
            statusMessage.append(context.getString(R.string.qris_show_failed_verification))
        }
        if (qrisResponse.kycStatus == "FAILED_VERIFICATION") {
            // The separator is added only when an earlier reason was already appended, so the list
            // never starts with a comma.
            val appendMessage = if (statusMessage.isNotEmpty()) ", " else ""
            statusMessage.append(appendMessage).append(context.getString(R.string.kyc_verification_failed))
        }
        if (qrisResponse.matchingStatus == "FAILED_VERIFICATION") {
            val appendMessage = if (statusMessage.isNotEmpty()) ", " else ""
            statusMessage.append(appendMessage).append(context.getString(R.string.qris_show_failed_verification_matching))
        }

        if (qrisResponse.kybStatus == "FAILED_VERIFICATION") {
            val appendMessage = if (statusMessage.isNotEmpty()) ", " else ""
            statusMessage.append(appendMessage).append(context.getString(R.string.title_kyb_verification_failed))
        }
        // If no check failed, an empty list is formatted into the description.
        binding.descriptionText.text = context.getString(R.string.qris_payments_rejected_description, statusMessage)
        // When only KYC failed, send the user straight to the KYC flow.
        if (qrisResponse.qrisStatus != "FAILED_VERIFICATION" &&
            qrisResponse.matchingStatus != "FAILED_VERIFICATION" &&
            qrisResponse.kycStatus == "FAILED_VERIFICATION") {
            // kybStatus plays no part in this test. For example, KYC and KYB both failed, with
            // QRIS and matching passing, still opens the KYC page.
            link = RemoteConfigUtils.getKycConfig().kycWebUrl + "?entryPoint=qris"
        }
        binding.cardLayout.setOnClickListener {
            // The link is read when the click runs, but nothing changes it after this method
            // returns, so it reflects the statuses from this call.
            context.startActivity(WebviewActivity.createIntent(context, link, ""))
        }
    }

    fun bind(
        qrisResponse: QrisResponse?,
        bannerInfo: PaymentBannerInfoResponse,
        bannerCallback: PaymentBannerAdapter.Callback?,
        redirectCallback: Callback?
    ) {
        this@QrisVerificationView.redirectCallback = redirectCallback
        this@QrisVerificationView.bannerCallback = bannerCallback
        // The image is requested as a bitmap for a 1000 by 1000 target. With no URL, no request is
        // made.
        bannerInfo.imageUrl?.let { url ->
            Glide.with(this@QrisVerificationView).asBitmap().load(url).into(object : CustomTarget<Bitmap>(1000, 1000) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        // A null response yields a null status and takes the else branch, so the !! calls run only
        // after a status string matched and the response is known to be non-null.
        when (qrisResponse?.finalStatus) {
            "INITIAL", "PENDING" -> setPendingView(qrisResponse!!)
            "REJECTED" -> setRejectedView(qrisResponse!!)
            else -> {}
        }
    }

    interface Callback {
        fun handleQrisRedirection(qrisResponse: QrisResponse)
    }
}
