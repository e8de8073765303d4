/*
 * A FrameLayout that inflates two alternative loyalty card layouts into itself and shows only one
 * of them, picked by a remote-config widget type that is read again on every call instead of being
 * stored. On construction all cards are hidden and the chosen layout's shimmer placeholder runs
 * until data arrives. setPoint and setTier each stop that shimmer and fill their own row of the
 * active layout. Because each of them reveals the cards itself, they can be called in either
 * order. The click setters each target views in one specific layout rather than following the
 * widget type.
 */
package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garlazo.R
import com.garlazo.activities.referral.leaderboard.models.LoyaltyAccount
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTier
import com.garlazo.databinding.LayoutUserTierHomepageBinding
import com.garlazo.databinding.LayoutUserTierHomepageNewBinding
import com.garlazo.ui_component.utils.hideView
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.loadImageUrl
import com.garlazo.utils.loadPlaceholderImage
import com.garlazo.utils.setVisible
import kotlin.jvm.JvmOverloads

class LoyaltyHomeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Both bindings attach to this view, so both layouts sit stacked in the FrameLayout and only
     * visibility toggles decide which one is seen.
     */
    private val homepageBinding =
        LayoutUserTierHomepageBinding.inflate(LayoutInflater.from(context), this, true)

    private val homepageNewBinding =
        LayoutUserTierHomepageNewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val tierItem = RemoteConfigUtils.getLoyaltyWidgetType()

        val card1 = homepageBinding.firstCard
        val card2 = homepageBinding.secondCard
        val shimmerLayout = homepageBinding.shimmerLayout

        val card12 = homepageNewBinding.firstCard
        val shimmerLayout2 = homepageNewBinding.shimmerLayout

        // 0 selects the original layout, any other value the new one
        if (tierItem == 0) {
            // Shows the shimmer of the original layout while every card in both layouts and the
            // other layout's shimmer stay hidden.
            shimmerLayout.startShimmer()
            shimmerLayout.setVisible()
            card2.hideView()
            card1.hideView()
            shimmerLayout2.hideView()
            card12.hideView()
            // The points row gets a placeholder icon before any account data is set.
            homepageBinding.secondItem.iconImage.loadPlaceholderImage()
        } else {
            shimmerLayout2.startShimmer()
            shimmerLayout2.setVisible()
            card12.hideView()
            shimmerLayout.hideView()
            card2.hideView()
            card1.hideView()
            homepageNewBinding.secondItem.iconImage.loadPlaceholderImage()
        }
    }

    /**
     * This is wired only to the original layout's points row, so it matters only while widget type
     * 0 is displayed.
     */
    fun setOnPointClickListener(onClick: () -> Unit) {
        homepageBinding.secondItem.contentLayout.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * This is wired only to the footer of the new layout.
     */
    fun setOnWidgetClickListener(onClick: () -> Unit) {
        homepageNewBinding.footerView.setOnClickListener {
            onClick.invoke()
        }
    }

    /**
     * The point count is converted to Double and passed to Utility.formatAmount, so 1500 active
     * points are formatted as 1500.0.
     */
    fun setPoint(loyaltyAccount: LoyaltyAccount) {
        val tierItem = RemoteConfigUtils.getLoyaltyWidgetType()
        if (tierItem == 0) {
            homepageBinding.apply {
                shimmerLayout.stopShimmer()
                shimmerLayout.hideView()
                // Both cards become visible even if setTier has not run yet, which leaves the tier
                // row unfilled until it does.
                secondCard.setVisible()
                firstCard.setVisible()
                with(secondItem) {
                    secondaryText.text = Utility.formatAmount(loyaltyAccount.activePoints.toDouble())
                    primaryText.text = context.getString(R.string.activate_empire_tier_subtitle)
                }
            }
        } else {
            homepageNewBinding.apply {
                shimmerLayout.stopShimmer()
                shimmerLayout.hideView()
                firstCard.setVisible()
                with(secondItem) {
                    secondaryText.text = Utility.formatAmount(loyaltyAccount.activePoints.toDouble())
                    // In the new layout the points subtitle is hidden rather than filled.
                    primaryText.hideView()
                }
            }
        }
    }

    fun setTier(loyaltyTier: LoyaltyTier) {
        val tierItem = RemoteConfigUtils.getLoyaltyWidgetType()
        // Logic for setting the Tier Logo and other metadata
        val juraganIcon = R.drawable.ic_diamond_tier_juragan
        val platinumIcon = R.drawable.ic_platinum_tier_juragan
        val goldIcon = R.drawable.ic_gold_tier_juragan
        val silverIcon = R.drawable.ic_silver_tier_juragan
        val bronzeIcon = R.drawable.ic_bronze_tier_juragan
        // Branches are tested in order, bronze, silver, gold, platinum, diamond, against the
        // lowercased tier name. A name matching several of them takes the earliest branch, and a
        // name matching none falls back to the bronze URL and icon.
        val (tierLogoUrl, tierLogoRes) = when {
            loyaltyTier.tierName.lowercase()
                .contains(com.garlazo.enums.LoyaltyTier.BRONZE.value) -> {
                Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url, bronzeIcon)
            }

            loyaltyTier.tierName.lowercase()
                .contains(com.garlazo.enums.LoyaltyTier.SILVER.value) -> {
                Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.silver_tier_icon_url, silverIcon)
            }

            loyaltyTier.tierName.lowercase()
                .contains(com.garlazo.enums.LoyaltyTier.GOLD.value) -> {
                Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.gold_tier_icon_url, goldIcon)
            }

            loyaltyTier.tierName.lowercase()
                .contains(com.garlazo.enums.LoyaltyTier.PLATINUM.value) -> {
                Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.platinum_tier_icon_url, platinumIcon)
            }

            loyaltyTier.tierName.lowercase()
                .contains(com.garlazo.enums.LoyaltyTier.DIAMOND.value) -> {
                Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.diamond_tier_icon_url, juraganIcon)
            }

            else -> {
                Pair(RemoteConfigUtils.getLoyaltyConfig().loyalty.bronze_tier_icon_url, bronzeIcon)
            }
        }
        // This is a case-sensitive substring test anywhere in the name. For example, "Juragan
        // Gold" is shown unchanged, while "Gold" gets the prefix and becomes "Juragan Gold".
        val startsWithJuragan = loyaltyTier.tierName.contains("Juragan")
        if (tierItem == 0) {
            homepageBinding.apply {
                shimmerLayout.stopShimmer()
                shimmerLayout.hideView()
                secondCard.setVisible()
                firstCard.setVisible()
                with(firstItem) {
                    primaryText.text = context.getString(R.string.my_tier_status)
                    // The original layout shows the name and the trimmed description on two lines.
                    // A null description leaves the second line empty, as in "Juragan Gold\n".
                    val str = if (startsWithJuragan) {
                        "${loyaltyTier.tierName}\n${loyaltyTier.description?.trim().orEmpty()}"
                    } else {
                        "Juragan ${loyaltyTier.tierName}\n${loyaltyTier.description?.trim().orEmpty()}"
                    }

                    secondaryText.text = str
                    // The remote tier icon URL is passed together with the bundled drawable for
                    // the same tier.
                    iconImage.loadImageUrl(tierLogoUrl, tierLogoRes)
                }
            }
        } else {
            homepageNewBinding.apply {
                shimmerLayout.stopShimmer()
                shimmerLayout.hideView()
                firstCard.setVisible()
                with(firstItem) {
                    // The new layout swaps the text roles: a fixed label goes in secondaryText and
                    // the tier name alone goes in primaryText, with no description.
                    secondaryText.text = context.getString(R.string.rewards_and_my_tier)
                    primaryText.text = if (startsWithJuragan) {
                        loyaltyTier.tierName
                    } else {
                        "Juragan ${loyaltyTier.tierName}"
                    }
                    iconImage.loadImageUrl(tierLogoUrl, tierLogoRes)
                }
            }
        }
    }

    /**
     * The listener attaches only to the original layout's tier row, so in the new layout tier taps
     * are not routed here.
     */
    fun setTierClickListener(onClick: () -> Unit) {
        homepageBinding.apply {
            firstItem.contentLayout.setOnClickListener {
                onClick.invoke()
            }
        }
    }
}
