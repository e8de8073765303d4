/*
 * Runs a water bill lookup form: the user picks an area, types a customer number and an optional
 * phone number, and the check button sends a beneficiary to the cart through PdamViewModel. Area
 * choices arrive through onProductSelected and saved profiles from the embedded
 * RecentAndFavouriteFragment through onProfileSelected, and both paths can start the cart request
 * on their own. billerCode is the shared state that ties the chosen area to the beneficiary, so it
 * must be set before addBeneficiaryToCart runs. The binding lives only between onCreateView and
 * onDestroyView, and the observers are tied to the view lifecycle to match.
 */
package com.garlazo.payments.ppob.base.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentPdamBinding
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.viewmodel.PdamViewModel
import com.garlazo.ui_component.utils.isNotNullOrEmpty
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PdamFragment: Hilt_PdamFragment(),
    WaterBillAreaDialog.ICommunicator,
    PpobBillDetailsBottomSheet.PpobBillDetailsBsListener,
    RecentAndFavouriteFragment.IRecentAndFavCommunicator {
    /**
     * Set in onCreateView and cleared in onDestroyView, so methods that use binding!! may only run
     * while the view exists.
     */
    var binding: FragmentPdamBinding? = null
    var orderResponse: FinproOrderResponse? = null
    var selectedProduct: PpobProduct? = null
    /**
     * Kept so that an activity result and the bill details sheet can ask the list to reload.
     */
    private var favouriteFragment: RecentAndFavouriteFragment? = null
    /**
     * Passed to RecentAndFavouriteFragment.newInstance and also sent as the beneficiary category.
     */
    val serviceName = "PDAM"
    /**
     * Biller code sent with the beneficiary; it stays empty until an area or a profile is chosen.
     */
    private var billerCode = ""
    val pdamViewModel: PdamViewModel by viewModels()

    /**
     * Read lazily from the host activity's intent, so it needs the fragment attached; a missing
     * extra gives an empty string, which setupView treats as no prefill.
     */
    private val customerNumberArg by lazy {
        requireActivity().intent?.getStringExtra("customer_number") ?: ""
    }

    private val phoneNumberArg by lazy {
        requireActivity().intent?.getStringExtra("phone_number") ?: ""
    }

    private val billerCodeArg by lazy {
        requireActivity().intent?.getStringExtra("biller_code") ?: ""
    }

    private val productNameArg by lazy {
        requireActivity().intent?.getStringExtra("product_name")
    }

    /**
     * Registered while the fragment is constructed, which the result API requires before the
     * fragment starts; only RESULT_OK reloads the list, so a cancelled result leaves it as it is.
     */
    internal val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it?.resultCode == Activity.RESULT_OK) {
            favouriteFragment?.refreshPaymentList()
        }
    }

    /**
     * Stores the area and its biller code first, because a number that is already typed and passes
     * the new area's check goes to the cart at once with that code. checkCustomerNumberValidation
     * returns true for an invalid number, so the cart call runs only when it returns false.
     */
    override fun onProductSelected(selectedProduct: PpobProduct) {
        this.selectedProduct = selectedProduct
        this.billerCode = selectedProduct.productInfo?.biller ?: ""
        binding!!.apply {
            if (!firstInputView.text.isNullOrBlank()) {
                val currentNumber = firstInputView.text
                if (!pdamViewModel.checkCustomerNumberValidation(currentNumber, requireContext(), selectedProduct)) {
                    addBeneficiaryToCart()
                }
            }

            val productName = selectedProduct.name ?: ""
            firstTextView.text = productName

            val billerName = selectedProduct.productInfo?.billerName ?: ""
            secondTextView.visibility = visibilityOf(billerName.isNotNullOrBlank())
            secondTextView.text = billerName

            // ALPHANUMERIC gives a text keyboard, while NUMERIC, any other value and a missing
            // validationInfo all fall back to a number keyboard.
            val inputType = when (selectedProduct.validationInfo?.valueType) {
                "ALPHANUMERIC" -> {
                    InputType.TYPE_CLASS_TEXT
                }
                "NUMERIC" -> {
                    InputType.TYPE_CLASS_NUMBER
                }
                else -> {
                    InputType.TYPE_CLASS_NUMBER
                }
            }
            firstInputView.setInputType(inputType)
            firstInputView.setVisible()
            secondInputView.setVisible()
            imageView.setVisible()
            button.setVisible()
        }
    }

    /**
     * Missing profile fields become empty strings, so fillForm always receives non-null values.
     */
    override fun onProfileSelected(profilesItem: ProfilesItem) {
        val customerNumber = profilesItem.details?.accountNumber ?: ""
        val billerCode = profilesItem.biller?.code ?: ""
        val phoneNumber = profilesItem.details?.phoneNumber ?: ""
        fillForm(customerNumber, billerCode, phoneNumber)
    }

    override fun onBillDetailsAction() {
        favouriteFragment?.refreshPaymentList()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentPdamBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed while binding is still set; after the next line binding is null,
        // so later callbacks must use binding?.
        binding?.firstInputView?.removeTextChanged()
        binding = null
    }

    override fun setupView(view: View) {
        binding!!.apply {
            // After recreation the fragment manager may already hold the list in frameLayout, so
            // it is reused, because adding a new one each time would stack two lists in the
            // container.
            val existing = childFragmentManager.findFragmentById(frameLayout.id) as? RecentAndFavouriteFragment
            val fragment = existing ?: RecentAndFavouriteFragment.newInstance(serviceName)
            if (existing == null) childFragmentManager.beginTransaction().apply {
                add(frameLayout.id, fragment)
                commit()
            }
            favouriteFragment = fragment

            // The 500 ms debounce stops a double tap from opening two area sheets.
            firstTextView.setSingleClickListener(500L, action = {
                PdamActionHandler(this@PdamFragment, 6).invoke()
            })
            firstInputView.onTextChanged {
                onCustomerNumberChanged(this@apply,this@PdamFragment, it)
            }

            secondInputView.onTextChanged {
                validateCustomerButton(this@apply)
            }
            imageView.setSingleClickListener(500L, action = {
                PdamActionHandler(this@PdamFragment, 6).invoke()
            })
            // This click is also fired from fillForm, so a prefilled form logs the check and opens
            // the bill details sheet without a tap. The check goes through the cart: the order
            // comes back as ToDetail, and PdamStateObserver logs it and opens the sheet.
            button.setSingleClickListener(500L, action = {
                PdamActionHandler(this@PdamFragment, 1).invoke()
            })
            // Only a non-empty customer_number extra prefills the form, and the prefill also fires
            // the check through fillForm.
            if (customerNumberArg.isNotNullOrEmpty()) {
                fillForm(customerNumberArg, billerCodeArg, phoneNumberArg)
            }
        }
    }

    override fun subscribeState() {
        // PdamStateObserver reads binding!!, so the events follow the view's lifecycle, and so
        // does the view state observer.
        pdamViewModel.observeEvent.observe(viewLifecycleOwner, PdamStateObserver(this, 0))
        // While the cart request runs the button shows a white spinner; when it ends the
        // pay_continue label comes back.
        pdamViewModel.getViewState().observe(viewLifecycleOwner) {
            // A null state or a null isBtnLoading leaves the button untouched.
            when (it?.isBtnLoading) {
                true -> {
                    binding?.button?.showProgress {
                        buttonTextRes = R.string.pay_continue
                        progressColor = Color.WHITE
                    }
                }

                false -> {
                    binding?.button?.hideProgress(R.string.pay_continue)
                }

                else -> {}
            }
        }
    }

    /**
     * Checks the typed number against the selected area's rule and shows the result on the input.
     */
    private fun onCustomerNumberChanged(binding: FragmentPdamBinding, fragment: PdamFragment, customerNumber: String) {
        binding.firstInputView.setClearDrawable()
        // A true result means the number fails the area's rule; the check uses
        // fragment.selectedProduct, which is still null before any area is chosen.
        if (fragment.pdamViewModel.checkCustomerNumberValidation(customerNumber, fragment.requireContext(), fragment.selectedProduct)) {
            binding.firstInputView.setErrorMessage(fragment.getString(R.string.pdam_search_number_error))
        } else {
            binding.firstInputView.setSuccessState("")
        }
        validateCustomerButton(binding)
    }

    /**
     * The button is enabled while a customer number is typed and the last check found it valid.
     */
    private fun validateCustomerButton(binding: FragmentPdamBinding) {
        // A null view state counts as valid, so only an explicit true for numberLengthInvalid
        // disables the button.
        binding.button.isEnabled = binding.firstInputView.text.isNotBlank() &&
            pdamViewModel.currentViewState()?.numberLengthInvalid != true
    }

    /**
     * The biller code is shown in both text views in place of a product name, and selectedProduct
     * keeps whatever value it had.
     */
    private fun fillForm(customerNumber: String, billerCode: String, phoneNumber: String) {
        binding!!.apply {
            firstInputView.setVisible()
            secondInputView.setVisible()
            imageView.setVisible()
            button.setVisible()
            firstInputView.text = customerNumber
            firstTextView.text = billerCode
            secondTextView.visibility = visibilityOf(billerCode.isNotNullOrBlank())
            secondTextView.text = billerCode
            secondInputView.text = phoneNumber


            // Set before the click, because the click leads to addBeneficiaryToCart, which reads
            // this field.
            this@PdamFragment.billerCode = billerCode
            button.callOnClick()
        }
    }

    /**
     * Reads the inputs at call time, so an untouched phone field goes out as whatever text it
     * holds; the cart result comes back through the view model's events to PdamStateObserver.
     */
    internal fun addBeneficiaryToCart() {
        val customerNumber = binding!!.firstInputView.text
        val phoneNumber = binding!!.secondInputView.text
        val beneficiary = FinproBeneficiary(
            category = serviceName,
            code = billerCode,
            accountNumber = customerNumber,
            phoneNumber = phoneNumber,
        )

        pdamViewModel.addToCart(
            FinproAddCartRequest(
                "",
                beneficiary,
                null,
                null,
                null,
                "TREATMENT"
            )
        )
    }

    /**
     * A blank reason logs status success, and any other reason logs STATUS_FAILED together with
     * that reason. It reads binding!!, so it must only be called while the view exists.
     */
    fun trackBillCheck(reason: String) {
        AppAnalytics.logEventWithProps("ppob_bill_check_clicked", AppAnalytics.PropBuilder().apply {
            putValue("id", binding!!.firstInputView.text)
            putValue("pdam_domicile", binding!!.firstTextView.text.toString())
            putValue("type", "ppob_pdam")
            putValue("status", if (reason.isBlank()) "success" else "STATUS_FAILED")
            putValue("reason", reason)
            putValue("phone_filled", binding!!.secondInputView.text.isNotEmpty())
        }, true, true)

    }

    companion object
}
