/*
 * Screen for entering a customer number and phone number for the "LISTRIK" product type. It hosts
 * a recent-and-favourite child fragment, a product list and two input fields, and it fills those
 * fields from its arguments or from a chosen profile. User actions go to
 * PrepaidListrikActionHandler, PpobFragmentAction and InputHideTouchListener. View-model events
 * and view state come back through PrepaidListrikObserver. setupView and onProfileSelected
 * dereference binding with !!, so they must only run between onCreateView and onDestroyView.
 */
package com.garlazo.payments.ppob.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.databinding.FragmentPrepaidListrikNewBinding
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.adapters.PpobProductAdapter
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.viewmodel.PrepaidListrikViewModel
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrepaidListrikNewFragment : Hilt_PrepaidListrikNewFragment(),
    RecentAndFavouriteFragment.IRecentAndFavCommunicator {

    /**
     * Holds the view binding only while the view exists: set in onCreateView, nulled in
     * onDestroyView so destroyed views are not retained.
     */
    var binding: FragmentPrepaidListrikNewBinding? = null
    val viewModel: PrepaidListrikViewModel by viewModels()
    /**
     * Assigned in setupView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: PpobProductAdapter
    /**
     * The same value goes to both the child fragment and the adapter, so both work on one product
     * type.
     */
    val productType = "LISTRIK"
    val ppobSourceTag = "ppob_listrik"
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultDispatcher(this, 9)
        )

    override fun setupView(view: View) {
        binding!!.run {
            // Checking the container first stops a second child fragment being added when
            // setupView runs again while a restored child is still attached.
            if (childFragmentManager.findFragmentById(productsContainer.id) == null) childFragmentManager.beginTransaction()
                .add(productsContainer.id, RecentAndFavouriteFragment.newInstance(productType))
                .commit()

            // The handler receives both the fragment and the binding, so its callbacks can reach
            // views and fragment state.
            adapter =
                PpobProductAdapter(
                    PrepaidListrikActionHandler(this@PrepaidListrikNewFragment, this),
                    productType
                )
            val layoutManager = LinearLayoutManager(requireContext())
            shromukeRecyclerview.layoutManager = layoutManager
            shromukeRecyclerview.adapter = adapter
            firstInputView.requestFocus()
            shromukeRecyclerview.setOnTouchListener(InputHideTouchListener(this@PrepaidListrikNewFragment, 1))
            secondInputView.setSelection()
            shromukeAppLogo.setSingleClickListener(
                500L,
                { PpobFragmentAction(this@PrepaidListrikNewFragment, 1).invoke() }
            )
            secondInputView.onTextChanged(
                PrepaidListrikActionHandler(
                    this,
                    this@PrepaidListrikNewFragment
                )
            )
            // the meter number is checked as it is typed, as the phone number is
            firstInputView.onTextChanged { viewModel.checkCustomerIdValidation(it) }
            // Prefill the inputs from the values passed in the arguments
            val customerId = arguments?.getString("customer_id")
            if (customerId.isNotNullOrEmpty()) {
                firstInputView.setText(customerId)
            }
            val mobileNumber = arguments?.getString("mobile_number")
            if (mobileNumber.isNotNullOrEmpty()) {
                secondInputView.setText(mobileNumber)
            }
        }
    }

    override fun subscribeState() {
        // Both are observed with viewLifecycleOwner, so the observers detach when the view is
        // destroyed. The two observers differ only in the number passed.
        viewModel.observeEvent.observe(viewLifecycleOwner, PrepaidListrikObserver(this, 0))
        viewModel.getViewState().observe(viewLifecycleOwner, PrepaidListrikObserver(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrepaidListrikNewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Text listeners are removed while the views are still reachable, before the binding
        // reference is dropped.
        binding?.secondInputView?.removeTextChanged()
        binding?.firstInputView?.removeTextChanged()
        // Detaching the adapter keeps it from holding the destroyed RecyclerView.
        binding?.shromukeRecyclerview?.adapter = null
        binding = null
    }

    fun showPaymentDownSheet(message: String?, shouldShowOverlayRestartButton: Boolean) {
        val sheet = PaymentDownBottomSheet.newInstance(
            message,
            shouldShowOverlayRestartButton
        )
        // Shown on childFragmentManager, so the sheet belongs to this fragment rather than to the
        // activity.
        sheet.show(childFragmentManager, "PaymentDownBottomSheet")
    }

    /**
     * Callback from the communicator interface. It overwrites both inputs with the profile's
     * account and phone numbers; null details pass null to setText.
     */
    override fun onProfileSelected(item: ProfilesItem) {
        binding!!.run {
            firstInputView.setText(item.details?.accountNumber)
            secondInputView.setText(item.details?.phoneNumber)
            secondInputView.setSelection()
        }
    }

    companion object
}
