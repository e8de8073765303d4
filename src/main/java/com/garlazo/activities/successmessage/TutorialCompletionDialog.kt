/*
 * Shows a bottom sheet with the same two choices as the profile success screen, adding a customer
 * or recording cash, but its analytics events carry the entry point "tutorial". Each button logs
 * its event, starts the target activity with a flag for whether that screen's tour is still
 * pending, and dismisses the sheet. The icon only dismisses. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.garlazo.activities.successmessage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garlazo.activities.addcustomer.detail.AddCustomerActivity
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.TutorialCompletionDialogBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.preference.OnboardingPrefManager
import com.garlazo.utils.RemoteConfigUtils

class TutorialCompletionDialog : BaseBottomSheetDialogFragment() {
    private var _binding: TutorialCompletionDialogBinding? = null
    /**
     * Throws if the binding is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val showOldForm by lazy { RemoteConfigUtils.TransactionTabConfig.shouldShowOldForm() }
    private val isExitDialogEnabled by lazy { RemoteConfigUtils.isExitDialogEnabled() }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager) {
            // Creates and shows a new instance under a fixed tag on every call. It does not check
            // whether one is already showing.
            TutorialCompletionDialog()
                .show(manager, "tutorial-completion-dialog")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TutorialCompletionDialogBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.negativeButton.setOnClickListener {
            val eventProps = AppAnalytics.PropBuilder()
            eventProps.putValue("entry_point", "tutorial")
            eventProps.putValue("exit_dialogue_enabled", isExitDialogEnabled)
            eventProps.putValue("cust_fav_pin_enabled", RemoteConfigUtils.getRemoteConfig().getBoolean("favorite_customer_enabled"))
            // Uses the same event name as the profile screen's add-customer button, and
            // entry_point tells the two sources apart.
            AppAnalytics.logEventWithProps("click_add_customer_btn", eventProps, true, true)
            val intent = Intent(context, AddCustomerActivity::class.java)
            OnboardingPrefManager.getInstance()
            intent.putExtra(
                "ShowCustomerTutorial",
                !OnboardingPrefManager.getInstance().isShown("TOUR_CUSTOMER_TAB_ADD_BTN")
            )
            startActivity(intent)
            dialog?.dismiss()
        }
        binding.positiveButton.setOnClickListener {
            val eventProps = AppAnalytics.PropBuilder()
            eventProps.putValue("entry_point", "tutorial")
            // This event sends default_category_expenses where the profile screen's cash event
            // sends exit_dialogue_enabled.
            eventProps.putValue("default_category_expenses", RemoteConfigUtils.isDefaultCategoryExpensesEnabled())
            eventProps.putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
            eventProps.putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
            AppAnalytics.logEventWithProps("cash_tab_add_cash_btn_clicked", eventProps, true, true)
            // The activity is launched only while the fragment still has a context. The sheet is
            // dismissed either way.
            context?.let {
                OnboardingPrefManager.getInstance()
                it.startActivity(
                    NewCashTransactionActivity.createIntent(
                        it,
                        true,
                        !OnboardingPrefManager.getInstance().isShown("TOUR_CASH_TAB_ADD_BTN")
                    )
                )
            }
            dialog?.dismiss()
        }
        binding.icon.setOnClickListener { dialog?.dismiss() }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not hold the destroyed view hierarchy, which can
        // outlive the view while the fragment remains.
        _binding = null
    }
}
