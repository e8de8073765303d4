/*
 * Shows a bottom sheet with the details of a bill order: biller logo, category title, account
 * number, bill details, favourite state and a pay button. newInstance packs the order and category
 * into the arguments bundle, and onViewCreated reads them back and fills the views, so the sheet
 * needs those arguments (requireArguments throws without them). The favourite icon switches
 * between two view states, and each state rebinds the icon's click handler and the favourite label
 * in the bill detail view. Clicks, view model events and activity results are passed on to helper
 * callables built from this sheet and an integer.
 */
package com.garlazo.payments.bottomsheet

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.activities.customer.transactiondetail.ActivityResultHandler
import com.garlazo.collectingcalendar.addcollectingdate.DispatchingFunction1
import com.garlazo.databinding.PpobBillDetailsBottomSheetBinding
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.viewmodels.PpobBillDetailsBsViewModel
import com.garlazo.utils.Utilities
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PpobBillDetailsBottomSheet : Hilt_PpobBillDetailsBottomSheet() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! accesses in this class rely on
     * the view existing.
     */
    private var binding: PpobBillDetailsBottomSheetBinding? = null

    internal val viewModelDelegate by viewModels<PpobBillDetailsBsViewModel>()

    /**
     * Filled from the arguments in onViewCreated; stays null when no order was passed or the order
     * was not Parcelable.
     */
    var orderResponse: FinproOrderResponse? = null

    internal var listener: PpobBillDetailsBsListener? = null

    interface PpobBillDetailsBsListener {
        fun onBillDetailsAction()
    }

    /**
     * Read once, on first use; a missing category becomes an empty string, which is then used as
     * the key for the logo and title lookups.
     */
    internal val categoryKey: String by lazy { requireArguments().getString("category") ?: "" }

    companion object {
        fun newInstance(
            orderResponse: FinproOrderResponse?,
            category: String
        ) = PpobBillDetailsBottomSheet().apply {
            arguments = Bundle().apply {
                // The safe cast stores null for an order that is not Parcelable, so onViewCreated
                // then reads a null order.
                putParcelable("orderDetail", orderResponse as? Parcelable)
                putString("category", category)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the parent fragment does not implement the interface, the cast sets the listener to
        // null; if there is no parent fragment, the listener is left unchanged.
        parentFragment?.let { listener = it as? PpobBillDetailsBsListener }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = PpobBillDetailsBottomSheetBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not close the sheet; the logo click below calls
        // dismiss() instead.
        isCancelable = false
        orderResponse = arguments?.getParcelable("orderDetail")

        binding!!.apply {
            billerLogo.setSingleClickListener(500L) {
                dismiss()
            }

            // The category's operator logo, or a generic square if the category has none, shows
            // while the logo URL loads.
            Glide.with(requireContext())
                .load(orderResponse?.metadata?.logo)
                .placeholder(PpobConst.operatorLogoResIds[categoryKey] ?: R.drawable.dummy_placeholder_square).into(billerInfo.imageSecond)
            billerInfo.textFirst.setText(PpobConst.productCategoryTitles[categoryKey] ?: R.string.phone_number)
            billerInfo.textSecond.text =
                orderResponse?.items?.getOrNull(0)?.beneficiary?.accountNumber ?: ""

            // A missing customer profile counts as not favourite.
            val isFavorite = orderResponse?.customerProfile?.isFavorite ?: false
            if (isFavorite) showFavouriteView() else showNonFavouriteView()

            billDetailView.bindBillDetails(orderResponse, false, null, null)

            payButton.setSingleClickListener(500L) { PpobBillDetailsAction(this@PpobBillDetailsBottomSheet, 1)() }

            // An already-paid error takes precedence over the warning. For example, a paid bill
            // that also has a warning shows the error message and disables the pay button.
            val isAlreadyPay = orderResponse?.finproError?.isBillAlreadyPaid() ?: false
            if (orderResponse?.metadata?.warningMessage.isNotNullOrBlank() || isAlreadyPay) {
                detailsGroup.setVisible()

                totalAmountText.text = if (isAlreadyPay) {
                    payButton.isEnabled = false
                    orderResponse?.finproError?.message
                } else {
                    orderResponse?.metadata?.warningMessage
                }
            }

            // Observed with the fragment itself as lifecycle owner, so the observer is removed
            // only when the fragment is destroyed.
            viewModelDelegate.eventStatus.observe(this@PpobBillDetailsBottomSheet) {
                DispatchingFunction1(this@PpobBillDetailsBottomSheet, 7)(it)
            }
        }
    }

    /**
     * Marks the icon active. The alias passed to the detail view is an empty string when no
     * favourite details exist.
     */
    fun showFavouriteView() {
        binding!!.apply {
            billerInfo.imageFirst.setImageResource(R.drawable.ic_favorite_active)
            // Removal asks for confirmation first; the view model's refresh event then shows the
            // non-favourite view.
            billerInfo.imageFirst.setSingleClickListener(500L, action = {
                PpobBillDetailsAction(this@PpobBillDetailsBottomSheet, 4)()
            })

            billDetailView.updateFavoriteItem(orderResponse?.customerProfile?.favouriteDetails?.alias ?: "", true)
        }
    }

    internal fun showNonFavouriteView() {
        binding!!.apply {
            // The preference defaults to true, so the tooltip appears until the flag is written as
            // false, which happens right after the tooltip is shown.
            val isFirstTimeDialogShow = PaymentPrefManager.getInstance().prefs.getBoolean(
                "IS_SHOW_FASTER_TRX_FAV_SUGGESTION",
                true
            )
            if (isFirstTimeDialogShow) {
                Utilities.showTooltip(
                    requireContext(),
                    billerInfo.imageFirst,
                    getString(R.string.payment_speed_add_to_fav),
                    Gravity.BOTTOM,
                    null
                )
                PaymentPrefManager.getInstance().editor.putBoolean("IS_SHOW_FASTER_TRX_FAV_SUGGESTION", false).apply()
            }

            billerInfo.imageFirst.setImageResource(R.drawable.ic_favorite_inactive)
            // This replaces the click handler set by showFavouriteView, so the icon's action
            // follows its current state.
            billerInfo.imageFirst.setSingleClickListener(500L, action = {
                PpobBillDetailsAction(this@PpobBillDetailsBottomSheet, 3)()
            })

            billDetailView.updateFavoriteItem(orderResponse?.customerProfile?.favouriteDetails?.alias ?: "", false)
        }
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * fragment is created. A favourite saved on the contact screen comes back as RESULT_OK.
     */
    internal val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            ActivityResultHandler(this, 7).onActivityResult(result)
        }
}
