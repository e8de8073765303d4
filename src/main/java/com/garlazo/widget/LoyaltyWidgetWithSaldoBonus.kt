/*
 * Shows a user's loyalty tier and cashback balance in one of three inflated layouts: the classic
 * tier rows, the newer tier rows, or a referral card that starts as a shimmer placeholder. The
 * constructor picks which layout is visible. setTier then fills the tier row, and setPoint or
 * updateSaldoBonus fills the cashback row. In the referral case, updateSaldoBonus also replaces
 * the shimmer with the first card. The click-listener setters each attach to a view in one
 * specific binding, so a listener only fires if that binding's layout is the one shown.
 */
package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.garlazo.R
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.garlazo.databinding.LayoutLoyaltyAndReferralBinding
import com.garlazo.databinding.LayoutUserTierBinding
import com.garlazo.databinding.LayoutUserTierNewBinding
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.ui_component.utils.hideView
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.loadImageUrl
import com.garlazo.utils.loadPlaceholderImage
import com.garlazo.utils.setVisible
import java.util.Locale

/**
 * Hosts three layouts at once and shows one set of them, chosen by the loyalty widget type from
 * remote config. The type is read once, so init, setTier and updateSaldoBonus must keep the same
 * branch rules to act on the visible layout.
 */
class LoyaltyWidgetWithSaldoBonus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null

    ) : FrameLayout(context, attrs) {

    /**
     * All three bindings are attached to this FrameLayout, in this order, and stay attached. Only
     * visibility decides what the user sees, so every branch must hide the layouts it does not
     * use.
     */
    val userTierBinding = LayoutUserTierBinding.inflate(LayoutInflater.from(context),this,true)
    val userTierNewBinding = LayoutUserTierNewBinding.inflate(LayoutInflater.from(context),this,true)
    val loyaltyAndReferralBinding =LayoutLoyaltyAndReferralBinding.inflate(LayoutInflater.from(context),this,true)
    /**
     * widgetType is read once at construction, and setTier and updateSaldoBonus branch on it. init
     * reads the type from remote config again on its own.
     */
    private val widgetType = RemoteConfigUtils.getLoyaltyWidgetType()
    init {
        val re = RemoteConfigUtils.getLoyaltyWidgetType()
        val seconCardUserTier = loyaltyAndReferralBinding.secondCard
        val firstCardUserTier =loyaltyAndReferralBinding.firstCard

        val contentLayout = userTierBinding.clHome
        val userTierNewBindingContentLayout  = userTierNewBinding.clHome
        // The local names are crossed: firstCardUserTierShimmer holds secondShimmer and
        // seconCardUserTierShimmer holds firstShimmer. Every branch treats both the same way.
        val firstCardUserTierShimmer =loyaltyAndReferralBinding.secondShimmer
        val seconCardUserTierShimmer =loyaltyAndReferralBinding.firstShimmer
        // Type 0 shows the classic layout and hides the shimmers and both cards. Every other
        // value, including ones outside 1 and 2, falls through to the else branch below.
        when(RemoteConfigUtils.getLoyaltyWidgetType()) {
            0-> {
                contentLayout.setVisible()
                userTierNewBindingContentLayout.hideView()
                userTierBinding.secondTier.primaryText.text =
                    context.getString(R.string.tukar_poin)
                userTierBinding.secondTier.iconImage.loadPlaceholderImage()

                seconCardUserTierShimmer.slReferral.stopShimmer()
                seconCardUserTierShimmer.slReferral.hideView()

                firstCardUserTierShimmer.slReferral.stopShimmer()
                firstCardUserTierShimmer.slReferral.hideView()
                seconCardUserTier.hideView()
                firstCardUserTier.hideView()
            }
            else-> {
                // Type 1, or type 2 with the referral widget switched off, uses the new layout.
                // For example, re=2 with referral enabled goes to the shimmer branch, and so does
                // re=3.
                if(re == 1 || (re ==2 && !RemoteConfigUtils.isReferralWidgetEnabled())) {
                    contentLayout.hideView()
                    userTierNewBindingContentLayout.setVisible()
                    userTierNewBinding.secondItem.primaryText.hideView()
                    userTierNewBinding.secondItem.iconImage.loadPlaceholderImage()

                    firstCardUserTierShimmer.slReferral.stopShimmer()
                    firstCardUserTierShimmer.slReferral.hideView()

                    seconCardUserTierShimmer.slReferral.stopShimmer()
                    seconCardUserTierShimmer.slReferral.hideView()
                    seconCardUserTier.hideView()
                    firstCardUserTier.hideView()                }
                else {
                    // Both tier layouts are hidden and both shimmers run until updateSaldoBonus
                    // swaps them for firstCard. secondCard's visibility is left as inflated.
                    userTierNewBindingContentLayout.hideView()
                    contentLayout.hideView()

                    seconCardUserTierShimmer.slReferral.startShimmer()
                    seconCardUserTierShimmer.slReferral.setVisible()

                    firstCardUserTierShimmer.slReferral.startShimmer()
                    firstCardUserTierShimmer.slReferral.setVisible()
                    firstCardUserTier.hideView()

                }
            }
        }
    }

    /**
     * Feeds the same nullable cashback value through two formatters. The currency string becomes
     * updateSaldoBonus's point argument and the amount string becomes its key argument.
     */
    fun setPoint(saldoBonusResponse: SaldoResponse) {
        updateSaldoBonus(
            Utility.formatCurrency(saldoBonusResponse.subBalance?.cashback, false),
            Utility.formatAmount(saldoBonusResponse.subBalance?.cashback)
        )
    }
    /**
     * Only the binding chosen by widgetType is written. The else branch covers type 1 and type 2
     * alike, whether or not the referral widget is enabled.
     */
    fun setTier(loyaltyTier: LoyaltyTier) {
        when(widgetType) {
            0-> {
                userTierBinding.firstTier.primaryText.text = context.getString(
                    R.string.tier_status_loyality)
                // The lowercased tier name is tested with contains in a fixed order: bronze,
                // silver, gold, platinum, diamond. The first match wins, and a name that matches
                // none falls back to the bronze icon. The remote icon URL is passed to
                // loadImageUrl together with the local drawable.
                val (logoUrl,logoId) = when {
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.BRONZE.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url to R.drawable.bronze
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.SILVER.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.silver_tier_icon_url to R.drawable.silver
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.GOLD.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.gold_tier_icon_url to R.drawable.gold
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.PLATINUM.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.platinum_tier_icon_url to R.drawable.platinum
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.DIAMOND.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.diamond_tier_icon_url to R.drawable.diamond
                    else -> RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url to R.drawable.bronze
                }
                // The "Juragan" check is case-sensitive on the raw name, while the icon match
                // lowercases it. For example, tierName "Gold" with description " Top " gives
                // "Juragan Gold\nTop". A null description leaves an empty second line.
                userTierBinding.firstTier.secondaryText.text = if(loyaltyTier.tierName.contains("Juragan"))
                    loyaltyTier.tierName + "\n" + loyaltyTier.description?.trim().orEmpty()
                    else "Juragan " + loyaltyTier.tierName + "\n" + loyaltyTier.description?.trim().orEmpty()
                userTierBinding.firstTier.iconImage.loadImageUrl(logoUrl,logoId)
            }
            else-> {

                userTierNewBinding.firstItem.secondaryText.text = context.getString(
                    R.string.tier_status_loyality_new)
               val (logoUrl,logoId) = when {
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.BRONZE.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url to R.drawable.bronze
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.SILVER.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.silver_tier_icon_url to R.drawable.silver
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.GOLD.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.gold_tier_icon_url to R.drawable.gold
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.PLATINUM.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.platinum_tier_icon_url to R.drawable.platinum
                    loyaltyTier.tierName.lowercase(Locale.ROOT).contains(
                        com.garlazo.enums.LoyaltyTier.DIAMOND.value
                    ) -> RemoteConfigUtils.getLoyaltyConfig().loyalty.diamond_tier_icon_url to R.drawable.diamond
                    else -> RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url to R.drawable.bronze
                }
                // Unlike the classic layout, the new layout shows only the prefixed name, for
                // example "Juragan Gold", and puts the fixed status string in secondaryText.
                userTierNewBinding.firstItem.primaryText.text = if (loyaltyTier.tierName.contains("Juragan"))
                    loyaltyTier.tierName
                else "Juragan ${loyaltyTier.tierName}"
                userTierNewBinding.firstItem.iconImage.loadImageUrl(logoUrl,logoId)
            }
        }

    }

    /**
     * Type 0 displays only point. The other branches display only key.
     */
    fun updateSaldoBonus(point: String?, key: String) {
        when(widgetType) {
            0->{
                userTierBinding.secondTier.secondaryText.text = point
            }
            else-> {
                // isReferralWidgetEnabled is read fresh on every call rather than cached, so this
                // condition matches init's branch only while the remote value stays the same.
                if(widgetType == 1 || (widgetType == 2 && !RemoteConfigUtils.isReferralWidgetEnabled())) {
                    userTierNewBinding.secondItem.iconImage.setImageDrawable(context.getDrawable(
                        R.drawable.ic_redeem_cashback))
                    userTierNewBinding.secondItem.secondaryText.text = context.getString(R.string.cashback_title)
                    userTierNewBinding.secondItem.primaryText.setVisible()
                    userTierNewBinding.secondItem.primaryText.text = key
                }
                else {
                    // This is the referral branch. It hides both tier layouts, with the classic
                    // one hidden through its root. It then stops the placeholders: firstShimmer
                    // only has its shimmer hidden and stopped, while secondShimmer is also hidden
                    // as a view. Finally it shows firstCard, hides secondCard, and fills
                    // referralItem.
                    userTierNewBinding.clHome.hideView()
                    userTierBinding.root.hideView()
                    loyaltyAndReferralBinding.firstShimmer.slReferral.hideShimmer()
                    loyaltyAndReferralBinding.firstShimmer.slReferral.stopShimmer()
                    loyaltyAndReferralBinding.secondShimmer.slReferral.stopShimmer()
                    loyaltyAndReferralBinding.secondShimmer.slReferral.hideView()
                    loyaltyAndReferralBinding.firstCard.setVisible()
                    loyaltyAndReferralBinding.secondCard.hideView()
                    loyaltyAndReferralBinding.referralItem.icon.setImageDrawable(AppCompatResources.getDrawable(userTierNewBinding.secondItem.iconImage.context,R.drawable.ic_referrals))
                    loyaltyAndReferralBinding.referralItem.valueText.text = context.getString(R.string.cashback_title)
                    // The formatted cashback amount goes in the title slot and the fixed cashback
                    // title goes in the value slot.
                    loyaltyAndReferralBinding.referralItem.titleText.text = key
                }

            }
        }
    }

    /**
     * Setting a listener replaces any earlier one on referralItem. referralItem is only on screen
     * in the referral branch.
     */
    fun setOnSaldoBonusClickListener(onClick: () -> Unit) {
        loyaltyAndReferralBinding.referralItem.root.setOnClickListener {
            onClick()
        }
    }


    fun setOnReferralClickListerner(onClick: () -> Unit) {
    }

    /**
     * This attaches to the classic layout's cashback row, so it only fires when type 0 is shown.
     */
    fun setOnPointClickListener(onClick: () -> Unit) {
        userTierBinding.secondTier.contentLayout.setOnClickListener {
            onClick()
        }
    }

    /**
     * This attaches to the classic layout's tier row, so it only fires when type 0 is shown.
     */
    fun setTierClickListener(onClick: () -> Unit) {
        userTierBinding.firstTier.contentLayout.setOnClickListener {
            onClick()
        }
    }
    /**
     * This attaches to the new layout's footer, so it only fires in the type 1 or referral-off
     * type 2 case.
     */
    fun setOnWidgetClickListener(onClick: () -> Unit) {
        userTierNewBinding.footerView.setOnClickListener {
            onClick()
        }
    }
}
