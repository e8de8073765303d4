/*
 * Shows a welcome screen before the business dashboard and decides whether to skip it. Two counts
 * arrive as intent extras, are kept on the view model, and are forwarded to
 * BusinessDashboardMainActivity when the user proceeds or the view model reports the welcome was
 * already seen. The companion flag isFromInfo puts the screen into a view-only mode that skips the
 * first-entry check and hides the action button, and is cleared after one use.
 */
package com.garlazo.activities.businessdashboard.view

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.databinding.ActivityProductDashboardWelcomeBinding
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDashboardWelcomeActivity : Hilt_BusinessDashboardWelcomeActivity() {
    private lateinit var binding: ActivityProductDashboardWelcomeBinding

    private val viewModel: BusinessDashboardMainViewModel by viewModels()

    override fun setViewBinding() {
        binding = ActivityProductDashboardWelcomeBinding.inflate(layoutInflater)
        // A missing extra reads as 0.0, so the dashboard is then opened with zero counts.
        viewModel.ppobCount = intent.getDoubleExtra(PPOB_COUNT, 0.0)
        viewModel.paymentCount = intent.getDoubleExtra(PAYMENT_COUNT, 0.0)
    }

    override fun setupView() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // In view-only mode the first-entry check is skipped, so a seen welcome does not redirect
        // the user away immediately.
        if (!isFromInfo) {
            viewModel.onEventReceived(BusinessDashboardMainViewModel.Event.CheckFirstTimeEntry)
        }
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                systemInsets.left,
                systemInsets.top,
                systemInsets.right,
                systemInsets.bottom
            )
            windowInsets
        }
        binding.actionButton.setSingleClickListener(500L) {
            viewModel.onEventReceived(BusinessDashboardMainViewModel.Event.OnProceedClicked)
        }
        // Tapping the illustration is routed through the view model as a back action.
        binding.illustration.setSingleClickListener(500L) {
            viewModel.onEventReceived(BusinessDashboardMainViewModel.Event.OnBackPressed)
        }
        if (isFromInfo) {
            // Clearing the flag here matters because it lives in the companion and outlives this
            // instance, so the next normal launch runs the first-entry check again.
            isFromInfo = !isFromInfo
            binding.actionButton.setGone()
        } else {
            binding.actionButton.setVisible()
        }
    }

    override fun subscribeState() {
        viewModel.state.observe(this) {
            // Each state is acted on at most once, so re-observing does not start the dashboard
            // twice.
            it?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    is BusinessDashboardMainViewModel.State.IsProductDashboardWelcomeSeen -> handleRedirection(state.isShown)

                    BusinessDashboardMainViewModel.State.ProceedToDashBoard -> handleRedirection(true)

                    BusinessDashboardMainViewModel.State.OnBackPressed -> onBackPressed()

                    else -> {}
                }
            }
        }
    }

    private fun handleRedirection(isShown: Boolean) {
        // When false, the user stays on the welcome; finish() removes it from the back stack after
        // redirecting.
        if (isShown) {
            startActivity(
                BusinessDashboardMainActivity.createIntent(this, viewModel.ppobCount, viewModel.paymentCount)
            )
            finish()
        }
    }

    companion object {
        const val PPOB_COUNT = "PPOB_COUNT"
        const val PAYMENT_COUNT = "PAYMENT_COUNT"
        var isFromInfo = false

        fun createIntent(origin: Context?, ppobCount: Double?, paymentCount: Double?): Intent {
            val intent = Intent(origin, BusinessDashboardWelcomeActivity::class.java)
            intent.putExtra(PPOB_COUNT, ppobCount)
            intent.putExtra(PAYMENT_COUNT, paymentCount)
            return intent
        }
    }
}
