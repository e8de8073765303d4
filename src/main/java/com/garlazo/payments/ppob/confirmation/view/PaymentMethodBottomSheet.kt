/*
 * Lists payment methods for a payment in a bottom sheet. It reads the category, type, bank code,
 * amount and preselected method from arguments built by newInstance or Builder. On view creation
 * it takes the activity-scoped PaymentMethodViewModel and asks it for the final method list. In
 * the OUT category with no cached response, it asks for the saldo balance instead. It then hands
 * the view model's state and events to PaymentMethodSheetCallback. Choices reach the host through
 * PpobBankAccountsBsListener, taken from the attaching activity. trackWalletTopUpClick logs top-up
 * analytics and routes to the saldo screen, with this sheet acting as the Navigator for that
 * route.
 */
package com.garlazo.payments.ppob.confirmation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.PpobBankAccountsBottomSheetBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.data.model.FinproPaymentMethod
import com.garlazo.payments.ppob.confirmation.viewmodel.PaymentMethodViewModel
import com.garlazo.utils.Utilities
import com.garlazo.utils.orZero
import com.garlazo.utils.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentMethodBottomSheet : Navigator, Hilt_PaymentMethodBottomSheet() {

    private val type: String? by lazy {
        arguments?.getString("type")
    }

    internal val useSaldoReward: Boolean by lazy {
        // False when there are no arguments or the key is missing.
        arguments?.getBoolean("use_saldo_reward") ?: false
    }

    private val category: String? by lazy {
        arguments?.getString("category")
    }

    private val bankCode: String? by lazy {
        arguments?.getString("bank_code")
    }

    internal val amount: Double? by lazy {
        // Bundle.getDouble returns 0.0 for a missing key, so this is null only when there are no
        // arguments at all.
        arguments?.getDouble("amount")
    }

    internal val selectedPaymentMethodCode: String? by lazy {
        arguments?.getString("selected_payment_method_code")
    }

    internal var viewModel: PaymentMethodViewModel? = null

    // For analytics
    fun buildPaymentMethodProps(method: FinproPaymentMethod): AppAnalytics.PropBuilder {
        // Available and unavailable lists and reasons come from the shared view model. "bank"
        // holds the chosen method's code.
        return AppAnalytics.PropBuilder().apply {
            this.putValue("available_payment_method", viewModel?.getAvailableMethods())
            this.putValue("non_available_payment_method", viewModel?.getUnAvailableMethods())
            this.putValue("reason", viewModel?.getUnAvailableReasons())
            this.putValue("bank", method.code)
        }
    }

    @Inject
    lateinit var neuro: Neuro

    interface PpobBankAccountsBsListener {
        /**
         * Called after the user chooses a payment method
         * @param method The selected payment method
         */
        fun onPaymentMethodSelected(
            method: FinproPaymentMethod,
            amount: Double? = null,
            adminFee: Double? = null,
            analyticProperties: AppAnalytics.PropBuilder? = null
        )

        fun onUseSaldoRewardChanged(useSaldoReward: Boolean)
    }

    var listener: PpobBankAccountsBsListener? = null
    internal var binding: PpobBankAccountsBottomSheetBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement the listener, so every call through it
        // has to be null-safe.
        listener = context as? PpobBankAccountsBsListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PpobBankAccountsBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun trackWalletTopUpClick() {
        // The sheet is dismissed first; the logging and routing below still run within this same
        // call.
        dismiss()

        val propertyBuilder = AppAnalytics.PropBuilder()
        propertyBuilder.putValue("entry_point", "insufficient_balance")
        propertyBuilder.putValue("wallet", "saldo")
        // For the OUT category the type property is left out, so its event carries only the entry
        // point, wallet and balance.
        if (category != "OUT") {
            propertyBuilder.putValue("type", type)
        }
        // Null if the view model has not been set yet, which happens only in onViewCreated.
        propertyBuilder.putValue("current_wallet_balance", viewModel?.saldoBalance)
        AppAnalytics.logEventWithProps(
            "wallet_top_up_click",
            propertyBuilder,
            true,
            true
        )
        Utilities.callBureau(
            "wallet_top_up_click",
            "wallet_top_up_click"
        )

        // This fragment is passed as the Navigator, so an Intent produced by the route is started
        // through navigate. Of the two callbacks, the first does nothing. The second posts an
        // empty fragment result under ppob_saldo_top_up_request for any listener on that key.
        neuro.route(
            SourceLink(
                requireActivity(),
                "exampleapp://launch/saldo?entry_point=ppob",
            ),
            this,
            {},
            {
                setFragmentResult("ppob_saldo_top_up_request", bundleOf())
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the dialog is shown. The sheet opens fully expanded and cannot be dragged
        // or hidden by swiping. bottomSheet!! throws if the dialog has no design_bottom_sheet
        // view.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            BottomSheetBehavior.from(bottomSheet!!).apply {
                this.state = BottomSheetBehavior.STATE_EXPANDED
                this.isDraggable = false
                this.isHideable = false
            }
        }

        // The view model is activity-scoped and shared with the host activity, so a cached V2
        // response and the saldo limits persist across openings of this sheet.
        viewModel = activity?.run {
            ViewModelProvider(this).get(PaymentMethodViewModel::class.java)
        }
        // For OUT, a cached V2 response is reused together with the daily and monthly saldo
        // limits. Without one, the saldo balance is fetched first. A missing category or bank code
        // becomes an empty string, and the amount goes through orZero. Other categories pass the
        // cached response even when it is null.
        if (category == "OUT") {
            binding!!.poweredbyText.setVisible()
            val response = viewModel?.finproGetPaymentMethodsV2Response
            if (response != null) {
                viewModel?.getFinalPaymentMethod(
                    response,
                    viewModel?.dailySaldoLimit,
                    viewModel?.monthlySaldoLimit
                )
            } else {
                viewModel?.getSaldoBalance(category ?: "", bankCode ?: "", amount.orZero())
            }
        } else {
            viewModel?.getFinalPaymentMethod(viewModel?.finproGetPaymentMethodsV2Response)
        }

        // State and events are handled by the sheet's callbacks: kind 5 shows the loading state,
        // the event kind lists the methods, maps a fresh response or shows the error view.
        val onViewState = PaymentMethodSheetCallback(this, 5)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. It also
        // keeps observers from stacking up when the view is recreated.
        viewModel?.viewState?.observe(viewLifecycleOwner) { onViewState(it) }

        val onEvent = PaymentMethodSheetCallback(this, 7)
        viewModel?.observeEvent?.observe(viewLifecycleOwner) { onEvent(it) }
    }

    override fun navigate(intent: Intent) {
        // Starts, from this fragment, whatever Intent the router hands to the Navigator.
        startActivity(intent)
    }

    /**
     * Builds the sheet for an existing order: its amount and the code of the method it was paid
     * with. The host activity gives the listener when the sheet attaches.
     */
    class Builder {
        private var model: com.garlazo.payments.data.model.FinproOrderResponse? = null

        fun setModel(model: com.garlazo.payments.data.model.FinproOrderResponse?) = apply { this.model = model }

        fun setActivity(activity: androidx.fragment.app.FragmentActivity) = this

        /**
         * selectedPaymentMethodCode is the method code of the order's first payment. It is null
         * when the model, its payments or that method is missing. Category, type and bank code
         * stay null.
         */
        fun build() = newInstance(
            amount = model?.amount,
            selectedPaymentMethodCode = model?.payments?.firstOrNull()?.paymentMethod?.code
        )
    }

    companion object {
        const val TAG = "PaymentMethodBottomSheet"

        fun newInstance(
            category: String? = null,
            type: String? = null,
            bankCode: String? = null,
            amount: Double? = null,
            selectedPaymentMethodCode: String? = null,
            useSaldoReward: Boolean = false
        ) = PaymentMethodBottomSheet().apply {
            // Every value is written even when null, under the same keys the lazy properties read
            // back, and the amount is stored through orZero.
            arguments = Bundle().apply {
                putString("category", category)
                putString("type", type)
                putString("bank_code", bankCode)
                putString("selected_payment_method_code", selectedPaymentMethodCode)
                putDouble("amount", amount.orZero())
                putBoolean("use_saldo_reward", useSaldoReward)
            }
        }
    }
}
