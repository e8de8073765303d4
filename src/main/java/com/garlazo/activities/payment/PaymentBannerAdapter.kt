/*
 * Shows a RecyclerView of payment banners and picks one of four layouts for each item from its
 * meta bannerType. QRIS items also depend on the stored QRIS response and on a saved rejection
 * timestamp. setItem supplies the list and the QRIS data together and rebinds everything; until it
 * is called the adapter is empty. Each holder binds from this shared adapter state, from account
 * status read from PaymentPrefManager, and from text supplied by RemoteConfigUtils. Clicks on
 * plain and KYC banners go back through Callback with a one-based index, while QRIS interaction is
 * handed to QrisVerificationView along with both callbacks.
 */
package com.garlazo.activities.payment

import com.garlazo.R
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutKybVerificationViewBinding
import com.garlazo.databinding.LayoutKycVerificationBinding
import com.garlazo.databinding.LayoutKycViewBinding
import com.garlazo.databinding.LayoutQrisViewBinding
import com.garlazo.databinding.PpobBannerItemBinding
import com.garlazo.payments.constants.KybStatus
import com.garlazo.payments.constants.KycStatus
import com.garlazo.payments.data.model.PaymentBannerInfoResponse
import com.garlazo.payments.data.model.QrisResponse
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.widget.KycVerificationView
import com.garlazo.payments.widget.QrisVerificationView
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

/**
 * Both callbacks are read when a click happens or a QRIS holder binds, so they can be assigned
 * after construction. If callback is null, clicks on plain and KYC banners have no effect.
 */
