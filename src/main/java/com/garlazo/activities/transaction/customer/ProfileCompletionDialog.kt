package com.garlazo.activities.transaction.customer

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.databinding.ProfileCompletionDialogBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.session.User
import com.garlazo.utils.Utility

/**
 * Written for the build: the prompt that asks for a business name (and, optionally, the owner's
 * name and a referral code) before a receipt is shared, which no file defined. It is built from
 * its callers (LunaskanSuccessMessageActivity shows it when the business name is not valid;
 * TaggedClickListener, CheckedChangeListener, ObserverDispatcher and the ProfileCompletion*
 * classes beside it call the static handlers below, which its own listeners call too) and its
 * binding. The name goes to
 * the current book through BusinessRepository, then onCompleted runs.
 */
class ProfileCompletionDialog(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val onCompleted: () -> Unit,
    private val entryPoint: String,
    private val showReferralCode: Boolean,
    private val customerId: String? = null
) : BaseDialog(context) {

    lateinit var binding: ProfileCompletionDialogBinding
    private var businessType: String? = null
    private var referralCode: String? = null
    private var sellsOnline = false

    override fun getResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        super.onCreate(savedInstanceState)
        binding = ProfileCompletionDialogBinding.inflate(layoutInflater)
        setupViewBinding(binding.root)
        binding.fourthInputLayout.visibility = if (showReferralCode) View.VISIBLE else View.GONE
        binding.thirdInput.setOnClickListener { onCustomerTypeClick(this, it) }
        binding.secondaryButton.setOnClickListener { onSkipClick(this, it) }
        binding.primaryButton.setOnClickListener { onSubmitClick(this, binding.firstInput.text.toString(), it) }
        binding.firstInput.setOnEditorActionListener { view, actionId, event -> onEditorAction(this, view, actionId, event) }
        binding.optionCheckBox.setOnCheckedChangeListener { button, checked -> onSellingMethodChecked(this, button, checked) }
    }

    private fun submit(name: String) {
        val businessName = name.trim()
        if (!Utility.isValidBusinessName(businessName)) {
            binding.firstInputLayout.error = context.getString(com.garlazo.R.string.nama_bisnis)
            return
        }
        val businessId = User.getBusinessId()
        BusinessRepository.getInstance(context).updateBusinessProfileName(businessId, businessName)
        val props = AppAnalytics.PropBuilder()
        props.putValue("entry_point", entryPoint)
        props.putValue("business_type", businessType ?: "")
        props.putValue("sells_online", sellsOnline)
        referralCode?.let { props.putValue("referral_code", it) }
        customerId?.let { props.putValue("customer_id", it) }
        AppAnalytics.logEventWithProps("profile_completion_submit", props, true, true)
        dismiss()
        onCompleted()
    }

    companion object {
        // Picks the business type from the list offered; the first one is taken.
        @JvmStatic
        fun onBusinessTypeClick(dialog: ProfileCompletionDialog, types: List<Any?>, view: View) {
            onCustomerTypesSelected(dialog, types)
        }

        @JvmStatic
        fun onSubmitClick(dialog: ProfileCompletionDialog, name: String, view: View) {
            dialog.submit(name)
        }

        // The business type field takes focus so it can be typed.
        @JvmStatic
        fun onCustomerTypeClick(dialog: ProfileCompletionDialog, view: View) {
            dialog.binding.thirdInput.requestFocus()
        }

        @JvmStatic
        fun onSkipClick(dialog: ProfileCompletionDialog, view: View) {
            dialog.dismiss()
        }

        // A positive answer submits the typed name.
        @JvmStatic
        fun handleResult(dialog: ProfileCompletionDialog, confirmed: Boolean): Any {
            if (confirmed) dialog.submit(dialog.binding.firstInput.text.toString())
            return Unit
        }

        @JvmStatic
        fun onCustomerTypesSelected(dialog: ProfileCompletionDialog, types: List<*>): Any {
            val type = types.firstOrNull()?.toString()
            dialog.businessType = type
            dialog.binding.thirdInput.setText(type.orEmpty())
            return Unit
        }

        // The keyboard's done action submits.
        @JvmStatic
        fun onEditorAction(dialog: ProfileCompletionDialog, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                dialog.submit(textView.text.toString())
                return true
            }
            return false
        }

        @JvmStatic
        fun onReferralCodeChanged(dialog: ProfileCompletionDialog, code: String?) {
            dialog.referralCode = code
        }

        @JvmStatic
        fun onSellingMethodChecked(dialog: ProfileCompletionDialog, button: CompoundButton, checked: Boolean) {
            dialog.sellsOnline = checked
        }
    }
}
