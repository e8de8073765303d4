/*
 * Keeps the instalment form's state: the chosen product, its biller, the biller code sent with the
 * order, and the child recent-and-favourite list. Clicks, text changes and view-model updates are
 * passed to action, observer and callback objects that get an index. A bill starts from a product
 * picked in the biller dialog, from a saved profile, or from an account number in the arguments.
 * The last two go through fillForm, which presses submit itself. submitToCart builds the cart
 * request from this state and the two text inputs.
 */
package com.garlazo.payments.ppob.base.view

// The instalment (ANGSURAN) bill form of the PPOB screen: a biller picker, the customer number and
// a phone number. Written from MultifinanceActions, MultifinanceObserver, ActivityResultDispatcher
// (branch 2), PpobMultiTypeCallback (type 3) and the sibling InternetAndTvCableFragment.

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentMultifinanceBinding
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.viewmodel.MultifinanceViewModel
import com.garlazo.ui_component.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible

class MultifinanceFragment : BaseFragment(), PpobBillersDialog.ICommunicator,
    RecentAndFavouriteFragment.IRecentAndFavCommunicator,
    PpobBillDetailsBottomSheet.PpobBillDetailsBsListener {

    /**
     * Non-null only between onCreateView and onDestroyView. setupView, onProductSelected and
     * fillForm use !! and throw outside that window; submitToCart and trackBillCheckEvent check
     * for null instead.
     */
    var binding: FragmentMultifinanceBinding? = null
    var orderResponse: FinproOrderResponse? = null
    var selectedProduct: PpobProduct? = null
    var biller: Biller? = null
    val productType = "ANGSURAN"
    /**
     * Empty until a product or profile is chosen; sent as the beneficiary code in submitToCart.
     */
    private var selectedCode = ""
    private var recentAndFavouriteFragment: RecentAndFavouriteFragment? = null
    val viewModel: MultifinanceViewModel by viewModels()

    // Arguments set by PpobViewModel.setFragmentList, read through MultifinanceActions 3..6.
    private val from by lazy { MultifinanceActions(this, 3).invoke() as String }
    /**
     * Lazy, so each argument is read on first use and cached; the as String cast throws if the
     * action returns null.
     */
    private val accountNumberArg by lazy { MultifinanceActions(this, 4).invoke() as String }
    private val phoneNumberArg by lazy { MultifinanceActions(this, 5).invoke() as String }
    private val codeArg by lazy { MultifinanceActions(this, 6).invoke() as String }

    // The contact picker writes the chosen number into the phone input (dispatcher branch 2).
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 2))

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMultifinanceBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the text listener set in setupView before the binding is released.
        binding?.secondInput?.removeTextChanged()
        binding = null
    }

    override fun setupView(view: View) {
        with(binding!!) {
            // When the view is rebuilt, the child manager may still hold the list in frameLayout;
            // reusing it avoids stacking a second copy.
            val existing = childFragmentManager.findFragmentById(frameLayout.id) as? RecentAndFavouriteFragment
            val fragment = existing ?: RecentAndFavouriteFragment.newInstance(productType)
            // commit() is asynchronous, so the child is not yet attached when setupView returns,
            // though the reference is kept at once.
            if (existing == null) childFragmentManager.beginTransaction().add(frameLayout.id, fragment).commit()
            recentAndFavouriteFragment = fragment

            firstInput.setDropDownDrawable { MultifinanceActions(this@MultifinanceFragment, 0).invoke() }
            secondInput.onTextChanged(PpobMultiTypeCallback(this, this@MultifinanceFragment, 3))
            imageView.setSingleClickListener(500L) { MultifinanceActions(this@MultifinanceFragment, 1).invoke() }
            submitButton.setSingleClickListener(500L) { MultifinanceActions(this@MultifinanceFragment, 2).invoke() }

            // An account number passed in the arguments prefills the form and checks the bill.
            if (accountNumberArg.isNotNullOrEmpty()) {
                // Runs after the click listeners are set, because fillForm submits through the
                // submit button's handler.
                fillForm(codeArg, accountNumberArg, phoneNumberArg)
            }
        }
    }

    override fun subscribeState() {
        // Bound to viewLifecycleOwner, so updates stop after onDestroyView and never arrive while
        // binding is null.
        viewModel.observeEvent.observe(viewLifecycleOwner) { MultifinanceObserver(this, 0).invoke(it) }
        viewModel.getViewState().observe(viewLifecycleOwner) { MultifinanceObserver(this, 1).invoke(it) }
    }

    override fun onProductSelected(product: PpobProduct, biller: Biller) {
        selectedProduct = product
        this.biller = biller
        // Product info comes first, then the dialog's biller, then empty. For example, a product
        // without productInfo from a biller with code X stores X.
        selectedCode = product.productInfo?.biller ?: biller.code ?: ""
        with(binding!!) {
            // The picker shows the product name here, whereas fillForm puts the raw biller code in
            // it.
            firstInput.text = product.name ?: ""
            secondInput.setVisible()
            thirdInput.setVisible()
            imageView.setVisible()
            submitButton.setVisible()
            secondInput.setFocus()
        }
    }

    override fun onProfileSelected(profilesItem: ProfilesItem) {
        // Missing profile parts become empty strings, so fillForm still submits, with blank
        // fields.
        fillForm(
            profilesItem.biller?.code ?: "",
            profilesItem.details?.accountNumber ?: "",
            profilesItem.details?.phoneNumber ?: ""
        )
    }

    override fun onBillDetailsAction() {
        // Does nothing when setupView has not stored the child list yet.
        recentAndFavouriteFragment?.refreshPaymentList()
    }

    // Shows every field, puts the biller code in the picker and submits at once.
    private fun fillForm(code: String, accountNumber: String, phoneNumber: String) {
        // selectedProduct is left as it was, so a profile prefill sends the earlier product's sku,
        // or an empty one if none was picked.
        selectedCode = code
        with(binding!!) {
            secondInput.setVisible()
            thirdInput.setVisible()
            imageView.setVisible()
            submitButton.setVisible()
            firstInput.text = code
            secondInput.text = accountNumber
            thirdInput.text = phoneNumber
            // Calls the submit button's click handler directly, as a tap would.
            submitButton.callOnClick()
        }
    }

    // Adds the bill to the cart; the view model answers with PpobEvent.ToDetail or an error.
    fun submitToCart() {
        // Returns without a request when the view is gone.
        val binding = binding ?: return
        viewModel.addToCart(
            FinproAddCartRequest(
                selectedProduct?.sku ?: "",
                FinproBeneficiary(
                    category = productType,
                    code = selectedCode,
                    accountNumber = binding.secondInput.text,
                    phoneNumber = binding.thirdInput.text
                )
            )
        )
    }

    // A blank reason is logged as success, any other as STATUS_FAILED with that reason.
    fun trackBillCheckEvent(reason: String) {
        AppAnalytics.logEventWithProps(
            "ppob_bill_check_clicked",
            AppAnalytics.PropBuilder().apply {
                // The id sent is the account number typed in the second input.
                putValue("id", binding?.secondInput?.text ?: "")
                putValue("provider", selectedProduct?.productInfo?.billerName ?: "")
                putValue("type", "ppob_multifinance")
                putValue("entry_point", from)
                putValue("status", if (reason.isBlank()) "success" else "STATUS_FAILED")
                putValue("reason", reason)
                // False both for an empty phone input and when the view is gone.
                putValue("phone_filled", (binding?.thirdInput?.text ?: "").isNotEmpty())
            },
            true,
            true
        )
    }
}
