/*
 * Runs the internet and cable TV bill form. A product picked from PpobBillersDialog, or a profile
 * picked in the embedded RecentAndFavouriteFragment, fills the three inputs, and submit sends them
 * to InternetAndTvCableViewModel.checkBill. Results come back through the two
 * InternetAndTvCableObserver instances registered in subscribeState. All view access goes through
 * binding, which exists only between onCreateView and onDestroyView, and navigation arguments can
 * prefill the form and start a check at once.
 */
package com.garlazo.payments.ppob.base.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentInternetAndTvCableBinding
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.viewmodel.InternetAndTvCableViewModel
import com.garlazo.ui_component.utils.isNotNullOrEmpty
import com.garlazo.utils.InputUtils
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible

class InternetAndTvCableFragment: BaseFragment(), com.garlazo.payments.ppob.base.view.PpobBillersDialog.ICommunicator,
    com.garlazo.payments.ppob.base.view.RecentAndFavouriteFragment.IRecentAndFavCommunicator,
    PpobBillDetailsBottomSheet.PpobBillDetailsBsListener {
    companion object {}

    private var _binding: FragmentInternetAndTvCableBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks such as
     * trackBillCheck and addToCart rely on the view still existing.
     */
    val binding get() = _binding!!
    var selectedProduct: PpobProduct? = null
    var biller: Biller? = null
    var orderResponse: FinproOrderResponse? = null
    var recentAndFavouriteFragment: RecentAndFavouriteFragment? = null
    val viewModel by viewModels<InternetAndTvCableViewModel>()
    /**
     * Each argument is read once, on first use; a missing key yields an empty string, or false for
     * auto.
     */
    private val initialSelectedBillerCode: String by lazy { arguments?.getString("biller_code") ?: "" }
    private val initialCustomerNumber: String by lazy { arguments?.getString("cust") ?: "" }
    private val initialPhoneNumber: String by lazy { arguments?.getString("phone") ?: "" }
    private val isAuto: Boolean by lazy { arguments?.getBoolean("auto") ?: false }
    val BILLER_TYPE = "INTERNET_DAN_TV_KABEL"
    /**
     * Beneficiary code sent with checkBill and addToCart; it starts empty and prefillForm assigns
     * it.
     */
    var selectedCode: String = ""

    internal val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                recentAndFavouriteFragment?.refreshPaymentList()
                viewModel.createOrderSuccess("")
            } else {
                viewModel.createOrder()
            }
        }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInternetAndTvCableBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the text listener while secondInput can still be reached, before the binding
        // reference is dropped.
        _binding?.secondInput?.removeTextChanged()
        _binding = null
    }

    override fun setupView(view: View) {
        val binding = this.binding
        // Looks up an existing list fragment first, so the view reuses one already held by the
        // child fragment manager, for example after recreation, instead of stacking a second one.
        recentAndFavouriteFragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id) as? RecentAndFavouriteFragment
        // A fresh list fragment is added to contentFrame only when none is already there.
        if (recentAndFavouriteFragment == null) {
            recentAndFavouriteFragment = RecentAndFavouriteFragment.newInstance(BILLER_TYPE)
            childFragmentManager.beginTransaction().add(binding.fragmentContainer.id, recentAndFavouriteFragment!!).commit()
        }

        binding.firstInput.setDropDownDrawable {
            InternetAndTvCableSupplier(this, 4).invoke()
        }
        binding.secondInput.onTextChanged {
            // The button is enabled only for a non-blank customer number for which
            // checkCustomerNumberValidation returns false; a true result blocks submission. Edits
            // to the phone field rerun the same check on secondInput only.
            binding.buttonSubmit.isEnabled = binding.secondInput.text.isNotBlank() &&
                !viewModel.checkCustomerNumberValidation(binding.secondInput.text, biller)
        }
        binding.thirdInput.onTextChanged {
            binding.buttonSubmit.isEnabled = binding.secondInput.text.isNotBlank() &&
                !viewModel.checkCustomerNumberValidation(binding.secondInput.text, biller)
        }

        binding.ivIcon.setSingleClickListener(500L) {
            InternetAndTvCableSupplier(this, 4).invoke()
        }

        binding.buttonSubmit.setSingleClickListener(500L) {
            // A null product sends an empty SKU, which is the case when nothing has been picked
            // yet, as in a prefill from arguments or a profile.
            this.viewModel.checkBill(
                selectedProduct?.sku ?: "",
                binding.secondInput.text,
                selectedCode,
            )
        }

        // Only a non-empty customer number from the arguments triggers the prefill and immediate
        // bill check; a biller code or phone alone is ignored.
        if (initialCustomerNumber.isNotNullOrEmpty()) {
            prefillForm(initialSelectedBillerCode, initialCustomerNumber, initialPhoneNumber)
        }
    }

    fun prefillForm(code: String, customerNumber: String, phone: String) {
        val binding = this.binding
        binding.secondInput.setVisible()
        binding.thirdInput.setVisible()
        binding.ivIcon.setVisible()
        binding.buttonSubmit.setVisible()
        // Set before the click below so that checkBill receives this code.
        selectedCode = code
        binding.secondInput.text = customerNumber
        binding.firstInput.text = code
        binding.thirdInput.text = phone

        // callOnClick runs the submit listener directly, so a prefill goes straight to checkBill
        // by the same path as a user tap.
        binding.buttonSubmit.callOnClick()
    }

    override fun subscribeState() {
        viewModel.observeEvent.observe(viewLifecycleOwner, InternetAndTvCableObserver(this, 0))
        viewModel.getViewState().observe(viewLifecycleOwner, InternetAndTvCableObserver(this, 1))
    }

    fun trackBillCheck(status: String) {
        AppAnalytics.logEventWithProps(
            "ppob_bill_check_clicked",
            AppAnalytics.PropBuilder().apply {
                putValue("id", binding.secondInput.text)
                putValue("provider", selectedProduct?.productInfo?.billerName ?: "")
                putValue("type", "ppob_cable")
                // A blank status counts as success: trackBillCheck("") logs success with an empty
                // reason, while trackBillCheck("timeout") logs STATUS_FAILED with reason timeout.
                putValue("status", if(status.isBlank()) "success" else "STATUS_FAILED")
                putValue("reason", if(status.isBlank()) "" else status)
                putValue("phone_filled", binding.thirdInput.text.isNotEmpty())
            },
            true,
            true
        )
    }

    override fun onProductSelected(selectedProduct: PpobProduct, biller: Biller) {
        this.selectedProduct = selectedProduct
        this.biller = biller
        val binding = this.binding
        binding.secondInput.setVisible()
        binding.thirdInput.setVisible()
        binding.ivIcon.setVisible()
        binding.buttonSubmit.setVisible()
        binding.firstInput.text = selectedProduct.name ?: ""
        binding.secondInput.setFocus()
        InputUtils.forceShowKeyboardForActivity(requireActivity())

        // With a blank or blocked customer number the user is left typing; otherwise the product
        // goes to the cart straight away, without pressing submit.
        if (binding.secondInput.text.isNullOrBlank() || viewModel.checkCustomerNumberValidation(
                binding.secondInput.text,
                this.biller
            )
        ) {
            // keyboard is shown, do nothing
        } else {
            addToCart()
        }
    }

    override fun onProfileSelected(profilesItem: ProfilesItem) {
        // Missing biller, details or fields become empty strings; even with an empty account
        // number the prefill still runs and still triggers the bill check.
        val code = profilesItem.biller?.code ?: ""
        val customerNumber = profilesItem.details?.accountNumber ?: ""
        val phone = profilesItem.details?.phoneNumber ?: ""
        prefillForm(code, customerNumber, phone)
    }

    override fun onBillDetailsAction() {
        recentAndFavouriteFragment?.refreshPaymentList()
    }

    fun addToCart() {
        // The beneficiary combines the fixed category, selectedCode and the current text of the
        // customer and phone fields, so the request reflects the form as it is at the moment of
        // the call.
        viewModel.addToCart(
            FinproAddCartRequest(
                selectedProduct?.sku ?: "",
                FinproBeneficiary(
                    category = BILLER_TYPE,
                    code = selectedCode,
                    accountNumber = binding.secondInput.text,
                    phoneNumber = binding.thirdInput.text
                ),
                userType = "TREATMENT"
            )
        )
    }
}
