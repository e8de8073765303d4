/*
 * Shows a user's loyalty tier and active points in one of two inflated layouts, chosen by the
 * remote-config loyalty mode read when the view is created. Mode 0 shows the old layout's
 * container, and every other value shows the new one. Init hides the other container and puts a
 * placeholder on the points icon. setPoint and setTier then write into whichever layout init
 * chose, using the stored mode so all three calls agree. There is no hidden state and no shimmer
 * here.
 */
package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.garlazo.R
import com.garlazo.activities.referral.leaderboard.models.LoyaltyAccount
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.garlazo.databinding.LayoutUserTierBinding
import com.garlazo.databinding.LayoutUserTierNewBinding
import com.garlazo.enums.LoyaltyTier.BRONZE
import com.garlazo.enums.LoyaltyTier.DIAMOND
import com.garlazo.enums.LoyaltyTier.GOLD
import com.garlazo.enums.LoyaltyTier.PLATINUM
import com.garlazo.enums.LoyaltyTier.SILVER
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.loadImageUrl
import com.garlazo.utils.loadPlaceholderImage
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class LoyaltyWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Both layouts are attached at inflation. Only their clHome containers are toggled, so the
     * unused layout stays in the hierarchy with its container gone.
     */
    private val tierBinding: LayoutUserTierBinding = LayoutUserTierBinding.inflate(LayoutInflater.from(context), this, true)
    private val tierNewBinding: LayoutUserTierNewBinding = LayoutUserTierNewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Any nonzero value, including unknown ones, selects the new layout; no value hides the
     * widget.
     */
    private val loyaltyMode: Int = RemoteConfigUtils.getLoyaltyMode()

    init {
        val widgetFlag = loyaltyMode
        // The pair is (old container, new container).
        val binding = Pair(tierBinding.clHome, tierNewBinding.clHome)
        when {
            widgetFlag == 0 -> {
                binding.first.setVisible()
                binding.second.setGone()

                // set initial view when loading data
                tierBinding.secondTier.run{
                    // The old layout writes the saldo bonus label at init, so setPoint only has to
                    // fill in the value.
                    primaryText.text = context.getString(R.string.saldo_bonus)
                    iconImage.loadPlaceholderImage()
                }

            }
            else -> {
                binding.first.setGone()
                binding.second.setVisible()

                // set initial view when loading data
                tierNewBinding.secondItem.run{
                    // primaryText of the new points item is hidden here and never shown again in
                    // this class, so only the secondaryText value is visible.
                    primaryText.setGone()
                    iconImage.loadPlaceholderImage()
                }
            }
        }
    }

    /**
     * This is bound to the old layout's points item. In a nonzero mode that item's container is
     * gone, so the callback cannot fire.
     */
    fun setOnPointClickListener(onClick: () -> Unit) {
        tierBinding.secondTier.contentLayout.setOnClickListener {
            onClick()
        }
    }

    /**
     * This is bound to the new layout's footer, and it is the only listener this class sets on the
     * new layout.
     */
    fun setOnWidgetClickListener(onClick: () -> Unit) {
        tierNewBinding.footerView.setOnClickListener {
            onClick()
        }
    }

    fun setPoint(loyaltyAccount: LoyaltyAccount) {
        // set point
        val widgetFlag = loyaltyMode

        // The mode read at init is used, so the points land in the layout that is visible.
        if(widgetFlag == 0){
            tierBinding.secondTier.run{
                // activePoints is widened to Double for formatAmount; for example, 1500 is passed
                // as 1500.0.
                secondaryText.text = Utility.formatAmount(loyaltyAccount.activePoints.toDouble())
            }
        }else
            tierNewBinding.secondItem.run{
                secondaryText.text = Utility.formatAmount(loyaltyAccount.activePoints.toDouble())
            }
    }

    fun setTier(loyaltyTier: LoyaltyTier) {
        val widgetFlag = loyaltyMode

        // This uses the same mode split as init, so the tier text goes into the container that is
        // visible.
        if(widgetFlag == 0){
            val bindingTier = tierBinding.firstTier
            // set tier section
            bindingTier.run{

                primaryText.text = context.getString(R.string.loyalty_tier_garlazo)

                // The lowercased name is matched by substring against the enum values in order,
                // from bronze to diamond. The first match wins, and an unmatched name falls back
                // to the bronze URL and drawable.
                val (tierDrawableUrl, tierDrawableFallback) =
                    when {
                        (loyaltyTier.tierName.lowercase().contains(BRONZE.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url, R.drawable.ic_loyalty_15) }
                        (loyaltyTier.tierName.lowercase().contains(SILVER.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.silver_tier_icon_url, R.drawable.ic_loyalty_14) }
                        (loyaltyTier.tierName.lowercase().contains(GOLD.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.gold_tier_icon_url, R.drawable.ic_loyalty_13) }
                        (loyaltyTier.tierName.lowercase().contains(PLATINUM.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.platinum_tier_icon_url, R.drawable.ic_loyalty_10) }
                        (loyaltyTier.tierName.lowercase().contains(DIAMOND.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.diamond_tier_icon_url, R.drawable.ic_loyalty_9) }
                        else -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url, R.drawable.ic_loyalty_15) }
                    }

                //tier message
                if(!loyaltyTier.tierName.contains("Juragan")){
                    // The prefix check is case-sensitive. For example, "Platinum" with description
                    // "Top tier " becomes "Juragan Platinum", a line break, then "Top tier". A
                    // null description leaves only the name line plus the break.
                    secondaryText.text = "Juragan ${loyaltyTier.tierName}\n${loyaltyTier.description?.trim().orEmpty()}"
                }else{
                    secondaryText.text = "${loyaltyTier.tierName}\n${loyaltyTier.description?.trim().orEmpty()}"
                }
                //set icon
                iconImage.loadImageUrl(tierDrawableUrl, tierDrawableFallback)
            }

        }else{

            val bindingTier = tierNewBinding.firstItem
            // set tier section
            bindingTier.run{

                // The new layout uses a fixed caption and puts the tier name in primaryText, with
                // no description.
                secondaryText.text = context.getString(R.string.pemilik_tier)

                val (tierDrawableUrl, tierDrawableFallback) =
                    when {
                        (loyaltyTier.tierName.lowercase().contains(BRONZE.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url, R.drawable.ic_loyalty_15) }
                        (loyaltyTier.tierName.lowercase().contains(SILVER.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.silver_tier_icon_url, R.drawable.ic_loyalty_14) }
                        (loyaltyTier.tierName.lowercase().contains(GOLD.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.gold_tier_icon_url, R.drawable.ic_loyalty_13) }
                        (loyaltyTier.tierName.lowercase().contains(PLATINUM.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.platinum_tier_icon_url, R.drawable.ic_loyalty_10) }
                        (loyaltyTier.tierName.lowercase().contains(DIAMOND.value)) -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.diamond_tier_icon_url, R.drawable.ic_loyalty_9) }
                        else -> {
                            Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url, R.drawable.ic_loyalty_15) }
                    }

                //tier message
                if(!loyaltyTier.tierName.contains("Juragan")){
                    primaryText.text = "Juragan ${loyaltyTier.tierName}"
                }else{
                    primaryText.text = loyaltyTier.tierName
                }
                //set icon
                iconImage.loadImageUrl(tierDrawableUrl, tierDrawableFallback)
            }
        }

    }

    /**
     * This is bound to the old layout's tier item, so it works only in mode 0. Setting it again
     * replaces the earlier callback.
     */
    fun setTierClickListener(onClick: () -> Unit) {
        tierBinding.firstTier.contentLayout.setOnClickListener {
            onClick()
        }
    }
}
