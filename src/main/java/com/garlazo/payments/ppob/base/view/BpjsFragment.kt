/*
 * Collects a BPJS customer number, an optional phone number and a month, then asks BpjsViewModel
 * to add a bill to the cart. Input reaches the cart by two paths. One is a tap on the check
 * button. The other is a prefill from fragment arguments or from a profile chosen in the embedded
 * recent-and-favourite list, which fills the fields and clicks that button itself. Picking a month
 * sets monthNumber and resubmits when a customer number is already present. The view model's
 * events and view state drive the loading bar and the server-error sheet, and all UI access goes
 * through a binding that exists only between onCreateView and onDestroyView.
 */
package com.garlazo.payments.ppob.base.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentBpjsBinding
import com.garlazo.payments.PaymentContactActivity
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.widget.ErrorBottomSheet
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.viewmodel.BpjsViewModel
import com.garlazo.ui_component.utils.isNotNullOrEmpty
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BpjsFragment : Hilt_BpjsFragment(), MonthListDialog.ICommunicator,
    RecentAndFavouriteFragment.IRecentAndFavCommunicator, PpobBillDetailsBottomSheet.PpobBillDetailsBsListener {

    /**
     * Non-null only while the view exists; every binding!! below assumes it is called inside that
     * window.
     */
    var binding: FragmentBpjsBinding? = null
    var orderResponse: FinproOrderResponse? = null
    /**
     * Stays null until a month is picked or prefilled, so a request sent before that carries a
     * null month.
     */
    private var monthNumber: Int? = null

    private var recentAndFavFragment: RecentAndFavouriteFragment? = null

    private val billerCode = "BPJS"
    val serviceName = "BPJS"
    val viewModel: BpjsViewModel by viewModels()

    private val pendingAction by lazy { arguments?.getString("FROM") }
    /**
     * The argument values are read on first use, and a missing argument becomes an empty string
     * rather than null.
     */
    private val initialCustomerNumber by lazy { arguments?.getString("ACCOUNT_NUMBER") ?: "" }
    private val initialPhone by lazy { arguments?.getString("PHONE_NUMBER") ?: "" }
    private val initialMonth by lazy { arguments?.getString("MONTH") ?: "" }

    /**
     * One launcher serves the contact and customer lists, so a RESULT_OK from either screen
     * closes the host activity with RESULT_OK. It is registered when the fragment is
     * constructed because result launchers must be registered before the fragment is started.
     */
    internal val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBpjsBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The text listener is detached before the binding is dropped.
        binding?.inputView2?.removeTextChanged()
        binding = null
    }

    override fun setupView(view: View) {
        with(binding!!) {
            // When the view is recreated, the child list already sits in flNotice, so it is reused
            // instead of being added a second time.
            val existing = childFragmentManager.findFragmentById(flNotice.id) as? RecentAndFavouriteFragment
            val fragment = existing ?: RecentAndFavouriteFragment.newInstance(billerCode)
            if (existing == null) childFragmentManager.beginTransaction().add(flNotice.id, fragment).commit()
            this@BpjsFragment.recentAndFavFragment = fragment
            // The month picker is a dialog; onMonthSelected takes its choice.
            inputView.setDropDownDrawable { BpjsFragmentAction(this@BpjsFragment, 0).invoke() }
            inputView2.onTextChanged { text ->
                imageView5.isVisible = text.isNotBlank()
                button2.isVisible = text.isNotBlank()
                // Clearing the customer number also clears the phone field, so a stale phone is
                // never paired with a new customer.
                if (text.isBlank()) {
                    inputView3.setText("")
                }
            }

            inputView3.onTextChanged { text ->
                if (text.isNotBlank() && text.length < 10) {
                    inputView3.setErrorMessage(inputView3.context.getString(R.string.b_bpjs_enternumber))
                } else
                    inputView3.setSuccessState("")
                // The button needs a non-blank customer number and a phone of 10 or more
                // characters.
                button2.isVisible =
                    inputView2.text.isNotBlank() && text.isNotBlank() && text.length >= 10
            }
            imageView5.setSingleClickListener(500L) {
                // The click can arrive after the fragment is detached, so the launch is skipped
                // when there is no host.
                if (isAdded) {
                    if (activity != null)
                        resultLauncher.launch(
                            PaymentContactActivity.createIntent(
                                requireContext(), null, "ppob_bpjs"
                            )
                        )
                }
            }
            button2.setSingleClickListener(500L) {
                // The cart is reached only when the validation check returns false.
                if (!viewModel.checkCustomerNumberValidation(inputView2.text, requireContext())) {
                    submitToCart()
                }
            }

            if (initialCustomerNumber.isNotNullOrEmpty()) {
                prefill(
                    initialCustomerNumber,
                    initialMonth,
                    initialPhone
                )
            }
        }

    }


    override fun subscribeState() {
        with(viewModel) {
            // The cart's order opens the bill details sheet; server, internet and input errors.
            observeEvent.observe(viewLifecycleOwner, BpjsStateObserver(this@BpjsFragment, 0))

            getViewState().observe(viewLifecycleOwner) {
                it?.let { viewState ->

                    binding?.progress?.isVisible =
                        viewState.showLoading && !viewState.isBtnLoading

                    when {
                        // Only the server-error flag is handled here, and any other state leaves
                        // the screen unchanged.
                        viewState.serverError -> ErrorBottomSheet.newInstance(
                            ErrorBottomSheet.Companion.ApiErrorType.SERVER_ERROR, viewState.serverErrorMessage, null, null
                        ).show(childFragmentManager, ErrorBottomSheet::class.java.name)
                        else -> {}
                    }
                }
            }
        }
    }

    fun trackBillCheck(reason: String) {
        val props = AppAnalytics.PropBuilder().apply {
            putValue("id", binding!!.inputView2.text)
            putValue("phone_filled", binding!!.inputView3.text.isNotEmpty())
            putValue("month", binding!!.inputView.text)
            putValue("type", "ppob_bpjs")
            // A blank reason is logged as a success, and any other reason is logged as a failure
            // together with that reason.
            putValue(
                "status", if (reason.isBlank()) {
                    "success"
                } else "STATUS_FAILED"
            )
            putValue(
                "reason", reason
            )
        }
        AppAnalytics.logEventWithProps(
            "ppob_bill_check_clicked",
            props, true, true
        )
    }

    private fun submitToCart() {
        // The request reads the fields as they are at call time, together with the last stored
        // monthNumber.
        viewModel.addToCart(
            FinproAddCartRequest(
                "",
                beneficiary = FinproBeneficiary(
                    billerCode,
                    "",
                    binding!!.inputView2.text,
                    binding!!.inputView3.text
                ),
                month = monthNumber,
                userType = "TREATMENT"
            )

        )
    }

    private fun prefill(id: String, month: String, phone: String) {
        binding!!.run {
            inputView2.setVisible()
            inputView3.setVisible()
            imageView5.setVisible()
            button2.setVisible()
            inputView2.text = id
            inputView.text = month
            inputView3.text = phone
            // The stored month is one more than the value DateTimeUtils.getMonthIndex returns for
            // the given text.
            monthNumber = DateTimeUtils.getMonthIndex(month) + 1
            // This runs the button's own listener, so a prefilled screen goes straight to
            // validation and, when that passes, to the cart.
            button2.callOnClick()
        }
    }

    override fun onMonthSelected(selectedMonth: String) {
        // monthNumber is updated before submitting, so the resubmitted request carries the newly
        // picked month.
        monthNumber = DateTimeUtils.getMonthIndex(selectedMonth) + 1
        // With no customer number yet, picking a month only reveals the rest of the form.
        if (binding!!.inputView2.text.isNotBlank() &&
            !viewModel.checkCustomerNumberValidation(binding!!.inputView2.text, requireContext())
        ) {
            submitToCart()
        }
        binding!!.inputView.text = selectedMonth
        binding!!.inputView2.setVisible()
        binding!!.inputView3.setVisible()
        binding!!.imageView5.setVisible()
        binding!!.button2.setVisible()
    }

    override fun onProfileSelected(profilesItem: ProfilesItem) {
        val customerId = profilesItem.details?.accountNumber.orEmpty()
        // The month already on screen is kept, and only the customer and phone come from the
        // chosen profile.
        val month = binding!!.inputView.text.toString()
        prefill(customerId, month, profilesItem.details?.phoneNumber.orEmpty())
    }

    override fun onBillDetailsAction() {
        // The list is refreshed after an action in the bill-details sheet so that it shows the
        // latest payments.
        recentAndFavFragment?.refreshPaymentList()
    }
}