class PaymentBannerAdapter(
    var callback: Callback? = null,
    var verificationViewCallback: QrisVerificationView.Callback? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Empty until setItem is called, so getItemCount is zero and no holder is created before then.
     */
    private var bannerInfoList: List<PaymentBannerInfoResponse> = listOf()
    /**
     * A non-null finalStatus here is what lets a QRIS item use the QRIS layout, and
     * QrisBannerInfoViewHolder binds from this same object.
     */
    private var qrisResponse: QrisResponse? = null

    companion object {
        /**
         * These public values match meta.bannerType, and getItemViewType compares against the same
         * literals.
         */
        const val KYB_BANNER_TYPE = "kyb"
        const val KYC_BANNER_TYPE = "kyc"
        const val QRIS_BANNER_TYPE = "qris"
        /**
         * These view type ids are private to the adapter. BANNER_VIEW_TYPE is also the fallback
         * for a null or unrecognised bannerType.
         */
        private const val BANNER_VIEW_TYPE = 0
        private const val KYC_VIEW_TYPE = 1
        private const val QRIS_VIEW_TYPE = 2
        private const val KYB_VIEW_TYPE = 3
    }

    /**
     * Plain banners pass only url, bannerTitle and index, so isKyc stays false and status stays
     * null; KYC banners set both.
     */
    interface Callback {
        fun bannerClick(
            url: String,
            isKyc: Boolean = false,
            status: KycStatus? = null,
            bannerTitle: String?,
            index: Int,
        )
    }

    override fun getItemCount(): Int {
        return bannerInfoList.size
    }

    /**
     * Called for every position whenever the adapter needs a layout, so the preference read for
     * QRIS items happens on each call rather than being cached.
     */
    override fun getItemViewType(position: Int): Int {
        val bannerTypeData = bannerInfoList[position]
        return when (bannerTypeData.meta?.bannerType) {
            "kyc" -> KYC_VIEW_TYPE
            "kyb" -> KYB_VIEW_TYPE
            "qris" -> {
                // Without a QRIS response or a finalStatus, a QRIS item falls back to the plain
                // image banner. Any non-null finalStatus qualifies, because its value is never
                // checked here.
                qrisResponse?.finalStatus?.let {
                    // A stored rejection older than 14 days hides the QRIS banner
                    val rejectedTs = PaymentPrefManager.getInstance().prefs
                        .getLong("QRIS_REJECTED_TS", 0L).takeIf { ts -> ts != 0L }
                    // The time since rejection is compared in milliseconds. For example, a
                    // timestamp stored 15 days ago exceeds 1209600000 and gives the plain banner,
                    // while one stored 3 days ago keeps the QRIS layout. The result only changes
                    // when view types are recomputed.
                    if (rejectedTs != null && System.currentTimeMillis() - rejectedTs > 1209600000L)
                        BANNER_VIEW_TYPE
                    else {
                        QRIS_VIEW_TYPE
                    }
                } ?: BANNER_VIEW_TYPE
            }
            else -> BANNER_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows from getItemViewType, so each branch receives the item its
        // layout was chosen for; the KYB holder takes no item at all.
        when (holder) {
            is BannerInfoViewHolder -> holder.bind(bannerInfoList[position])
            is KycBannerInfoViewHolder -> holder.bind(bannerInfoList.get(position))
            is QrisBannerInfoViewHolder -> holder.bind(bannerInfoList.get(position))
            is KybBannerInfoViewHolder -> holder.bind()
        }
    }

    /**
     * Every viewType other than the three special ones, including BANNER_VIEW_TYPE, inflates the
     * plain image banner.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            KYC_VIEW_TYPE -> {
                KycBannerInfoViewHolder(
                    LayoutKycViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            QRIS_VIEW_TYPE -> {
                QrisBannerInfoViewHolder(
                    LayoutQrisViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            KYB_VIEW_TYPE -> {
                KybBannerInfoViewHolder(
                    LayoutKybVerificationViewBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                BannerInfoViewHolder(
                    PpobBannerItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

        }
    }

    /**
     * Replaces the list and the QRIS response in one step, so getItemViewType and
     * QrisBannerInfoViewHolder see matching data. notifyDataSetChanged then recomputes every view
     * type, including the QRIS age check.
     */
    fun setItem(
        list: List<PaymentBannerInfoResponse>,
        qrisResponse: QrisResponse?,
    ) {
        this.bannerInfoList = list
        this.qrisResponse = qrisResponse
        notifyDataSetChanged()
    }


    inner class BannerInfoViewHolder(private val binding: PpobBannerItemBinding) :
        RecyclerView.ViewHolder(binding.rootCard) {
        init {
            // Attached once when the holder is created, with a 500 delay argument; the item is
            // looked up at click time because the holder is reused across positions.
            binding.rootCard.setSingleClickListener(500) { handleBannerClick() }
        }

        internal fun handleBannerClick() {
                // adapterPosition is NO_POSITION while the item is being removed or has not yet
                // been laid out, and clicks are ignored then. Items without mobileLandingUrl send
                // no callback. The index is one-based, so position 0 is reported as 1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    (bannerInfoList[adapterPosition]).mobileLandingUrl?.let { url ->
                        callback?.bannerClick(
                            url = url,
                            bannerTitle = bannerInfoList[adapterPosition].title,
                            index = adapterPosition + 1
                        )
                    }
                }
        }

        fun bind(item: PaymentBannerInfoResponse) {
            // A null imageUrl skips loading entirely. Glide.with rejects an Activity that is
            // destroyed, so loading is also skipped when the hosting Activity is destroyed or
            // finishing; contexts that are not Activities load directly.
            item.imageUrl?.let { imageUrl ->
                if (binding.rootCard.context is Activity && ((binding.rootCard.context as Activity).isDestroyed || (binding.rootCard.context as Activity).isFinishing)) {
                } else {
                    Glide.with(binding.rootCard.context)
                        .load(imageUrl)
                        .into(binding.bannerImage)
                }
            }
        }
    }

    inner class KycBannerInfoViewHolder(private val binding: LayoutKycViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is registered once per holder, and the current item is resolved inside
            // handleKycBannerClick.
            binding.root.setSingleClickListener(delay = 500) { handleKycBannerClick() }
        }

        internal fun handleKycBannerClick() {
                // Stale positions are ignored here just as in the plain banner. Otherwise the
                // method reports a KYC click with the same one-based index rule.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    val item = bannerInfoList[adapterPosition]
                    // Status comes from preferences at click time, not from the item, so a click
                    // reflects the latest stored verification state.
                    val kycStatus = PaymentPrefManager.getInstance().getKycStatus()
                    val kybStatus = PaymentPrefManager.getInstance().getKybStatus()
                    val isKycAccepted = (kycStatus == KycStatus.MANUALLY_VERIFIED
                            || kycStatus == KycStatus.VERIFIED)
                    val isKybAccepted = (kybStatus == KybStatus.MANUALLY_VERIFIED
                            || kybStatus == KybStatus.VERIFIED)
                    // When both KYC and KYB are accepted, the click does nothing, even though the
                    // approved banner is still shown.
                    if (isKycAccepted && isKybAccepted) {
                        return
                    }
                    // The landing URL is built from the remote account verification URL and
                    // carries an entryPoint value of payments. The banner's own mobileLandingUrl
                    // is not used.
                    val verificationUrl = RemoteConfigUtils.getAccountConfig().accountVerificationUrl
                    val landingUrl =
                        "exampleapp://launch/web?link=${verificationUrl}?entryPoint=payments"
                    // status is taken from the item's meta kycStatus rather than from the
                    // preference value read above, so the two can differ.
                    callback?.bannerClick(
                        url = landingUrl,
                        isKyc = true,
                        status = item.meta?.kycStatus,
                        bannerTitle = bannerInfoList[adapterPosition].title,
                        index = adapterPosition + 1
                    )
                }
        }


        /**
         * Chooses text and styling from the stored KYC status first and looks at KYB status only
         * once KYC is verified; the item parameter is not read.
         */
        fun bind(item: PaymentBannerInfoResponse) {
            val kycView: KycVerificationView = binding.kycView
            val kycStatus = PaymentPrefManager.getInstance().getKycStatus()
            val kybStatus = PaymentPrefManager.getInstance().getKybStatus()
            val viewBinding: LayoutKycVerificationBinding = kycView.binding
            when (kycStatus) {
                // Both pending KYC states share one look: a status chip with payment_banner_text_2
                // and the progress bar hidden.
                KycStatus.PENDING_VERIFICATION, KycStatus.PENDING_MANUAL_VERIFICATION -> {
                    viewBinding.bannerLayout.setBackgroundResource(R.drawable.payment_banner_icon)
                    viewBinding.tvTitle.text = RemoteConfigUtils.getConfig().kycProcessedBannerTitle
                    viewBinding.tvMessage.text = RemoteConfigUtils.getConfig().kycProcessedBannerMessage
                    viewBinding.tvVerificationStatus.text =
                        viewBinding.tvVerificationStatus.context.getString(R.string.payment_banner_text_2)
                    viewBinding.tvVerificationStatus.background =
                        ContextCompat.getDrawable(viewBinding.tvVerificationStatus.context, R.drawable.payment_banner_icon_5)
                    viewBinding.tvVerificationStatus.setCompoundDrawables(end = R.drawable.payment_banner_icon_8)
                    viewBinding.tvVerificationStatus.setVisible()
                    viewBinding.progressBar.setGone()
                }
                // A KYC rejection uses the _2 background and the rejected chip styling, with
                // remote title and message.
                KycStatus.REJECTED -> {
                    viewBinding.bannerLayout.setBackgroundResource(R.drawable.payment_banner_icon_2)
                    viewBinding.tvTitle.text = RemoteConfigUtils.getConfig().kycRejectedBannerTitle
                    viewBinding.tvMessage.text = RemoteConfigUtils.getConfig().kycRejectedBannerMessage
                    viewBinding.tvVerificationStatus.text =
                        viewBinding.tvVerificationStatus.context.getString(R.string.payment_banner_text)
                    viewBinding.tvVerificationStatus.background =
                        ContextCompat.getDrawable(viewBinding.tvVerificationStatus.context, R.drawable.payment_banner_icon_4)
                    viewBinding.tvVerificationStatus.setCompoundDrawables(end = R.drawable.payment_banner_icon_7)
                    viewBinding.tvVerificationStatus.setVisible()
                    viewBinding.progressBar.setGone()
                }
                // KYB status only matters in this branch, where KYC counts as verified either
                // automatically or manually.
                KycStatus.VERIFIED, KycStatus.MANUALLY_VERIFIED -> {
                    val prefManager = PaymentPrefManager.getInstance()
                    when (kybStatus) {
                        KybStatus.PENDING_VERIFICATION, KybStatus.PENDING_MANUAL_VERIFICATION -> {
                            viewBinding.bannerLayout.setBackgroundResource(R.drawable.payment_banner_icon)
                            viewBinding.tvTitle.text = RemoteConfigUtils.getConfig().kybProcessedBannerTitle
                            viewBinding.tvMessage.text = RemoteConfigUtils.getConfig().kybProcessedBannerMessage
                            viewBinding.tvVerificationStatus.text =
                                viewBinding.tvVerificationStatus.context.getString(R.string.payment_banner_text_2)
                            viewBinding.tvVerificationStatus.background =
                                ContextCompat.getDrawable(viewBinding.tvVerificationStatus.context, R.drawable.payment_banner_icon_5)
                            viewBinding.tvVerificationStatus.setCompoundDrawables(end = R.drawable.payment_banner_icon_8)
                            viewBinding.tvVerificationStatus.setVisible()
                            viewBinding.progressBar.setGone()
                        }
                        // Both KYB rejection states, automatic and manual, share the rejected
                        // styling that is used for KYC rejection.
                        KybStatus.REJECTED, KybStatus.MANUALLY_REJECTED -> {
                            viewBinding.bannerLayout.setBackgroundResource(R.drawable.payment_banner_icon_2)
                            viewBinding.tvTitle.text = RemoteConfigUtils.getConfig().kybRejectedBannerTitle
                            viewBinding.tvMessage.text = RemoteConfigUtils.getConfig().kybRejectedBannerMessage
                            viewBinding.tvVerificationStatus.text =
                                viewBinding.tvVerificationStatus.context.getString(R.string.payment_banner_text)
                            viewBinding.tvVerificationStatus.background =
                                ContextCompat.getDrawable(viewBinding.tvVerificationStatus.context, R.drawable.payment_banner_icon_4)
                            viewBinding.tvVerificationStatus.setCompoundDrawables(end = R.drawable.payment_banner_icon_7)
                            viewBinding.tvVerificationStatus.setVisible()
                            viewBinding.progressBar.setGone()
                        }
                        // The combined approval text is shown only when KYC and KYB are both
                        // accepted, which is the same condition that makes clicks do nothing.
                        KybStatus.VERIFIED, KybStatus.MANUALLY_VERIFIED -> {
                            viewBinding.bannerLayout.setBackgroundResource(R.drawable.payment_banner_icon)
                            viewBinding.tvTitle.text = RemoteConfigUtils.getConfig().kycKybApprovedBannerTitle
                            viewBinding.tvMessage.text = RemoteConfigUtils.getConfig().kycKybApprovedBannerMessage
                            viewBinding.tvVerificationStatus.text =
                                viewBinding.tvVerificationStatus.context.getString(R.string.payment_banner_text_3)
                            viewBinding.tvVerificationStatus.background =
                                ContextCompat.getDrawable(viewBinding.tvVerificationStatus.context, R.drawable.payment_banner_icon_3)
                            viewBinding.tvVerificationStatus.setCompoundDrawables(end = R.drawable.payment_banner_icon_6)
                            viewBinding.tvVerificationStatus.setVisible()
                            viewBinding.progressBar.setGone()
                            // Remember when the approved banner was shown for the first time
                            if (prefManager.prefs.getLong("account_verified_banner_first_shown", -1L) == -1L) {
                                val editor = prefManager.editor
                                editor.putLong("account_verified_banner_first_shown", System.currentTimeMillis())
                                // apply writes asynchronously, so a read made immediately
                                // afterwards elsewhere could still see -1.
                                editor.apply()
                            }
                        }
                        else -> {
                            viewBinding.bannerLayout.setBackgroundResource(R.drawable.payment_banner_icon)
                            viewBinding.tvTitle.text = RemoteConfigUtils.getConfig().kybRequiredBannerTitle
                            viewBinding.tvMessage.text = RemoteConfigUtils.getConfig().kybRequiredBannerMessage
                            viewBinding.tvVerificationStatus.setGone()
                            // The progress is fixed at 50 to show that the KYC step is done and
                            // the KYB step remains.
                            viewBinding.progressBar.progress = 50
                            viewBinding.progressBar.setVisible()
                            // Remember when the pending KYB banner was shown for the first time
                            if (prefManager.prefs.getLong("kyb_pending_banner_first_shown", -1L) == -1L) {
                                val editor = prefManager.editor
                                editor.putLong("kyb_pending_banner_first_shown", System.currentTimeMillis())
                                editor.apply()
                            }
                        }
                    }
                }
                else -> {
                    viewBinding.bannerLayout.setBackgroundResource(R.drawable.payment_banner_icon)
                    viewBinding.tvTitle.text = RemoteConfigUtils.getConfig().kycRequiredBannerTitle
                    viewBinding.tvMessage.text = RemoteConfigUtils.getConfig().kycRequiredBannerMessage
                    viewBinding.tvVerificationStatus.setGone()
                    viewBinding.progressBar.setVisible()
                }
            }
        }


    }

    inner class KybBannerInfoViewHolder(private val binding: LayoutKybVerificationViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills only the two text fields from remote config, with the title going into secondText
         * and the message into firstText; this holder has no click handling.
         */
        fun bind() {
            binding.secondText.text =
                RemoteConfigUtils.getConfig().kybPendingBannerTitle
            binding.firstText.text =
                RemoteConfigUtils.getConfig().kybPendingBannerMessage
        }
    }

    inner class QrisBannerInfoViewHolder(private val binding: LayoutQrisViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * If qrisResponse is null, nothing is bound. getItemViewType only produces this holder
         * while finalStatus is non-null, and setItem changes both values together.
         */
        fun bind(item: PaymentBannerInfoResponse) {
            qrisResponse?.let {
                binding.qrisView.bind(it, item, callback, verificationViewCallback)
            }
        }
    }


}
