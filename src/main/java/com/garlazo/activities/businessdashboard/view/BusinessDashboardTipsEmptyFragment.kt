/*
 * Shows up to four tip cards for a business dashboard with no data, each pairing a help page with
 * a shortcut into a feature. setTextTips fills each card's text and illustration, reveals cards
 * from stored transaction counts and feature preferences, and then calls onClickEvent to attach
 * listeners. Action buttons open help pages in WebviewActivity, while title texts launch the
 * utang, transaction, PPOB or payment screens. The payment shortcut goes through the injected
 * Neuro router, which hands intents back through navigate, and any routing error falls back to
 * opening PaymentOutActivity directly.
 */
package com.garlazo.activities.businessdashboard.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.addcustomer.detail.CustomerActivity
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.FragmentProductDashboardTipsEmptyBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.core.view.PaymentOutActivity
import com.garlazo.payments.deeplink.handler.PaymentCheckoutSignalHandler
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class BusinessDashboardTipsEmptyFragment : Hilt_BusinessDashboardTipsEmptyFragment(), Navigator {

    /**
     * Assigned in onCreateView; setTextTips and onClickEvent read it, so they must run only after
     * the view is inflated or the lateinit access throws.
     */
    lateinit var binding: FragmentProductDashboardTipsEmptyBinding
    private val viewModel : BusinessDashboardMainViewModel by activityViewModels()
    /**
     * Nothing in this class changes it from 0, so the selling-tab comparison in
     * openTransactionScreen always uses 0.
     */
    private var transCount = 0
    /**
     * Starts true and is cleared after the first legacy transaction launch, so only that first
     * launch carries the from_dbu extra.
     */
    private var fromDailyBusiness: Boolean = true

    /**
     * Injected by Hilt and used only by routeBusinessOutPayment to resolve the checkout link.
     */
    @Inject
    lateinit var neuro: Neuro

    override fun setupView(view: View) {
        setTextTips()
    }

    override fun subscribeState() {

    }

    /**
     * Navigator callback: routeBusinessOutPayment passes this fragment to Neuro, which supplies
     * the resolved intent here.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }

    fun setTextTips() {
        binding.sectionTwoState.descriptionText.text = this.getString(R.string.non_exist_business_dashboard_tips_two_title)
        binding.sectionTwoState.footerText.text = this.getString(R.string.non_exist_business_dashboard_tips_two_desc)
        binding.sectionTwoState.illustration.setImageResource(R.drawable.ic_product_dashboard_tip_two_illustration)


        binding.sectionOneState.descriptionText.text = this.getString(R.string.non_exist_business_dashboard_tips_one_title)
        binding.sectionOneState.footerText.text = this.getString(R.string.non_exist_business_dashboard_tips_one_desc)
        binding.sectionOneState.illustration.setImageResource(R.drawable.ic_product_dashboard_tip_one_illustration)


        binding.sectionThreeState.descriptionText.text = this.getString(R.string.non_exist_business_dashboard_tips_three_title)
        binding.sectionThreeState.footerText.text = this.getString(R.string.non_exist_business_dashboard_tips_three_desc)
        binding.sectionThreeState.illustration.setImageResource(R.drawable.ic_product_dashboard_tip_three_illustration)


        binding.sectionFourState.descriptionText.text = this.getString(R.string.non_exist_business_dashboard_tips_four_title)
        binding.sectionFourState.footerText.text = this.getString(R.string.non_exist_business_dashboard_tips_four_desc)
        binding.sectionFourState.illustration.setImageResource(R.drawable.ic_product_dashboard_tip_four_illustration)

        // Counts include deleted records, so a user who created and then deleted every cash
        // transaction still has a count above 0 and does not get card three.
        val hideTransaction = TransactionRepository.getInstance(context).getCashTransactionCountWithDeletedRecords() == 0
        val hideUtang = TransactionRepository.getInstance(activity).getUtangTransactionCountWithDeletedRecords() == 0
        val canShowBrickFirstTime = !FeaturePrefManager.getInstance().preferences.getBoolean("brick_integrated_first_time", false) &&
            RemoteConfigUtils.getRemoteConfig().getBoolean("should_show_auto_record_feature")
        // Defaults to true, so the PPOB card is revealed when the preference was never written.
        // The payment preference below defaults to false.
        val hidePpobCard = FeaturePrefManager.getInstance().preferences.getBoolean("business_dashboard_ppob_product", true)
        Log.e("hidePpobCard", "$hidePpobCard")
        val hidePaymentCard = FeaturePrefManager.getInstance().preferences.getBoolean("business_dashboard_payment", false)

        // Despite the hide prefix, a true value reveals the card. For example, an utang count of 0
        // gives hideUtang = true, so section four and its state view are set visible. No branch
        // here sets a card to gone.
        if (hideUtang) {
            binding.sectionFour.visibility = View.VISIBLE
            binding.sectionFourState.root.visibility = View.VISIBLE
        }
        if (hideTransaction) {
            binding.sectionThree.visibility = View.VISIBLE
            binding.sectionThreeState.root.visibility = View.VISIBLE
        }
        if (hidePpobCard) {
            binding.sectionTwo.visibility = View.VISIBLE
            binding.sectionTwoState.root.visibility = View.VISIBLE
        }
        if (hidePaymentCard) {
            binding.sectionOne.visibility = View.VISIBLE
            binding.sectionOneState.root.visibility = View.VISIBLE
        }


        // Listeners are attached to all four cards whether or not they were revealed.
        onClickEvent()
    }

    /**
     * Each card has two targets: the action button opens help and the title opens the feature.
     * Section four is utang, three is transactions, two is PPOB and one is payment.
     */
    fun onClickEvent() {
        binding.sectionFourState.actionButton.setOnClickListener { openUtangHelp() }
        binding.sectionThreeState.actionButton.setOnClickListener { openTransactionHelp() }
        binding.sectionOneState.actionButton.setOnClickListener { openPaymentHelp() }
        binding.sectionTwoState.actionButton.setOnClickListener { openPpobHelp() }


        binding.sectionFourState.titleText.setOnClickListener { openCustomerScreen() }
        binding.sectionThreeState.titleText.setOnClickListener { openTransactionScreen() }
        binding.sectionTwoState.titleText.setOnClickListener {  openPpobPulsa() }
        binding.sectionOneState.titleText.setOnClickListener {  routeBusinessOutPayment() }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater rather than the inflater parameter.
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentProductDashboardTipsEmptyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Opens the help page in WebviewActivity with the URL and a screen title; the other help
     * openers follow the same pattern.
     */
    private fun openPpobHelp() {
        startActivity(
            WebviewActivity.createIntent(
                requireContext(),
                "https://help-center.example/hc/id-id/categories/4404214983055",
                "PPOB"
            )
        )
    }

    private fun openUtangHelp() {
        startActivity(
            WebviewActivity.createIntent(
                requireContext(),
                "https://help-center.example/hc/id-id/categories/4404306776847--Fitur-Utang",
                "Utang"
            )
        )

    }

    private fun openTransactionHelp() {
        startActivity(
            WebviewActivity.createIntent(
                requireContext(),
                "https://help-center.example/hc/id-id/categories/4404306777359--Fitur-Transaksi",
                "Transaksi"
            )
        )
    }

    private fun openPaymentHelp() {
        startActivity(
            WebviewActivity.createIntent(
                requireContext(),
                "https://help-center.example/hc/id-id/articles/4404448885135",
                "Payment"
            )
        )
    }


    /**
     * Logs the try-new-feature event tagged with the utang feature, then opens CustomerActivity
     * with transaction_type -1 and the business dashboard flag.
     */
    private fun openCustomerScreen() {
        AppAnalytics.trackEvent(
            "BD_try_new_feature",
            mapOf("entry_point" to "BD", "feature" to "utang"),
            true,
            true
        )
        val intent = Intent(activity, CustomerActivity::class.java)
        intent.putExtra("transaction_type", -1)
        intent.putExtra( "show_business_dashboard", true )
        startActivity(intent)
    }

    private fun openTransactionScreen() {
        // Remote config picks between the plain launch and the legacy launch, which carries extra
        // flags.
        val isTransactionQEV2Enabled = RemoteConfigUtils.TransactionTabConfig.isTransactionQEV2Enabled()
        val showPreviousTab = RemoteConfigUtils.getRemoteConfig().getBoolean("show_previous_transaksi")
        AppAnalytics.trackEvent(
            "BD_try_new_feature",
            mapOf("entry_point" to "BD", "feature" to "transaksi"),
            true,
            true
        )
        // With the flag on, the activity opens with no extras at all, and fromDailyBusiness is
        // left unchanged.
        if (isTransactionQEV2Enabled) {
            this@BusinessDashboardTipsEmptyFragment.startActivity(
                NewCashTransactionActivity.createIntent(context)
            )
        } else {
            // For example, a threshold of 5 gives 0 < 5 = true, so the selling tab is preselected.
            // A threshold of 0 or less gives false.
            val showSellingTab = transCount < RemoteConfigUtils.getRemoteConfig().getLong("sales_onboarding_threshold")
            this@BusinessDashboardTipsEmptyFragment.startActivity(
                NewCashTransactionActivity.createIntent(context).also {
                    // TRX_TYPE is a boolean. When show_previous_transaksi is on, it is taken from
                    // the stored transaction type in AppConfigManager; otherwise it is the
                    // threshold result.
                    it.putExtra(
                        "TRX_TYPE",
                        if (showPreviousTab)
                            AppConfigManager.getInstance().isTransactionType else showSellingTab
                    )
                    it.putExtra("show_intro", false)
                    it.putExtra( "show_business_dashboard", true )
                    if (fromDailyBusiness) {
                        it.putExtra("from_dbu", true)
                    }
                }
            )
            // Cleared after the launch, so a second tap in the same fragment instance omits
            // from_dbu.
            fromDailyBusiness = false


        }
    }

    /**
     * Routes a checkout URL built with direction "OUT" and source "BD". Success needs no work here
     * because Neuro calls navigate, and failures go to handleRouteError.
     */
    private fun routeBusinessOutPayment() {
        neuro.route(
            SourceLink(
                requireActivity(),
                PaymentCheckoutSignalHandler.buildCheckoutUrl(
                    null,
                    "OUT",
                    "BD"
                )
            ),
            this,
            {},
            { handleRouteError(it) }
        )
    }

    /**
     * Records the throwable to Crashlytics and then launches PaymentOutActivity without a
     * customer.
     */
    internal fun handleRouteError(it: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(it)
                // Fall back to opening the payment-out screen directly
                val intent = Intent(requireContext(), PaymentOutActivity::class.java)
                // The casts choose among putExtra overloads, because a bare null would be
                // ambiguous. Both extras are stored as null.
                intent.putExtra("customerId", null as String?)
                intent.putExtra("customerBalance", null as Serializable?)
                startActivity(intent)
    }

    /**
     * createPpobIntent may return null, and in that case the safe call skips startActivity and
     * nothing opens.
     */
    private fun openPpobPulsa() {
        PpobUtils.createPpobIntent(
            childFragmentManager,
            requireContext(),
            "PULSA"
        )
            ?.let(
                :: startActivity
            )
    }

    companion object {
        private const val PRODUCT_DASHBOARD_TIPS_EMPTY_FRAGMENT = "product_dashboard_tips_empty_fragment"

        /**
         * Despite its name, this returns a new fragment instance with an empty arguments bundle,
         * not an Intent.
         */
        fun createIntent() = BusinessDashboardTipsEmptyFragment().apply {
            arguments = Bundle()
        }
    }
}
