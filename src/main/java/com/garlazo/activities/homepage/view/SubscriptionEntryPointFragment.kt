/*
 * Shows a home-page card with the usage of a subscription's discount quota, and opens a
 * subscription web page when the card is tapped. Loading runs as a chain. setupView sends
 * OnCreateView to the loyalty view model, whose OnSaldoBonusLoaded state feeds
 * handleSaldoBonusData. That method stores the first benefit's quota in tierQuota and asks the
 * game view model for progress by rule name. The progress arrives through gameData and sets the
 * visible layout, the title and the bar value. tierQuota is set before the progress request is
 * made, and the percentage math in onGameDataUpdated reads it.
 */
package com.garlazo.activities.homepage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.profile.LoyaltyViewModel
import com.garlazo.activities.referral.leaderboard.models.LoyaltyTierBenefit
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.FragmentSubscriptionBinding
import com.garlazo.game.model.GameData
import com.garlazo.game.model.GameStatus
import com.garlazo.game.viewmodel.GameViewModel
import com.garlazo.ui_component.utils.hideView
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionEntryPointFragment : Hilt_SubscriptionEntryPointFragment() {

    lateinit var binding: FragmentSubscriptionBinding
    private val viewModel: LoyaltyViewModel by viewModels()
    private val gameViewModel: GameViewModel by viewModels()
    /**
     * Quota of the first tier benefit. It stays 0 until a loyalty result with benefits arrives,
     * and in that case the zero checks below keep the bar at 0.
     */
    private var tierQuota: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSubscriptionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
        viewModel.onEventReceived(LoyaltyViewModel.Event.OnCreateView)

        // A tap anywhere on the card opens the subscription web page.
        binding.constraintLayout.setSingleClickListener(500L, ::onHomeSubscriptionClick)
    }

    override fun subscribeState() {
        viewModel.state.observe(this) {
            it?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is LoyaltyViewModel.State.OnSaldoBonusLoaded ->
                        handleSaldoBonusData(
                            event.loyaltyTierBenefit,
                            event.isWhitelister
                        )

                    else -> {
                        //  do nothing
                    }
                }

            }
        }
        gameViewModel.gameData.observe(viewLifecycleOwner, ::onGameDataUpdated)
    }

    private fun onHomeSubscriptionClick() = startActivity(
        WebviewActivity.createIntent(
            requireActivity(),
            RemoteConfigUtils.getRemoteConfig().getString("subscription_entry_point"),
            "Subscription"
        )
    )

    private fun onGameDataUpdated(gameData: GameData?) {
        if (gameData == null) return
        val gameProgress = gameData.gameProgress
        when {
            // With no progress entries, the second layout replaces the quota card.
            gameProgress.isNullOrEmpty() -> {
                binding.firstLayout.hideView()
                binding.secondLayout.setVisible()
            }
            else -> {
                binding.firstLayout.setVisible()
                binding.secondLayout.hideView()
                // Only the first progress entry is read. A status other than the three matched
                // below leaves the title and bar as they were.
                val gameStatus = gameProgress[0]?.status
                if(gameStatus == GameStatus.COMPLETED.status) {
                    binding.titleText.text = "Kuota diskon fitur Bayar sudah terpakai. Yuk, berlangganan lagi!"
                    binding.progressBar.progress = 100
                } else if(gameStatus == GameStatus.EXPIRED.status) {
                    binding.titleText.text = "Langganan sudah kedaluwarsa. Yuk, langganan lagi"
                    // The bar shows the used share as an integer percentage: quota 10 with 3
                    // remaining gives (10 - 3) * 100 / 10 = 70. The check on tierQuota avoids
                    // dividing by zero.
                    gameProgress[0]?.let { dto ->
                        binding.progressBar.progress = if (tierQuota > 0) (tierQuota - dto.remainingQuotaCount) * 100 / tierQuota else 0
                    }
                    // Only the expired case changes the bar's tint.
                    binding.progressBar.progressTintList = ContextCompat.getColorStateList(requireContext(), R.color.text_red)
                } else if(gameStatus == GameStatus.ACTIVE.status) {
                    // The used count is quota minus remaining, so quota 10 with 3 remaining gives
                    // the text "7 dari 10".
                    gameProgress[0]?.let { dto->
                        binding.titleText.text = (tierQuota - dto.remainingQuotaCount).toString() + " dari " + tierQuota + " kuota diskon fitur Bayar sudah terpakai. Yuk, pakai terus!"
                    }
                    gameProgress[0]?.let { dto ->
                        binding.progressBar.progress = if (tierQuota > 0) (tierQuota - dto.remainingQuotaCount) * 100 / tierQuota else 0
                    }
                }
            }
        }
    }

    private fun handleSaldoBonusData(
        tierBenefit: List<LoyaltyTierBenefit>?,
        isWhiteListed: Boolean
    ) {
        when {
            // A null or empty benefit list leaves tierQuota unchanged and makes no progress
            // request.
            tierBenefit == null || tierBenefit.isEmpty() -> {
            }
            else -> {
                val gameRuleId = tierBenefit[0].gameRuleName
                tierQuota = tierBenefit[0].quota
                // A blank rule name skips the request, so the card keeps whatever layout it
                // already shows.
                if (!gameRuleId.isBlank()) {
                    gameViewModel.getGameProgressData(gameRuleId)
                }
            }
        }
    }

    companion object {
        /**
         * Despite its name, this returns a new fragment instance rather than an Intent.
         */
        fun createIntent() = SubscriptionEntryPointFragment()
    }
}
