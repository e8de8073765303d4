/*
 * Shows a home-page campaign tile built from a FragmentBodyBlock that is passed in the arguments
 * Bundle. The tile stays inert until something outside calls getTimerAndGameStatus. That call
 * picks the tile's look from the game status, starts a minute-level countdown for active
 * campaigns, and records the status. The action button's click later sends that status to
 * analytics and opens the block's first web deeplink. The countdown's CountDownTimer is kept in a
 * field so onDestroy can cancel it.
 */
package com.garlazo.activities.homepage.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.homepage.data.FragmentBodyBlock
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentHomeOnboardingCampaignTileBinding
import com.garlazo.utils.DateTimeUtils
import java.util.Locale

class HomeOnBoardingCampaignWidgetFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeOnboardingCampaignTileBinding
    /**
     * Created only by setExpiryTime and cancelled in onDestroy, so ticks stop writing into the
     * binding once the fragment is destroyed.
     */
    private var timer: CountDownTimer? = null
    private var fragmentBlock: FragmentBodyBlock? = null
    /**
     * Written by getTimerAndGameStatus and read only when the button is clicked, so a click before
     * any status arrives logs an empty status.
     */
    private var campaignStatus: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeOnboardingCampaignTileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read here rather than in setupView, so getTimerAndGameStatus only sees button labels
        // from the block after this has run.
        fragmentBlock = arguments?.getParcelable(FRAGMENT_BLOCK)

        // The block's title goes into bodyText and its subtitle into titleText, and the full
        // subtitle is shown even though the button shows only one part of it.
        binding.bodyText.text = fragmentBlock?.title.orEmpty()
        binding.titleText.text = fragmentBlock?.subtitle.orEmpty()
        binding.actionButton.setOnClickListener {
            // Both the analytics name and the deeplink come from the first element of the block's
            // data list.
            AppAnalytics.logEventWithProps(
                "homepage:campaign_click",
                AppAnalytics.PropBuilder().apply {
                    putValue("campaign_name", fragmentBlock?.data?.get(0)?.analytics_name)
                    putValue("status", campaignStatus)
                },
                true,
                true
            )
            startActivity(
                WebviewActivity.createIntent(
                    requireActivity(),
                    fragmentBlock?.data?.get(0)?.deeplink_web,
                    ""
                )
            )
        }
    }



    override fun setupView(view: View) {
        /* no-op */
    }

    override fun subscribeState() {
        /* no-op */
    }

    private fun setExpiryTime(expiredAt: String) {
        // CountDownTimer runs onTick as soon as it starts, so the footer text set just before this
        // is replaced at once. If getMillisUntil gives zero or less, onFinish runs straight away
        // and the tile is hidden.
        timer = object : CountDownTimer(DateTimeUtils.getMillisUntil(expiredAt), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates each unit. For example, 90,061,000 ms gives mins =
                // 1501, hours = 25 and days = 1, so the footer shows 01 days, 01 hours (25 % 24)
                // and 01 minutes (1501 % 60).
                val mins = millisUntilFinished / 1000 / 60
                val hours = mins / 60
                val days = hours / 24
                binding.footerText.text = String.format(Locale.getDefault(),"Berakhir dalam %02d Hari : %02d Jam : %02d Menit", days, hours % 24, mins % 60)
            }
            override fun onFinish() {
                // When the countdown reaches zero, the whole tile is hidden, not just the footer.
                timer?.cancel()
                binding.root.visibility = View.GONE
            }
        }
        timer?.start()
    }

    /**
     * Needs binding, so it may only be called after onCreateView. It should also come after
     * onViewCreated, because fragmentBlock supplies the button labels. Any status other than the
     * four listed hides the tile.
     */
    fun getTimerAndGameStatus(endTime: String,gameStatus: String){
        campaignStatus = gameStatus
        with(binding){
            when(gameStatus){
                "QUALIFIED","IN_PROGRESS" ->{
                    root.visibility = View.VISIBLE
                    footerText.setText(R.string.online_financial_statement_tile_bottom_text_active)
                    setExpiryTime(endTime)
                    // The subtitle holds two labels split by a colon: for "A:B", an active
                    // campaign shows "A" and a claimed or failed one shows "B".
                    actionButton.text = fragmentBlock?.subtitle?.split(":")?.get(0).orEmpty()
                    footerText.setBackgroundResource(R.drawable.bg_red_border_hom)
                    footerText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            com.garlazo.ui_component.R.color.red80
                        )
                    )
                    footerText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_timer, 0, 0, 0)
                }
                "CLAIMED","REWARD_FAILED" -> {
                    root.visibility = View.VISIBLE
                    footerText.setText(R.string.claim_reward_failed)
                    actionButton.text = fragmentBlock?.subtitle?.split(":")?.get(1).orEmpty()
                    footerText.setBackgroundResource(R.drawable.progress_drawable_warning)
                    footerText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_color_failed_campaign
                        )
                    )
                    footerText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_info_orange, 0, 0, 0)
                }
                else -> binding.root.visibility = View.GONE
            }
        }
    }

    companion object {
        private const val FRAGMENT_BLOCK = "fragment_block"
        /**
         * Despite its name, this returns the fragment itself with the block stored under
         * FRAGMENT_BLOCK, for onViewCreated to read back.
         */
        fun createIntent(bodyContent: FragmentBodyBlock?): HomeOnBoardingCampaignWidgetFragment {
            val homeOnBoardingCampaignWidgetFragment =
                HomeOnBoardingCampaignWidgetFragment()

            val args = Bundle()
            args.putParcelable(FRAGMENT_BLOCK, bodyContent)
            homeOnBoardingCampaignWidgetFragment.arguments = args

            return homeOnBoardingCampaignWidgetFragment
        }
    }
}
