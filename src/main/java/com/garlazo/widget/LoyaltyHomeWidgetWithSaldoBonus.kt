/*
 * Builds a home-screen loyalty widget that stacks two inflated tier layouts in one FrameLayout and
 * shows cards from one of them at most, or none, depending on the loyalty mode taken from remote
 * config when the view is created. Init puts the chosen layout into a shimmer loading state, or
 * hides everything. Later, setPoint and setTier stop that shimmer, reveal the cards, and fill in
 * the balance and the tier text and icon. Both data calls branch on the same stored mode, so they
 * can arrive in either order, and either one ends the loading state. The click setters attach
 * callbacks to fixed views inside one of the two layouts.
 */
package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources

import com.garlazo.R
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.garlazo.databinding.LayoutUserTierHomepageBinding
import com.garlazo.databinding.LayoutUserTierHomepageNewBinding
import com.garlazo.enums.LoyaltyTier.BRONZE
import com.garlazo.enums.LoyaltyTier.DIAMOND
import com.garlazo.enums.LoyaltyTier.GOLD
import com.garlazo.enums.LoyaltyTier.PLATINUM
import com.garlazo.enums.LoyaltyTier.SILVER
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.session.SessionManager
import com.garlazo.ui_component.utils.hideView
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.loadImageUrl
import com.garlazo.utils.loadPlaceholderImage
import com.garlazo.utils.setVisible

/**
 * Hosts the old and the new tier layout together. The loyalty mode from remote config decides
 * which cards show. It is read once at init, and each method below updates the matching binding.
 */
