/*
 * Shows the KYC upgrade screen edge to edge. From it the user can go back, start account
 * verification or read about account levels, and each of the two actions logs an analytics event.
 * setViewBinding inflates the layout into the lateinit binding, and setupView then attaches the
 * window insets listener and three click listeners to it. setupView and the click handlers
 * therefore need setViewBinding to have run first. Both action handlers take their target URL from
 * remote config and open it in WebviewActivity.
 */
package com.garlazo.activities.kycupgrade

import com.garlazo.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityKycUpgradeBinding
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty

class KycUpgradeActivity : BaseActivity() {

    companion object {
        fun createIntent(origin: Context?, from: String): Intent {
            val intent = Intent(origin, KycUpgradeActivity::class.java)
            intent.putExtra("from", from)
            return intent
        }
    }

    private lateinit var binding: ActivityKycUpgradeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun setViewBinding() {
        // Turning off decor fitting draws the layout behind the system bars, so setupWindowInsets
        // has to pad the toolbar and root itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityKycUpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun subscribeState() {

    }

    override fun setupView() {
        setupWindowInsets()

        binding.imageView.setOnClickListener { onBackPressed() }

        binding.button.setOnClickListener { onActionClick() }

        binding.textView.setOnClickListener { onLearnAccountLevelsClick() }
    }

    /**
     * Opens the verification URL with no check, unlike the learn link, then logs
     * kyc_verification_start with the stored KYC tier as a string.
     */
    fun onActionClick() {
        startActivity(
            WebviewActivity.createIntent(
                this,
                RemoteConfigUtils.getAppConfig().accountVerificationUrl,
                getString(R.string.kyc_upgrade_text)
            )
        )
        val propBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue("entry_point", "benefit_page")
        propBuilder.putValue("currently_kyc_or_kyb_step", "KYC")
        propBuilder.putValue("kyc_tier", PaymentPrefManager.getInstance().getKycTier().toString())
        AppAnalytics.logEventWithProps("kyc_verification_start", propBuilder, true, true)
    }

    fun onLearnAccountLevelsClick() {
        // The click event below is logged even when redirectToLearnAboutAccountLevels opens
        // nothing, and the link property reads the remote config value again, so it can be empty.
        redirectToLearnAboutAccountLevels()
        val propBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue("entry_point", "benefit_page")
        propBuilder.putValue("link", RemoteConfigUtils.getRemoteConfig().getString("learn_account_levels"))
        propBuilder.putValue("kyc_tier", PaymentPrefManager.getInstance().getKycTier().toString())
        AppAnalytics.logEventWithProps("kyc:learn_kyc_clicked", propBuilder, true, true)
    }

    private fun setupWindowInsets() {
        // Pad the toolbar below the status bar and the root content inside the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The toolbar is looked up by id rather than through the binding, and when it is
            // absent only the status bar padding and icon appearance are skipped.
            val toolbar = binding.root.findViewById<View>(R.id.toolbar)
            if (toolbar != null) {
                toolbar.setPadding(toolbar.paddingLeft, insets.top, toolbar.paddingRight, toolbar.paddingBottom)
                // Setting this to false requests light-coloured status bar icons.
                WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
            }
            val root = binding.root
            // The root keeps its own top padding while its sides and bottom clear the bars; insets
            // of left 0, right 0 and bottom 48 give it padding (0, existing top, 0, 48).
            root.setPadding(insets.left, root.paddingTop, insets.right, insets.bottom)
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = true
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }


    private fun redirectToLearnAboutAccountLevels() {
        val kycLearnUrl = RemoteConfigUtils.getRemoteConfig().getString("learn_account_levels")
        // Nothing opens when the remote config value is empty or the device is offline.
        if (kycLearnUrl.isNotNullOrEmpty() && Utility.isNetworkConnected()) {
            val intent =
                WebviewActivity.createIntent(this, kycLearnUrl, title = "Ledgerly")
            startActivity(intent)
        }
    }

}
