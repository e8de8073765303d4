/*
 * Lets the user enter a postpaid phone number, pick one from contacts or choose one from a child
 * recent-and-favourites list, then asks the view model for the bill. Every entry path ends at the
 * pay button's click handler, which calls getBillForNonTelco only while pay is enabled. Pay is
 * enabled when the input is non-blank and disabled whenever the view state reports loading. Bill
 * events go to PostpaidPulsaObserver. The binding exists only from onCreateView until
 * onDestroyView.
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
import androidx.fragment.app.viewModels
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentPostpaidPulsaBinding
import com.garlazo.payments.bottomsheet.PpobBillDetailsBottomSheet
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.viewmodel.PostpaidPulsaViewModel
import com.garlazo.utils.InputUtils
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostpaidPulsaFragment : Hilt_PostpaidPulsaFragment(),
    RecentAndFavouriteFragment.IRecentAndFavCommunicator,
    PpobBillDetailsBottomSheet.PpobBillDetailsBsListener {

    val productType = "PASCABAYAR"
    private var _binding: FragmentPostpaidPulsaBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that can arrive late
     * use _binding with safe calls instead.
     */
    val binding get() = _binding!!
    val viewModel by viewModels<PostpaidPulsaViewModel>()
    /**
     * Read once on first use; it is null when there are no arguments or the key is absent.
     */
    private val initialPhone by lazy {
        arguments?.getString("ACCOUNT_NUMBER")
    }

    private val secondaryLazy by lazy {
        arguments?.getString("number").orEmpty()
    }

    /**
     * Kept so that onBillDetailsAction can refresh the list. It is cleared in onDestroyView so the
     * child is not held past the view.
     */
    private var recentFragment: RecentAndFavouriteFragment? = null
    internal var finproOrder: FinproOrderResponse? = null

    // Fills the input with the number picked from the contacts
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the picker returns no URI, the input is left unchanged.
            val uri = result.data?.data ?: return@registerForActivityResult
            requireContext().contentResolver.query(
                uri,
                arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the first row's NUMBER column is used. The safe calls skip the update
                    // if the view was destroyed before the result arrived.
                    _binding?.customerNumber?.setText(cursor.getString(0))
                }
            }
        }
    }

    override fun onProfileSelected(profilesItem: ProfilesItem) {
        binding.customerNumber.setText(profilesItem.details?.accountNumber)
        // callOnClick runs the pay handler even on a disabled button, so the bill is requested
        // only if pay is enabled at that moment.
        binding.pay.callOnClick()
    }

    override fun onBillDetailsAction() {
        recentFragment?.refreshPaymentList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostpaidPulsaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the text listener while the binding is still reachable, before _binding is set
        // to null.
        _binding?.customerNumber?.removeTextChanged()
        recentFragment = null
        _binding = null
    }

    override fun setupView(view: View) {
        // Reuses a child already in the container, such as one restored by the fragment manager,
        // so a second list is not added on top of it.
        val existing = childFragmentManager.findFragmentById(binding.productsContainer.id) as? RecentAndFavouriteFragment
        val fragment = existing ?: RecentAndFavouriteFragment.newInstance(productType)
        if (existing == null) childFragmentManager.beginTransaction().apply {
            add(binding.productsContainer.id, fragment)
            commit()
        }
        recentFragment = fragment

        binding.run {
            customerNumber.run {
                setFocus()
                InputUtils.forceShowKeyboardForActivity(requireActivity())
                onTextChanged {
                    // For example, an input of only spaces leaves pay disabled.
                    pay.isEnabled = customerNumber.text.isNotBlank()
                }
            }

            providerImage.setSingleClickListener(500L) {
                // The picker queries the phone data URI, so the returned URI points at a phone row
                // whose NUMBER column the launcher reads.
                activityLauncher.launch(
                    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                )
            }

            pay.setSingleClickListener(500L) {
                // Needed because callOnClick bypasses the disabled state.
                if (pay.isEnabled) {
                    viewModel.getBillForNonTelco(customerNumber.text)
                }
            }

            // A number passed in the arguments fills the input and starts the bill check at once.
            if (initialPhone.isNotNullOrEmpty()) {
                customerNumber.setText(initialPhone)
                pay.callOnClick()
            }
        }
    }

    override fun subscribeState() {
        viewModel.run {
            // Bill details, and server, internet and input errors of the bill check.
            observeEvent.observe(this@PostpaidPulsaFragment, PostpaidPulsaObserver(this@PostpaidPulsaFragment, 0))

            getViewState().observe(this@PostpaidPulsaFragment) { state ->
                binding.pay.isEnabled = !state.showLoading
            }
        }
    }

    /**
     * Reads the binding, so it must be called while the view exists.
     */
    fun trackBillCheck(status: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("phone_number", binding.customerNumber.text)
        props.putValue("type", "pulsa_postpaid")
        // Any non-blank status counts as a failure. For example, "" logs "success" and "timeout"
        // logs "STATUS_FAILED".
        props.putValue("status", if (status.isBlank()) "success" else "STATUS_FAILED")
        AppAnalytics.logEventWithProps("ppob_bill_check_clicked", props, false, false)
    }

    companion object
}
