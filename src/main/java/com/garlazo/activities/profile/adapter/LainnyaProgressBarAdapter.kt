/*
 * Binds a fixed list of carousel items in a RecyclerView, each with a title, a subtitle, an image
 * loaded through Glide, a label and a progress bar. The adapter holds the profile, book entity and
 * KYC/KYB statuses given at construction. The view holder reads these while binding and picks one
 * of five handlers from the item's type string. Most handlers choose between a done state, with
 * the label shown and the bar hidden, and a not-done state, with the bar shown and the label
 * hidden. Taps reach the handleCarouselItemClicks callback through dispatchCarouselClick with the
 * adapter position.
 */
package com.garlazo.activities.profile.adapter

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.R
import com.garlazo.activities.profile.model.ProgressBarItemLiannya
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.databinding.ItemProgressBarLainnyaTabBinding
import com.garlazo.payments.constants.KybStatus
import com.garlazo.payments.constants.KycStatus
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setGone
import com.garlazo.utils.setItemViewClickListener
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide

/**
 * All bound state comes from the constructor. The adapter has no method to replace the list or
 * statuses, so a changed profile or status is shown only through a new adapter instance.
 */
class LainnyaProgressBarAdapter (

    private val itemList: List<ProgressBarItemLiannya>,
    val userProfileTemp: UserProfileEntity,
    private val bookEntity: BookEntity?,
    val kycStatus: KycStatus?,
    val kybStatus: KybStatus?,
    val handleCarouselItemClicks: (position: Int) -> Unit
):
    RecyclerView.Adapter<LainnyaProgressBarAdapter.LainnyaProgressBarViewHolder>() {

    override fun getItemCount(): Int {
       return itemList.size
    }

    inner class LainnyaProgressBarViewHolder(private val binding:
                                                 ItemProgressBarLainnyaTabBinding
    ): RecyclerView.ViewHolder(binding.root){

        /**
         * Matches the exact type strings below. Any other type changes nothing, so a recycled
         * holder keeps whatever a previous bind set.
         */
        fun bind(item: ProgressBarItemLiannya){
            when(item.type){
                "user_profile" ->{
                    handleProfileCarousel(item)
                }
                "user_business_profile"->{
                    handleBusinessProfile(item)
                }
                "user_kyc_complete"->{
                    handleKycCarouselItem(item)
                }
                "bank_account"->{
                    handleBankAccountCarousel(item)
                }
                "brick_account"->{
                    handleBrickIntegrationCarousel(item)
                }
            }
        }

        private fun handleBrickIntegrationCarousel(item: ProgressBarItemLiannya) {
            binding.tvName.text = item.itemTitle
            Glide.with(binding.root.context).load(item.imageUrl)
                .into(binding.chequeImage)

            // The item's type string doubles as the feature-preference key, so the "brick_account"
            // flag decides the linked state.
            val isBrickAccountLinked = FeaturePrefManager.getInstance().isFeatureEnabled(item.type.orEmpty())
            val secondText = binding.tvDueDate
            val labelText = binding.chequeText
            val progressBar = binding.pb
            if(isBrickAccountLinked){
                secondText.text = item.successSubtitle
                labelText.text = item.successChipText
                labelText.setVisible()
                progressBar.setGone()
            }else{
                secondText.text = item.emptySubtitle
                labelText.setGone()
               // Not linked: the bar shows a fixed 5 in red, and the success label is hidden.
               progressBar.progress = 5 //marking progress to 5% by default
                progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.pb.context, R.color.rupiahRed))
                progressBar.setVisible()
            }
        }

        private fun handleBankAccountCarousel(item: ProgressBarItemLiannya) {
            binding.tvName.text = item.itemTitle
            Glide.with(binding.root.context).load(item.imageUrl)
                .into(binding.chequeImage)

            // Same lookup as the brick item, keyed by "bank_account".
            val isBankInfoExist = FeaturePrefManager.getInstance().isFeatureEnabled(item.type.orEmpty())
           val secondText = binding.tvDueDate
           val labelText = binding.chequeText
           val progressBar = binding.pb
            // Exactly mirrors the brick handler. Only the preference key differs.
            if(isBankInfoExist){
                secondText.text = item.successSubtitle
                labelText.text = item.successChipText
                labelText.setVisible()
                progressBar.setGone()
            }else{
                secondText.text = item.emptySubtitle
                labelText.setGone()
                progressBar.progress = 5 //marking progress to 5% by default
                progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.pb.context, R.color.rupiahRed))
                progressBar.setVisible()
            }
        }

        private fun handleKycCarouselItem(item: ProgressBarItemLiannya) {
            binding.tvName.text = item.itemTitle
            Glide.with(binding.root.context).load(item.imageUrl)
                .into(binding.chequeImage)

            // The label is made bold for every KYC state, including those that hide it.
            val boldFont = Typeface.DEFAULT_BOLD
            binding.chequeText.typeface = boldFont

            // The title set from the item above is overwritten in every branch by remote-config
            // banner text.
            when(kycStatus){
                KycStatus.VERIFIED,
                KycStatus.MANUALLY_VERIFIED->{handleKybStatus()}
                KycStatus.PENDING_VERIFICATION,
                KycStatus.PENDING_MANUAL_VERIFICATION->{
                    binding.tvName.text =  RemoteConfigUtils.getVerificationBannerConfig().kycProcessedBannerTitle
                    binding.tvDueDate.apply {
                        text = RemoteConfigUtils.getVerificationBannerConfig().kycProcessedBannerMessage
                    }
                    binding.chequeText.apply {
                        text = context.getString(R.string.verification_in_process)
                        background = ContextCompat.getDrawable(context, R.drawable.chip_light_navy_blue_bg)
                        setCompoundDrawables(
                            end = R.drawable.dm_ic_arrow_right,
                            drawablePadding = 13)
                        setVisible()
                    }
                    binding.pb.setGone()
                }
                KycStatus.REJECTED->{
                    binding.tvName.text = RemoteConfigUtils.getVerificationBannerConfig().kycRejectedBannerTitle
                    binding.tvDueDate.apply {
                        text = RemoteConfigUtils.getVerificationBannerConfig().kycRejectedBannerMessage
                    }
                    binding.chequeText.apply {
                        text = context.getString(R.string.verification_rejected)
                        background = ContextCompat.getDrawable(context, R.drawable.chip_light_red_bg)
                        setCompoundDrawables(
                            end = R.drawable.dm_ic_arrow_right_red,
                            drawablePadding = 13)
                        setVisible()
                    }
                    binding.pb.setGone()
                }
                else-> {
                    binding.tvName.text = RemoteConfigUtils.getVerificationBannerConfig().kycRequiredBannerTitle
                    binding.tvDueDate.apply {
                        text = RemoteConfigUtils.getVerificationBannerConfig().kycRequiredBannerMessage
                    }

                    binding.chequeText.setGone()
                    binding.pb.apply {
                        progress = 10
                        setVisible()
                    }
                }
            }
        }

        /**
         * Reached only when KYC is verified or manually verified. Every branch rewrites the title
         * and subtitle, so nothing from the KYC branch remains.
         */
        private fun handleKybStatus() {

            when(kybStatus){
                KybStatus.VERIFIED,
                KybStatus.MANUALLY_VERIFIED->{
                    binding.tvName.text = RemoteConfigUtils.getVerificationBannerConfig().kycKybApprovedBannerTitle
                    binding.tvDueDate.apply {
                        text = RemoteConfigUtils.getVerificationBannerConfig().kycKybApprovedBannerMessage
                    }
                    binding.chequeText.apply {
                        text = context.getString(R.string.verified)
                        background = ContextCompat.getDrawable(context, R.drawable.chip_light_green_bg)
                        setCompoundDrawables(
                            end = R.drawable.dm_ic_arrow_right_green,
                            drawablePadding = 13)
                        setVisible()
                    }
                    binding.pb.setGone()
                }
                // Both rejected statuses share the red label and red arrow.
                KybStatus.MANUALLY_REJECTED,
                KybStatus.REJECTED->{
                    binding.tvName.text = RemoteConfigUtils.getVerificationBannerConfig().kybRejectedBannerTitle
                    binding.tvDueDate.apply {
                        text = RemoteConfigUtils.getVerificationBannerConfig().kybRejectedBannerMessage
                    }
                    binding.chequeText.apply {
                        text = context.getString(R.string.verification_rejected)
                        background = ContextCompat.getDrawable(context, R.drawable.chip_light_red_bg)
                        setCompoundDrawables(
                            end = R.drawable.dm_ic_arrow_right_red,
                            drawablePadding = 13)
                        setVisible()
                    }
                    binding.pb.setGone()
                }
                KybStatus.PENDING_MANUAL_VERIFICATION,
                KybStatus.PENDING_VERIFICATION->{
                    binding.tvName.text = RemoteConfigUtils.getVerificationBannerConfig().kybProcessedBannerTitle
                    binding.tvDueDate.apply {
                        text = RemoteConfigUtils.getVerificationBannerConfig().kybProcessedBannerMessage
                    }
                    binding.chequeText.apply {
                        text = context.getString(R.string.verification_in_process)
                        background = ContextCompat.getDrawable(context, R.drawable.chip_light_navy_blue_bg)
                        setCompoundDrawables(
                            end = R.drawable.dm_ic_arrow_right,
                            drawablePadding = 13)
                        setVisible()
                    }
                    binding.pb.setGone()
                }
                else->{
                    binding.tvName.text = RemoteConfigUtils.getVerificationBannerConfig().kybRequiredBannerTitle
                    binding.tvDueDate.apply {
                        text = RemoteConfigUtils.getVerificationBannerConfig().kybRequiredBannerMessage
                    }
                    binding.chequeText.setGone()
                    binding.pb.apply {
                        progress = 50
                        setVisible()
                    }
                }
            }
        }

        private fun handleBusinessProfile(item: ProgressBarItemLiannya) {
            // The percentage comes from the unshown utility. Only a value of exactly 100 counts as
            // done.
            val progessInPercentage = Utility.calculateCompletionPercentage(bookEntity)
            Glide.with(binding.root.context).load(item.imageUrl)
                .into(binding.chequeImage)

            val secondText = binding.tvDueDate
            val firstText = binding.tvName
            val labelText = binding.chequeText
            val progressBar = binding.pb
            if(progessInPercentage==100){
                firstText.text = item.itemTitle
                secondText.text = item.successSubtitle
                progressBar.setGone()
                labelText.text = item.successChipText
                labelText.setVisible()
            }else{
                // Example: title "Profil" at 40 gives "Profil baru 40%", and the bar is set to 40.
                firstText.text = "${item.itemTitle} baru $progessInPercentage%"
                secondText.text = item.inProgessSubtitle
                progressBar.progress = progessInPercentage
                progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.pb.context, R.color.rupiahRed))
                progressBar.setVisible()
                labelText.setGone()
            }
        }

        private fun handleProfileCarousel(item: ProgressBarItemLiannya) {
            val localProfileTemp = userProfileTemp

            val userProfileP = Utility.nonPhoneCharPattern
            var progessInPercentage =0
            // Five fields, gender included, each add 20, so the score is one of 0, 20, 40, 60, 80
            // or 100.
            if(!localProfileTemp.userName.isNullOrEmpty()){
                progessInPercentage += 20
            }
            if(!localProfileTemp.userPhone.isNullOrEmpty()){
                progessInPercentage += 20
            }
            if(!localProfileTemp.userEmail.isNullOrEmpty()){
                progessInPercentage += 20
            }
            if(!localProfileTemp.dateOfBirth.isNullOrEmpty()){
                progessInPercentage += 20
            }
            if(!localProfileTemp.gender.isNullOrEmpty()){
                progessInPercentage += 20
            }

            Glide.with(binding.root.context).load(item.imageUrl)
                .into(binding.chequeImage)

            val secondText = binding.tvDueDate
            val firstText = binding.tvName
            val labelText = binding.chequeText
            val progressBar = binding.pb
            // Example: name, phone and email set but date of birth and gender empty gives 60, so
            // the title gets "baru 60%" and the bar is set to 60. All five give 100 and switch to
            // the success label.
            if(progessInPercentage==100){
                firstText.text = item.itemTitle
                secondText.text = item.successSubtitle
                progressBar.setGone()
                labelText.text = item.successChipText
                labelText.setVisible()
            }else{
                firstText.text = "${item.itemTitle} baru $progessInPercentage%"
                secondText.text = item.inProgessSubtitle
                progressBar.progress = progessInPercentage
                progressBar.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.pb.context, R.color.rupiahRed))
                progressBar.setVisible()
                labelText.setGone()
            }
        }

    }

    /**
     * The listener installed in onCreateViewHolder calls this, and only the position is forwarded
     * to the callback.
     */
    internal fun dispatchCarouselClick(position: Int, type: Int) {
        handleCarouselItemClicks(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LainnyaProgressBarViewHolder {
       // attachToRoot is false because RecyclerView adds the item view itself.
       val binding = ItemProgressBarLainnyaTabBinding.inflate(
           LayoutInflater.from(parent.context),
           parent,
           false
       )
        // The click listener is set once per holder at creation, not on every bind, and the
        // position comes from the listener at tap time.
        return LainnyaProgressBarViewHolder(binding).apply{
            setItemViewClickListener(this) { position, type -> dispatchCarouselClick(position, type) }
        }
    }

    override fun onBindViewHolder(
        holder: LainnyaProgressBarViewHolder,
        position: Int
    ) {
        // The position indexes the constructor list directly. getItemCount keeps it in range.
        holder.bind(itemList[position])
    }

}
