/*
 * Renders an edge-to-edge success screen that offers two follow-up actions, adding a customer or
 * recording a cash transaction, both tagged with the entry point "profile". Each button logs an
 * analytics event that includes remote-config flags, opens its target screen with a flag for
 * whether that screen's tour is still pending, and then finishes this activity. Because the window
 * no longer fits system windows, an insets listener on the content view pads it by the system bar
 * sizes and switches the bars to light appearance.
 */
package com.garlazo.activities.successmessage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivityProfileSuccessMessageBinding
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.utils.RemoteConfigUtils

class ProfileSuccessMessageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileSuccessMessageBinding
    private val showOldForm by lazy { RemoteConfigUtils.TransactionTabConfig.shouldShowOldForm() }

    /**
     * Lazy, so the remote config is read on the first button click and that value is reused for
     * the rest of this instance's life.
     */
    private val isExitDialogEnabled by lazy { RemoteConfigUtils.isExitDialogEnabled() }

    /**
     * Applies the system bar sizes as padding so that content is not hidden under the status or
     * navigation bar. Light appearance gives dark bar icons for a light background. The insets are
     * returned unchanged, so child views still receive them.
     */
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        view.setPadding(
            systemBarsInsets.left,
            systemBarsInsets.top,
            systemBarsInsets.right,
            systemBarsInsets.bottom
        )
        WindowInsetsControllerCompat(window, window.decorView)
            .setAppearanceLightStatusBars(true)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = true
        return windowInsets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileSuccessMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Tapping the success icon acts the same as the back button.
        binding.successIcon.setOnClickListener { onBackPressed() }
        // Draws behind the system bars. setupWindowInsets, called next, supplies the padding that
        // offsets this.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setupWindowInsets()
        binding.secondaryButton.setOnClickListener {
            val eventProps = AppAnalytics.PropBuilder()
            eventProps.putValue("entry_point", "profile")
            eventProps.putValue("exit_dialogue_enabled", isExitDialogEnabled)
            eventProps.putValue("cust_fav_pin_enabled", RemoteConfigUtils.getRemoteConfig().getBoolean("favorite_customer_enabled"))
            AppAnalytics.logEventWithProps("click_add_customer_btn", eventProps, true, true)
            val intent = Intent(this, AddCustomerActivity::class.java).apply {
                OnboardingPrefManager.getInstance()
                // True only while the customer-tab add-button tour is not marked as shown, so
                // AddCustomerActivity can show its tutorial the first time.
                putExtra(
                    "ShowCustomerTutorial",
                    !OnboardingPrefManager.getInstance().isShown("TOUR_CUSTOMER_TAB_ADD_BTN")
                )
            }
            startActivity(intent)
            // Finishing removes this screen from the back stack, so back from the customer screen
            // does not return here.
            finish()
        }
        binding.primaryButton.setOnClickListener {
            val eventProps = AppAnalytics.PropBuilder()
            eventProps.putValue("entry_point", "profile")
            eventProps.putValue("exit_dialogue_enabled", isExitDialogEnabled)
            eventProps.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
            eventProps.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
            AppAnalytics.logEventWithProps("cash_tab_add_cash_btn_clicked", eventProps, true, true)
            OnboardingPrefManager.getInstance()
            startActivity(
                NewCashTransactionActivity.createIntent(
                    this,
                    true,
                    !OnboardingPrefManager.getInstance().isShown("TOUR_CASH_TAB_ADD_BTN")
                )
            )
            finish()
        }
    }

    private fun setupWindowInsets() {
        // Attaches the listener to the content frame that setContentView filled above. The !!
        // throws if that view is missing.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)!!) { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }
    }
}
