/*
 * Shows the point-of-sale cart: it lists the products selected in the shared PosViewModel, shows
 * their total price, and lets the user edit an item, empty the cart or go on to payment. The view
 * model is scoped to the activity, so this fragment reads and changes the same selection as the
 * screens around it. Each emission of selectedProduct refreshes the list and totals, and an empty
 * list sends the user back. Checkout, emptying the cart and opening an item editor each log an
 * analytics event built from the view model's totals before they act.
 */
package com.garlazo.activities.pos

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.pos.adapter.PosCartAdapter
import com.garlazo.activities.pos.experiments.PosPaymentWalletFragment
import com.garlazo.activities.pos.model.PosProduct
import com.garlazo.activities.pos.viewmodel.PosClickAction
import com.garlazo.activities.pos.viewmodel.PosClickEvent
import com.garlazo.activities.pos.viewmodel.PosViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentPosCartBinding
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PosCartFragment : Hilt_PosCartFragment() {
    private lateinit var binding: FragmentPosCartBinding
    /**
     * Scoped to the hosting activity, so other fragments of that activity share this selection and
     * its totals.
     */
    private val viewModel: PosViewModel by activityViewModels()
    /**
     * Built on first use; a row tap logs the open event first and then shows the edit sheet for
     * that product.
     */
    private val adapter by lazy {
        PosCartAdapter { product ->
            trackProductUpdateDetailsOpenEvent()
            showEditBottomSheet(product)
        }
    }

    /**
     * Read once when the fragment object is created, so a later remote config change takes effect
     * only on a new instance; it chooses which payment screen checkout opens.
     */
    private var isPosNonCashTaggingEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean("pos_non_cash_enable")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPosCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
        // The cart list is laid out in full, so it must not scroll on its own
        binding.recyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recyclerView.adapter = adapter
        // The checkout event is logged on every tap, before the enabled check, so taps on a
        // disabled button are tracked too.
        binding.button.setOnClickListener {
            trackCartCheckoutEvent()
            if (binding.button.isEnabled) {
                // With no activity attached the tap does nothing; the payment screen replaces
                // R.id.content and is put on the back stack, so back returns here.
                val transaction = activity?.supportFragmentManager?.beginTransaction() ?: return@setOnClickListener
                if (isPosNonCashTaggingEnabled) {
                    transaction.replace(R.id.content, PosPaymentWalletFragment())
                } else {
                    transaction.replace(R.id.content, PosPaymentFragment())
                }
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
        binding.totalText.setOnClickListener {
            showEmptyCartConfirmationDialog()
        }
        binding.imageView.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Reads the totals from the current selection, so it must run before the selection is cleared
     * or it would report zeros.
     */
    private fun clearSelectedProductsEvent(){
        val totalProductQty = viewModel.getSelectedProductTotalQty()
        val uniqueProductsCount = viewModel.getSelectedUniqueProductCount()
        val totalAmount = viewModel.getSelectedProductTotalPrice()
        val dataEvents = AppAnalytics.PropBuilder().apply {
            putValue(
                "total_amount", totalAmount
            )
            putValue("unique_product_count", uniqueProductsCount)
            putValue("total_product_qty", totalProductQty)
        }
        AppAnalytics.logEventWithProps("pos_clear_cart" , dataEvents, true, true)
    }
    /**
     * Opens the editor in cart mode with an EDIT action; a non-null result is passed to the view
     * model as a product click, and a null result is dropped.
     */
    private fun showEditBottomSheet(posProduct: PosProduct) {
        EditPosStockBottomSheetFragment(
            posClickEvent = PosClickEvent(posProduct, PosClickAction.EDIT),
            isCartMode = true,
        ) { event -> event?.let { viewModel.onEventReceived(PosViewModel.Event.OnProductClicked(it)) } }.show(
            parentFragmentManager, PosCartFragment::class.java.simpleName
        )
    }

    @SuppressLint
    override fun subscribeState() {
        viewModel.state.observe(this, Observer {
            it?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    else -> {}
                }
            }
        })
        // Every new selection list re-renders the cart through onStateListUpdated.
        viewModel.selectedProduct.observe(this, { onStateListUpdated(it) })
    }

    /**
     * An empty list triggers a back press, but the adapter and both texts are still updated on the
     * same call; both texts show the total price of the selection.
     */
    internal fun onStateListUpdated(products: List<PosProduct>) {
        if (products.isEmpty()) activity?.onBackPressed()
        adapter.updateData(products)
        binding.itemCountText.text = Utilities.formatCurrency(viewModel.getSelectedProductTotalPrice())
        binding.subtotalText.text = Utilities.formatCurrency(viewModel.getSelectedProductTotalPrice())
    }

    private fun showEmptyCartConfirmationDialog() {
        // No dialog is shown when the fragment has no context; the first button only closes the
        // dialog.
        context?.let { mContext ->
            val builder = GenericConfirmationDialog.Builder().apply {
                context = mContext
                titleResId = R.string.str_emptying_cart
                messageResId = R.string.str_confirm_empty_cart
                secondButtonTextResId = R.string.str_empty_cart
                firstButtonTextResId = R.string.desc_no
                onFirstClick = null
                // Logs with the current totals, then clears the selection, then leaves, in that
                // order.
                onSecondClick = {
                    clearSelectedProductsEvent()
                    viewModel.onEventReceived(PosViewModel.Event.OnClearSelectedProducts)
                    activity?.onBackPressed()
                }
            }
            GenericConfirmationDialog(
                builder.context,
                builder.titleResId,
                builder.messageResId,
                builder.firstButtonTextResId,
                builder.secondButtonTextResId,
                builder.spannableMessage,
                builder.onFirstClick,
                builder.onSecondClick
            ).show()
        }
    }

    /**
     * Adds the buying-price sum and a fixed entry point on top of the totals used by the
     * clear-cart event.
     */
    private fun trackCartCheckoutEvent() {
        val totalProductQty = viewModel.getSelectedProductTotalQty()
        val uniqueProductCount = viewModel.getSelectedUniqueProductCount()
        val totalAmount = viewModel.getSelectedProductTotalPrice()
        val sumProductBuyingPrice = viewModel.getSelectedProductTotalBuyingPrice()

        val eventProps = AppAnalytics.PropBuilder().apply {
            putValue("total_amount", totalAmount)
            putValue("unique_product_count", uniqueProductCount)
            putValue("total_product_qty", totalProductQty)
            putValue("entry_point", "pos_cart")
            putValue("sum_product_buying_price", sumProductBuyingPrice)
        }
        AppAnalytics.logEventWithProps("pos_cart_checkout", eventProps, true, true)
    }

    private fun trackProductUpdateDetailsOpenEvent() {
        AppAnalytics.logEventWithProps(
            "pos_update_product_details_open",
            AppAnalytics.PropBuilder().apply {
                putValue("product_name", "cart")
            },
            true,
            true
        )
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments; all data comes from the shared view model.
         */
        fun getInstance(): PosCartFragment {
            return PosCartFragment()
        }
    }
}
