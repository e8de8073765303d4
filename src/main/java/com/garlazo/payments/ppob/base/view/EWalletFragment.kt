/*
 * Lets the user pick an e-wallet biller, enter a phone number and add either a listed product or a
 * typed amount to the cart through EWalletViewModel. setupView builds the child recent/favourite
 * list, the contact picker, the product list, the biller dropdown and the text watchers.
 * subscribeState then hands view-model events and view state to EWalletObserver. Prefilling comes
 * from fragment arguments or from a profile the child list selects, and both routes share
 * prefillFromProfile. The view binding exists only between onCreateView and onDestroyView, so
 * every method that dereferences it with !! must run inside that window.
 */
package com.garlazo.payments.ppob.base.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.databinding.FragmentEwalletBinding
import com.garlazo.payments.adapters.PpobProductAdapter
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.FinproAddCartRequest
import com.garlazo.payments.data.model.FinproBeneficiary
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.viewmodel.EWalletViewModel
import com.garlazo.ui_component.utils.hideView
import com.garlazo.ui_component.utils.isNotNullOrEmpty
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible
import com.garlazo.utils.RemoteConfigUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EWalletFragment : Hilt_EWalletFragment(),
    RecentAndFavouriteFragment.IRecentAndFavCommunicator {

    /**
     * Null before onCreateView and after onDestroyView; code that can run outside that window,
     * such as activity results, must reach it with ?. instead of !!.
     */
    var binding: FragmentEwalletBinding? = null
    /**
     * Stays null until setupView runs, so reading adapter any earlier throws.
     */
    private var productAdapter: PpobProductAdapter? = null
    // The product list adapter as the handlers and observers use it, once setupView has made it.
    val adapter: PpobProductAdapter
        get() = productAdapter!!
    /**
     * Its code goes into every cart request's beneficiary, and also serves as the sku for typed
     * amounts; when null, an empty string is sent.
     */
    var biller: Biller? = null
    var profiles: List<PpobProduct>? = null
    var isFirstLoad = false
    var isSubscribed = false
    /**
     * Written by the amount watcher on each change and checked again on click, so a typed amount
     * outside the range never reaches the cart.
     */
    private var isAmountValid = false
    /**
     * These lazy values are null when the fragment has no arguments or the key is absent.
     */
    private val initialAmount by lazy { arguments?.getString("amount") }
    private val initialAccountNumber by lazy { arguments?.getString("account_number") }
    private val initialBillerCode by lazy { arguments?.getString("biller_code") }
    val category = "EMONEY"
    /**
     * The lowest typed amount accepted; setupView replaces this default with the remote-config
     * value.
     */
    var freeFormCap = 5000.0
    val maxAmount = 10000.0
    /**
     * The inclusive upper bound of a valid typed amount. For example, "7.500" keeps its digits as
     * 7500.0, which lies in 5000.0..1.0e7 and so enables the button.
     */
    val upperLimit = 1.0e7

    val eWalletViewModel: EWalletViewModel by viewModels()

    /**
     * Acts only on RESULT_OK with a data URI, and reads the NUMBER column of the first row only.
     */
    val pickContactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val contactUri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && contactUri != null) {
            // query can return null, and ?.use then skips the block; use closes the cursor when
            // the block ends.
            requireContext().contentResolver.query(
                contactUri,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Uses binding?. because the result can arrive after the view has been
                    // destroyed.
                    binding?.thirdInputView?.setText(value = cursor.getString(0))
                }
            }
        }
    }
    // The biller EwalletBillersActivity returns under "selected_biller".
    val pickBillerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EWalletActivityResultHandler(this, EWalletActivityResultHandler.PICK_BILLER)
    )

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEwalletBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    /**
     * Removes the watchers and the adapter before dropping the binding, so the views no longer
     * point back into this fragment, which outlives them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.thirdInputView?.removeTextChanged()
        binding?.bivAmount?.removeTextChanged()
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun setupView(view: View) {
        binding!!.apply {
            // Recent And Favourites
            // A RecentAndFavouriteFragment is added only when the container does not hold one yet.
            if (childFragmentManager.findFragmentById(frameLayout.id) == null) {
                // The guard stops a second copy from being stacked in the same container when the
                // child manager has already restored one.
                val recentAndFavouriteFragment = RecentAndFavouriteFragment.newInstance(category)
                childFragmentManager.commit {
                    add(frameLayout.id, recentAndFavouriteFragment)
                }
            }

            // Setup Contact picker
            imageView.setSingleClickListener(500L) {
                pickContactLauncher.launch(
                    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                )
            }

            // Setup product recycler
            productAdapter = PpobProductAdapter(
                clickAction = { product -> addToCart(product.sku.orEmpty(), product.amount) },
                productType = category
            )
            recyclerView.adapter = productAdapter

            // Biller Selection
            // The dropdown opens EwalletBillersActivity with the current biller.
            secondInputView.setDropDownDrawable {
                // Opening the biller list is delegated to EWalletActionHandler with its
                // PICK_BILLER_INPUT action.
                EWalletActionHandler(this@EWalletFragment, EWalletActionHandler.PICK_BILLER_INPUT).invoke()
            }

            // TextWatchers
            bivAmount
                .onTextChangeActionListeners(
                    beforeAction = { },
                    onAction = {
                        isAmountValid = amount in freeFormCap..upperLimit
                        materialButton.isEnabled = isAmountValid
                    },
                    afterAction = { }
                )

            // The 500 ms single-click guard keeps a double tap from adding the item twice.
            materialButton.setSingleClickListener(500L) {
                if (isAmountValid) {
                    // For a typed amount, the biller code serves as the sku and the digits-only
                    // amount serves as the price.
                    addToCart(biller?.code.orEmpty(), amount)
                }
            }
            // The number field refreshes its clear icon and, outside card mode, checks the number.
            thirdInputView.onTextChanged(EWalletStateObserverForPhoneNumber(this, this@EWalletFragment))

            // Prefill happens only when an account number was passed; the biller code may still be
            // null.
            if (initialAccountNumber.isNotNullOrEmpty()) {
                prefillFromProfile(initialAccountNumber, initialBillerCode)
            }

            // The cap is set after the watcher is installed, but the watcher reads the field on
            // every change, so the remote value applies from the next edit.
            freeFormCap = RemoteConfigUtils.getPpobConfigs().freeFormEwalletCap
        }
    }

    override fun subscribeState() {
        // Product list, errors and bill details; then the number check, shimmer and progress.
        eWalletViewModel.observeEvent.observe(viewLifecycleOwner, EWalletObserver(this, 0))
        // Both observers take the same fragment and differ only in the index they are given.
        eWalletViewModel.getViewState().observe(viewLifecycleOwner, EWalletObserver(this, 1))
    }

    /**
     * Reads the account number from the number field, so it needs a live binding; price may be
     * null.
     */
    fun addToCart(productCode: String, price: Double?) {
        eWalletViewModel.addToCart(
            request = FinproAddCartRequest(
                sku = productCode,
                beneficiary = FinproBeneficiary(
                    category = category,
                    code = biller?.code.orEmpty(),
                    accountNumber = binding!!.thirdInputView.text
                ),
                userType = "TREATMENT",
                amount = price
            )
        )
    }

    /**
     * Switches to number-plus-product mode by hiding the typed-amount field and its button.
     */
    fun setupPhoneInputMode() {
        binding!!.apply {
            thirdInputView.setVisible()
            thirdInputView.title = getString(R.string.mobile_number)
            thirdInputView.hint = getString(R.string.mobile_number_hint)
            imageView.setVisible()
            bivAmount.hideView()
            materialButton.hideView()
        }
    }

    /**
     * Fills the number, moves the cursor, switches the input mode, shows the biller code and then
     * requests products for it.
     */
    private fun prefillFromProfile(accountNumber: String?, billerCode: String?) {
        binding!!.apply {
            thirdInputView.setText(value = accountNumber)
            thirdInputView.setSelection()
            setupPhoneInputMode()
            secondInputView.setText(billerCode)
            val options = HashMap<String, String>()
            // A null biller code leaves the map empty, so products are requested by category
            // alone.
            if (billerCode != null) {
                options[PARAM_BILLER] = billerCode
            }
            eWalletViewModel.getPpobProductsWithBillerDetails(
                category = category,
                map = options
            )
        }
    }

    // Amount typed by the user, keeping only its digits
    val amount: Double
        get() = (
            binding!!.bivAmount.text.filter { it.isDigit() }.toDoubleOrNull()
        ).orZero()

    /**
     * Called by the child RecentAndFavouriteFragment; missing details or biller pass nulls through
     * to prefillFromProfile.
     */
    override fun onProfileSelected(profilesItem: ProfilesItem) {
        prefillFromProfile(
            accountNumber = profilesItem.details?.accountNumber,
            billerCode = profilesItem.biller?.code
        )
    }

    private companion object {
        /**
         * The map key that carries the biller code in the product request.
         */
        const val PARAM_BILLER = "biller"
    }
}
