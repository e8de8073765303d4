/*
 * Runs a postpaid electricity bill form with an account field, a second phone input, a pay button
 * and an embedded recent and favourites list. setupView wires listeners and applies argument
 * prefills. subscribeState passes view-model events and view state to observer and handler objects
 * that receive this fragment. The binding exists only between onCreateView and onDestroyView, so
 * every binding!! call depends on the view being alive. Choosing a saved profile or passing an
 * account number fills the account field and submits at once.
 */
package com.garlazo.payments.ppob.base.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.AppAnalytics.PropBuilder
import com.garlazo.databinding.FragmentPostpaidListrikNewBinding
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.viewmodel.PostpaidListrikNewViewModel
import com.garlazo.utils.InputUtils
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.visibilityOf
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostpaidListrikNewFragment :
    Hilt_PostpaidListrikNewFragment(),
    RecentAndFavouriteFragment.IRecentAndFavCommunicator,
    PpobBillDetailsBottomSheet.PpobBillDetailsBsListener {

    /**
     * Non-null only between onCreateView and onDestroyView; a binding!! outside that window
     * throws.
     */
    var binding: FragmentPostpaidListrikNewBinding? = null
    private var recentAndFavFragment: RecentAndFavouriteFragment? = null
    internal var finproOrderResponse: FinproOrderResponse? = null
    /**
     * Passed to RecentAndFavouriteFragment.newInstance to pick which product's entries the
     * embedded list shows.
     */
    internal val ppobType = "PLN_POSTPAID"
    val viewModel: PostpaidListrikNewViewModel by viewModels()
    private val entryPoint by lazy { arguments?.getString("ENTRY_POINT") }
    /**
     * Read lazily from the arguments; it is null when there are no arguments or the key is absent.
     */
    private val initialAccountNumber by lazy { arguments?.getString("ACCOUNT_NUMBER") }
    private val initialPhone by lazy { arguments?.getString("PHONE_NUMBER") }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPostpaidListrikNewBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the account field's text listener before the binding reference is dropped.
        binding?.firstInputView?.removeTextChanged()
        binding = null
    }

    override fun setupView(view: View) {
        binding!!.run {
            // Reuses a child the manager already holds, such as one restored after recreation, so
            // the container never gets a second copy.
            val existing = childFragmentManager.findFragmentById(productsContainer.id) as? RecentAndFavouriteFragment
            recentAndFavFragment = existing ?: RecentAndFavouriteFragment.newInstance(ppobType)
            if (existing == null) childFragmentManager.beginTransaction().apply {
                add(productsContainer.id, recentAndFavFragment!!, null)
                // commitNow attaches the child synchronously, so the text listeners below can call
                // refreshPaymentList or fetchFilteredList on it right away.
                commitNow()
            }
            firstInputView.setFocus()
            // The phone field only refreshes its clear icon; the pay button follows the account
            // field's validation (PostpaidListrikEventHandler).
            secondInputView.onTextChanged(RecentAndFavouriteObserver(this, 4))
            // Debounced at 500 ms so a double tap does not open the contact list twice.
            providerImage.setSingleClickListener(500L) {
                PostpaidListrikActionHandler(this@PostpaidListrikNewFragment, PostpaidListrikActionHandler.PICK_CONTACT).invoke()
            }
            InputUtils.forceShowKeyboardForActivity(requireActivity())
            firstInputView.onTextChanged {
                // The validation call returns true when the number has an error, so its negation
                // enables pay.
                pay.isEnabled = !viewModel.checkCustomerNumberValidation(it, requireContext())
                // An empty field reloads the full list, and any text filters it. For example,
                // typing "12" calls fetchFilteredList("12").
                if (it.isEmpty()) {
                    recentAndFavFragment?.refreshPaymentList()
                } else {
                    recentAndFavFragment?.fetchFilteredList(it)
                }
            }
            initialPhone?.let {
                if (it.isNotNullOrBlank()) {
                    secondInputView.setText(it)
                }
            }
            // Debounced at 500 ms so a double tap adds the bill once. The account number is read
            // from the binding at click time, not when the listener is set.
            pay.setSingleClickListener(500L) {
                PostpaidListrikActionHandler(this@PostpaidListrikNewFragment, PostpaidListrikActionHandler.SUBMIT).invoke()
            }
            // The button stays disabled until the account listener validates some text.
            pay.isEnabled = false
            if (initialAccountNumber.isNotNullOrEmpty()) {
                firstInputView.setText(initialAccountNumber)
                // callOnClick runs the click listener even while the button is disabled, so a
                // prefilled account number is submitted without waiting for validation.
                pay.callOnClick()
            }
        }
    }

    override fun subscribeState() {
        viewModel.observeEvent.observe(viewLifecycleOwner, PostpaidListrikEventObserver(this))
        viewModel.getViewState().observe(viewLifecycleOwner, PostpaidListrikEventHandler(this))
    }

    /**
     * Reloads the list after the bill details sheet reports an action, so the recent entries
     * reflect that action.
     */
    override fun onBillDetailsAction() {
        recentAndFavFragment?.refreshPaymentList()
    }

    /**
     * Fills the account field from the chosen profile and submits through the same path as a
     * manual pay tap.
     */
    override fun onProfileSelected(profilesItem: ProfilesItem) {
        binding!!.run {
            val accountNumber = profilesItem.details?.accountNumber
            firstInputView.setText(accountNumber)
            pay.callOnClick()
        }
    }

    private fun hidePendingTransaction() {
        requireActivity()?.findViewById<MaterialCardView>(R.id.ppob_inquiry_error_cv)?.setGone()
    }

    internal fun trackBillCheck(reason: String) {
        val propBuilder = PropBuilder()
        propBuilder.putValue("pln", binding!!.firstInputView.text)
        propBuilder.putValue("type", "listrik_postpaid")
        // A blank reason is logged as success. The reason is sent either way, so it is empty on
        // success.
        propBuilder.putValue("status", if (reason.isBlank()) "success" else "STATUS_FAILED")
        propBuilder.putValue("reason", reason)
        // Records only whether the phone field has text, never the number itself.
        propBuilder.putValue("phone_filled", binding!!.secondInputView.text.isNotEmpty())
        AppAnalytics.logEventWithProps("ppob_bill_check_clicked", propBuilder, false, false)
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is created.
     */
    val activityLauncher: ActivityResultLauncher<Intent?> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 6)
    )

    companion object
}
