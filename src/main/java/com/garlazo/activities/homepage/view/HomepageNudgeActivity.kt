/*
 * Shows a full-screen upgrade nudge whose content, buttons and analytics depend on two intent
 * extras: a verification status and an entry source. createIntent writes both extras. onCreate
 * reads them back, folds the status into NON_KYC, ADVANCED or SUPREME, and passes it to updateUI,
 * which wires the bottom buttons and fills the banner. The same status also routes subtitle taps
 * through onNudgeClick. setupView installs the insets listener that pads the edge-to-edge root set
 * up in setViewBinding.
 */
package com.garlazo.activities.homepage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.kycupgrade.KycUpgradeActivity
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.HomepageNudgeLayoutBinding
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class HomepageNudgeActivity : BaseActivity() {

    companion object {
        /**
         * Extra key for the status; createIntent and onCreate must use the same key, whatever its
         * text.
         */
        private const val STATUS = "string"
        private const val FROM = "from"
        private const val NON_KYC = "NON_KYC"
        private const val ADVANCED = "ADVANCED"
        private const val SUPREME = "SUPREME"
        /**
         * Entry-source values compared against the from extra; any other source, null included,
         * takes the QRIS path.
         */
        private const val BAYAR = "Bayar"
        private const val TAGIH = "Tagih"
        private const val QRIS = "QRIS"

        /**
         * Builds the intent that carries the source and the status. A status string other than
         * NON_KYC or ADVANCED still opens the screen, but in the SUPREME layout.
         */
        fun createIntent(origin: Context?, from: String, status: String): Intent {
            return Intent(origin, HomepageNudgeActivity::class.java).apply {
                putExtra(FROM, from)
                putExtra(STATUS, status)
            }
        }
    }

    private var from: String? = null

    private lateinit var binding: HomepageNudgeLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read with null-tolerant calls, so a missing value arrives as null.
        var status: String? = intent?.getStringExtra(STATUS)
        from = intent?.getStringExtra(FROM)
        // Normalizes the status. Anything except NON_KYC or ADVANCED, such as null or BASIC,
        // becomes SUPREME, so updateUI and onNudgeClick only ever see these three values.
        status = when (status) {
            NON_KYC -> NON_KYC
            ADVANCED -> ADVANCED
            else -> SUPREME
        }
        // updateUI reads binding, so setViewBinding must already have inflated it; the normalized
        // status is captured by the subtitle listener below.
        updateUI(status,from)
        binding.subtitle.setOnClickListener { onNudgeClick(status, it) }
    }

    /**
     * Opens the next upgrade step for a subtitle tap and logs kyc:learn_kyc_benefits_clicked with
     * the step and the current KYC tier. SUPREME matches no branch, so a tap does nothing.
     */
    internal fun onNudgeClick(status: String?, view: View) {
                 val context: Context = this@HomepageNudgeActivity
                when (status) {
                    NON_KYC -> {
                        startActivity(KycUpgradeActivity.createIntent(context,"HomepageNudgeActivity"))
                        val props = AppAnalytics.PropBuilder()
                        props.putValue("current_step", "KYC")
                        props.putValue("kyc_tier",PaymentPrefManager.getInstance().getKycTier().toString())
                        AppAnalytics.logEventWithProps("kyc:learn_kyc_benefits_clicked", props, true, true)
                    }
                    // ADVANCED stays on this screen and opens the KYC/KYB bottom sheet, which is
                    // logged as the KYB step.
                    ADVANCED -> {
                        PaymentUtils.showKycKybBottomSheet(supportFragmentManager,"homepage")

                        val props = AppAnalytics.PropBuilder()
                        props.putValue("current_step", "KYB")
                        props.putValue("kyc_tier",PaymentPrefManager.getInstance().getKycTier().toString())
                        AppAnalytics.logEventWithProps("kyc:learn_kyc_benefits_clicked", props, true, true)

                    }
                }
    }

    override fun setViewBinding() {
        // Content is drawn edge to edge, so the system-bar insets are applied by hand in
        // setupWindowInsets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = HomepageNudgeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        setupWindowInsets()
    }

    private fun setupWindowInsets() = ViewCompat.setOnApplyWindowInsetsListener(
        binding.root
    ) { v, windowInsets ->
        // apply the window insets as padding of the root view
        val insets = windowInsets.getInsets(7)
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // Light status-bar and navigation-bar appearance is reapplied on every insets dispatch.
        WindowInsetsControllerCompat(
            this.window,
            this.window.decorView
        ).setAppearanceLightStatusBars(true)
        WindowInsetsControllerCompat(this.window, this.window.decorView).setAppearanceLightNavigationBars(true)
        // Returning the insets unconsumed lets child views still receive them.
        windowInsets
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Opens the account-verification web page from remote config and logs kyc_verification_start
     * as the KYC step; onKybVerifyClick differs only in logging KYB.
     */
    private fun onKycVerifyClick(view: View) {
        startActivity(WebviewActivity.createIntent(this, RemoteConfigUtils.getAccountVerificationConfig().accountVerificationUrl, getString(R.string.webview_title_kyc_verification)))
        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", "landing_page")
        props.putValue("currently_kyc_or_kyb_step", "KYC")
        props.putValue("kyc_tier",PaymentPrefManager.getInstance().getKycTier().toString())
        AppAnalytics.logEventWithProps("kyc_verification_start", props, true, true)

    }

    private fun onKybVerifyClick(view: View) {
        startActivity(WebviewActivity.createIntent(this, RemoteConfigUtils.getAccountVerificationConfig().accountVerificationUrl, getString(R.string.webview_title_kyc_verification)))
        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", "landing_page")
        props.putValue("currently_kyc_or_kyb_step", "KYB")
        props.putValue("kyc_tier",PaymentPrefManager.getInstance().getKycTier().toString())
        AppAnalytics.logEventWithProps("kyc_verification_start", props, true, true)
    }
    /**
     * Sets up the bottom buttons and the banner for a normalized status and an entry source. The
     * primary button always closes the screen. The secondary button only gets a listener for
     * NON_KYC or ADVANCED, so SUPREME sets none here and logs no landing-page view.
     */
    fun updateUI(status: String, from: String?){
        val bottomLayout = binding.bottomLayout
        bottomLayout.primaryButton.setOnClickListener { onCloseClick(it) }
        if(status == NON_KYC){
            // NON_KYC hides the first item and sends the secondary button to KYC verification.
            bottomLayout.firstItem.root.setGone()
            bottomLayout.secondaryButton.setOnClickListener { onKycVerifyClick(it) }
            val props = AppAnalytics.PropBuilder()
            props.putValue("entry_point", "homepage")
            // Maps the source to a benefit: Bayar gives payment_out, Tagih gives payment_in, and
            // anything else, null included, gives qris.
            props.putValue("benefit", if (from == BAYAR) "payment_out" else if (from == TAGIH) "payment_in" else "qris")
            props.putValue("currently_kyc_or_kyb_step", "KYC")
            props.putValue("kyc_tier", PaymentPrefManager.getInstance().getKycTier().toString())
            AppAnalytics.logEventWithProps("kyc_landing_page_view", props, true, true)
        }
        else if(status == ADVANCED){
            // ADVANCED shows both items. The second gets an off icon and loses its first text, and
            // the first is marked as a priority-account upgrade not yet done.
            val secondItem = bottomLayout.secondItem
            secondItem.root.setVisible()
            val firstItem = bottomLayout.firstItem
            firstItem.root.setVisible()
            secondItem.root.background = secondItem.root.context?.let { ContextCompat.getDrawable(it, R.drawable.bg_neutral10_1dp_border_rounded_corner_10) };

            secondItem.secondImage.setImageDrawable(AppCompatResources.getDrawable(secondItem.secondImage.context, R.drawable.ic_business_account_brief_case_off));
            secondItem.thirdImage.setImageDrawable(AppCompatResources.getDrawable(secondItem.secondImage.context, R.drawable.ic_text_down_arrow));
            secondItem.firstText.setGone();

            firstItem.secondImage.setImageDrawable(AppCompatResources.getDrawable(secondItem.secondImage.context, R.drawable.ic_business_account_brief_case_on));
            firstItem.firstImage.setImageDrawable(AppCompatResources.getDrawable(firstItem.secondImage.context, R.drawable.ic_business_account_brief_case));
            firstItem.secondText.text = "Upgrade Akun Prioritas";
            firstItem.firstText.text = "Belum upgrade";
            bottomLayout.secondaryButton.setOnClickListener { onKybVerifyClick(it) }
            val props = AppAnalytics.PropBuilder()
            props.putValue("entry_point", "homepage")
            props.putValue("benefit", if (from == BAYAR) "payment_out" else if (from == TAGIH) "payment_in" else "qris")
            props.putValue("currently_kyc_or_kyb_step", "KYB")
            props.putValue("kyc_tier", PaymentPrefManager.getInstance().getKycTier().toString())
            AppAnalytics.logEventWithProps("kyc_landing_page_view", props, true, true)


        }
        // Banner content depends on the source alone, whatever the status, and follows the same
        // three-way split as the benefit mapping, with QRIS as the fallback.
        val isBayar = from == BAYAR;
        val description = binding.description
        val title = binding.title
        val image = binding.image
        if (isBayar) {
            image.setImageDrawable(AppCompatResources.getDrawable(image.context, R.drawable.pay_upgrade))
            description.text = "Atur komisimu tiap bantu pelanggan bayar ke bank manapun dengan biaya admin rendah dan limit hingga Rp1 Miliar/hari."
            title.text = "Upgrade Akun, Nikmati Fiturnya"

        }else if (from == TAGIH) {
            image.setImageDrawable(AppCompatResources.getDrawable(image.context, R.drawable.tagih))
            description.text = "Kirim link tagihan dengan Virtual Account ke pelanggan supaya pelanggan bayar dari mana saja."
            title.text = "Tagih pembayaran secara digital"
        }
        else {
            image.setImageDrawable(AppCompatResources.getDrawable(image.context, R.drawable.qris_upgrade))
            description.text = "Tanpa perlu uang tunai, pelanggan bayarnya tinggal scan aja."
            title.text = "Terima pembayaran pakai QRIS"
        }

    }


    override fun subscribeState() {
    }
}