class LoyaltyHomeWidgetWithSaldoBonus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so its root becomes a child of this FrameLayout. It
     * serves mode 0, and setPoint hides its root completely in the hidden case.
     */
    private val tierHomeBinding: LayoutUserTierHomepageBinding =
        LayoutUserTierHomepageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Inflated second, so it is drawn above the old layout in the FrameLayout. It serves mode 1,
     * and mode 2 while isLoyaltyFlagEnabled() is false.
     */
    private val tierHomeNewBinding: LayoutUserTierHomepageNewBinding =
        LayoutUserTierHomepageNewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Because setPoint and setTier branch on this value, a remote-config change after construction
     * never moves data into the other layout.
     */
    private val loyaltyMode: Int = RemoteConfigUtils.getLoyaltyMode()

    init {
        val widgetFlag = loyaltyMode

        // The pair order is (secondCard, firstCard), so binding.first below is the old secondCard,
        // not firstCard.
        val binding = tierHomeBinding.run {
            Pair(secondCard, firstCard)
        }
        val shimmerLayout = tierHomeBinding.shimmerLayout

        // The triple order is (secondCard, firstCard, shimmerLayout): first is secondCard, second
        // is firstCard, and third is the new shimmer.
        val bindingNew = tierHomeNewBinding.run {
            Triple(secondCard, firstCard, this.shimmerLayout)
        }
        val shimmerLayoutNew = tierHomeNewBinding.shimmerLayout

        // Branches are tried in order, so mode 0 is taken before the hidden test. The hidden test
        // matches every mode except 1, and except 2 while isLoyaltyFlagEnabled() is false. For
        // example, mode 3 hides everything, mode 2 with the flag on hides everything, and mode 2
        // with the flag off goes to the new branch.
        when {
            //shimmer
            widgetFlag == 0 -> {
                // This is the old-layout loading state: the shimmer runs while both old cards and
                // all new views stay hidden, until setPoint or setTier reveals the old cards.
                shimmerLayout.startShimmer()
                shimmerLayout.setVisible()
                binding.second.hideView()
                binding.first.hideView()

                bindingNew.first.hideView()
                bindingNew.third.hideView()
                bindingNew.second.hideView()

                // The placeholder stays on the balance icon until setPoint writes the saldo bonus
                // text into this same secondItem.
                tierHomeBinding.secondItem.iconImage.loadPlaceholderImage()
            }
            //hidden
            RemoteConfigUtils.getLoyaltyMode() != 1 && (RemoteConfigUtils.getLoyaltyMode() != 2 || RemoteConfigUtils.isLoyaltyFlagEnabled()) -> {
                // No card or shimmer of either layout is left visible. In this case setPoint later
                // also hides the old layout's root.
                bindingNew.second.hideView()
                bindingNew.third.hideView()
                bindingNew.first.hideView()
                shimmerLayout.hideView()
                binding.second.hideView()
                binding.first.hideView()
            }
            //new
            else -> {
                // This is the new-layout loading state: the new shimmer runs while the new
                // firstCard and the old layout stay hidden, until setPoint or setTier shows
                // firstCard again.
                shimmerLayoutNew.startShimmer()
                shimmerLayoutNew.setVisible()
                bindingNew.second.hideView()
                shimmerLayout.hideView()
                binding.second.hideView()
                binding.first.hideView()

                // The placeholder stays until setPoint puts the money drawable on this same icon.
                tierHomeNewBinding.secondItem.iconImage.loadPlaceholderImage()
            }
        }

    }

    /**
     * The listener goes on the old layout's balance item, so it matters only in mode 0. Calling
     * this again replaces the previous listener.
     */
    fun setOnPointClickListener(onClick: () -> Unit) {
        tierHomeBinding.secondItem.contentLayout.setOnClickListener {
            onClick()
        }
    }

    fun setOnReferralClickListerner(onClick: () -> Unit) {

    }

    fun setOnSaldoBonusClickListener(onClick: () -> Unit) {
    }

    /**
     * The listener goes on the new layout's footer, which is the only click target this class sets
     * on the new layout.
     */
    fun setOnWidgetClickListener(onClick: () -> Unit) {
        tierHomeNewBinding.footerView.setOnClickListener {
            onClick()
        }
    }

    /**
     * This may run before or after setTier. In mode 0 and in the new branch, each call stops the
     * shimmer and shows the cards it needs, so the second call just repeats those steps.
     */
    fun setPoint(saldoBonusResponse: SaldoResponse) {
        // set point
        val widgetFlag = loyaltyMode
        // The mode read at init is used here and in setTier, so the data lands in the layout that
        // init showed.
        val binding = tierHomeBinding
        // Both bindings are always present, so each branch only toggles visibility and text and
        // never inflates anything.
        val bindingNew = tierHomeNewBinding

        when {
            //old
            widgetFlag == 0 -> {
                bindingNew.secondCard.hideView()
                binding.shimmerLayout.stopShimmer()
                binding.shimmerLayout.hideView()
                binding.run {
                    firstCard.setVisible()
                    secondCard.setVisible()
                }
                binding.secondItem.run {
                    // subBalance and cashback may both be null. Whatever formatAmount returns is
                    // shown as the value, with the saldo bonus label as the heading.
                    secondaryText.text = Utility.formatAmount(saldoBonusResponse.subBalance?.cashback)
                    primaryText.text = (context.getString(R.string.saldo_bonus))
                }
            }
            //hidden
            widgetFlag != 1 && (widgetFlag != 2 || RemoteConfigUtils.isLoyaltyFlagEnabled()) -> {
                // Mode 2 reaches the new branch below only while isLoyaltyFlagEnabled() is
                // false.
                bindingNew.secondCard.hideView()
                bindingNew.firstCard.hideView()
                // Unlike the hidden branch in init, this also hides the old layout's root, not
                // only its cards.
                binding.root.hideView()
            }
            //new
            else -> {
                bindingNew.shimmerLayout.stopShimmer()
                bindingNew.shimmerLayout.hideView()
                bindingNew.firstCard.setVisible()
                bindingNew.run {
                    // In the new layout the amount goes in primaryText and the label in
                    // secondaryText, the reverse of the mode 0 branch above.
                    secondItem.apply {
                        iconImage.setImageDrawable(
                            AppCompatResources.getDrawable(
                                iconImage.context,
                                R.drawable.ic_loyalty_bukupay_money
                            )
                        )
                        secondaryText.text = context.getString(R.string.saldo_bukupay)
                        primaryText.text =
                            Utility.formatCurrencyOrZero(saldoBonusResponse.subBalance?.cashback)
                        primaryText.setVisible()
                    }
                }
            }
        }
    }

    fun setTier(loyaltyTier: LoyaltyTier) {
        // The tier name is stored in the session before any mode check, so it is saved even when
        // the widget is hidden.
        SessionManager.getInstance().setLoyaltyTier(loyaltyTier.tierName)
        val widgetFlag = loyaltyMode

        // Mode 1, and mode 2 while isLoyaltyFlagEnabled() is false, take the new-layout branch.
        // Other modes leave the widget hidden as init left it.
        if (widgetFlag == 0) {
            // These are the same shimmer-off and show-both-cards steps as setPoint's mode 0
            // branch, so whichever call arrives first ends the loading state.
            val bindingTier = tierHomeBinding.run {
                Triple(shimmerLayout, firstCard, secondCard)
            }
            bindingTier.first.stopShimmer()
            bindingTier.first.hideView()
            bindingTier.second.setVisible()
            bindingTier.third.setVisible()
            val item = tierHomeBinding.firstItem
            item.run {
                primaryText.text = context.getString(R.string.loyalty_tier_garlazo)

                // tierName is lowercased and tested against each enum value in the order bronze,
                // silver, gold, platinum, diamond. The first substring match picks the remote icon
                // URL and the local fallback drawable. A name matching two values takes the
                // earlier one, and a name matching none falls back to the bronze pair.
                val (tierDrawableUrl, tierDrawableFallback) =
                    when {
                        (loyaltyTier.tierName.lowercase().contains(BRONZE.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url,
                                R.drawable.ic_loyalty_15
                            )
                        }
                        (loyaltyTier.tierName.lowercase().contains(SILVER.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.silver_tier_icon_url,
                                R.drawable.ic_loyalty_14
                            )
                        }
                        (loyaltyTier.tierName.lowercase().contains(GOLD.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.gold_tier_icon_url,
                                R.drawable.ic_loyalty_13
                            )
                        }
                        (loyaltyTier.tierName.lowercase().contains(PLATINUM.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.platinum_tier_icon_url,
                                R.drawable.ic_loyalty_10
                            )
                        }
                        (loyaltyTier.tierName.lowercase().contains(DIAMOND.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.diamond_tier_icon_url,
                                R.drawable.ic_loyalty_9
                            )
                        }
                        else -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url,
                                R.drawable.ic_loyalty_15
                            )
                        }
                    }

                //tier message
                if (!loyaltyTier.tierName.contains("Juragan")) {
                    // The prefix check is case-sensitive on the raw name. For example, tierName
                    // "Gold" with description " Top " gives "Juragan Gold", a line break, then
                    // "Top". "Juragan Gold" keeps its name as is. A null description leaves the
                    // text ending in the line break.
                    secondaryText.text =
                        "Juragan ${loyaltyTier.tierName}\n${loyaltyTier.description?.trim().orEmpty()}"
                } else {
                    secondaryText.text =
                        "${loyaltyTier.tierName}\n${loyaltyTier.description?.trim().orEmpty()}"
                }
                //set icon
                iconImage.loadImageUrl(tierDrawableUrl, tierDrawableFallback)

            }



        } else if (widgetFlag == 1 || (widgetFlag == 2 && !RemoteConfigUtils.isLoyaltyFlagEnabled())) {
            //new tier

            val bindingTier = tierHomeNewBinding.run {
                // The triple is (shimmerLayout, firstCard, secondCard). Only first and second are
                // used, so the new secondCard keeps whatever visibility init gave it.
                Triple(shimmerLayout, firstCard, secondCard)
            }
            bindingTier.first.stopShimmer()
            bindingTier.first.hideView()
            bindingTier.second.setVisible()
            val item = tierHomeNewBinding.firstItem
            item.run {
                // The new layout shows the fixed pemilik_tier caption and puts the tier name in
                // primaryText, without the description.
                secondaryText.text = context.getString(R.string.pemilik_tier)

                val (tierDrawableUrl, tierDrawableFallback) =
                    when {
                        (loyaltyTier.tierName.lowercase().contains(BRONZE.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url,
                                R.drawable.ic_loyalty_15
                            )
                        }
                        (loyaltyTier.tierName.lowercase().contains(SILVER.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.silver_tier_icon_url,
                                R.drawable.ic_loyalty_14
                            )
                        }
                        (loyaltyTier.tierName.lowercase().contains(GOLD.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.gold_tier_icon_url,
                                R.drawable.ic_loyalty_13
                            )
                        }
                        (loyaltyTier.tierName.lowercase().contains(PLATINUM.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.platinum_tier_icon_url,
                                R.drawable.ic_loyalty_10
                            )
                        }
                        (loyaltyTier.tierName.lowercase().contains(DIAMOND.value)) -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.diamond_tier_icon_url,
                                R.drawable.ic_loyalty_9
                            )
                        }
                        else -> {
                            Pair(
                                RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url,
                                R.drawable.ic_loyalty_15
                            )
                        }
                    }

                //tier message
                if (!loyaltyTier.tierName.contains("Juragan")) {
                    // The prefix rule is the same as in the old layout; for example, "Silver"
                    // becomes "Juragan Silver".
                    primaryText.text =
                        "Juragan ${loyaltyTier.tierName}"
                } else {
                    primaryText.text = loyaltyTier.tierName
                }
                //set icon
                iconImage.loadImageUrl(tierDrawableUrl, tierDrawableFallback)
            }
        }
    }

    fun setTierClickListener(onClick: () -> Unit) {
        // The listener is attached to the old layout's tier item only, so it can fire only while
        // mode 0 has that card shown.
        tierHomeBinding.firstItem.contentLayout.setOnClickListener {
            onClick()
        }
    }

}
