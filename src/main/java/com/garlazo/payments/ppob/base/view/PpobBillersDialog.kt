/*
 * Shows the billers for one payment category in a fragment dialog and hands the product and biller
 * the user picks back to a listener. newInstance stores the product and category as arguments, and
 * the lazy fields read them back. onAttach chooses the listener. onViewCreated asks the view model
 * for the category's products, wires up the search field and title bar, and observes events and
 * view state for as long as the view lives. The binding exists only from onCreateView until
 * onDestroyView, and clickAction ends the flow by passing on the selection and dismissing.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.garlazo.R
import com.garlazo.databinding.DialogBillersBinding
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.ppob.base.adapter.PpobBillersAdapter
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.viewmodel.PpobBillersViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import java.util.PriorityQueue

@AndroidEntryPoint
class PpobBillersDialog: Hilt_PpobBillersDialog() {
    interface ICommunicator {
        fun onProductSelected(product: PpobProduct, biller: Biller)
    }

    companion object {
        private const val SELECTED_PRODUCT = "selected_product"
        private const val CATEGORY = "category"

        /**
         * The product may be null. Values go in the arguments bundle rather than fields so they
         * are still there after the dialog is recreated.
         */
        fun newInstance(product: PpobProduct?, category: String): PpobBillersDialog {
            val bundle = bundleOf(
                SELECTED_PRODUCT to product,
                CATEGORY to category
            )

            val dialog = PpobBillersDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    val viewModel by viewModels<PpobBillersViewModel>()

    var binding: DialogBillersBinding? = null
    private var communicator: ICommunicator? = null
    var billers: List<PpobProduct>? = null

    var adapter: PpobBillersAdapter? = null

    /**
     * Null when no product was passed, or when the dialog was built without newInstance.
     */
    internal val product: PpobProduct? by lazy {
        arguments?.getParcelable(SELECTED_PRODUCT)
    }
    /**
     * A missing category becomes an empty string, so the requests and title lookup below never
     * receive null.
     */
    val category: String by lazy { arguments?.getString(CATEGORY).orEmpty() }

    /**
     * Retrying from the error view sends the same request as onViewCreated, with the same empty
     * map.
     */
    private val errorViewCallback = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            viewModel.getPpobProductsWithBillerDetails(category, emptyMap())
        }

        override fun messageClicked() = Unit
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DialogBillersBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity takes precedence over the parent fragment.
        parentFragment?.let { communicator = it as? ICommunicator }
        if (context is ICommunicator) {
            communicator = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not hold views after they are gone. The observers run only
        // while the dialog is started, so none reads binding after this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe to assert because onCreateView always sets binding before this runs.
        val binding = binding!!

        // The request is made each time a view is created, so a recreated view loads the data
        // again.
        viewModel.getPpobProductsWithBillerDetails(category, emptyMap())

        binding.errorView.addCallback(errorViewCallback)

        binding.searchInput.apply {
            // With no context the tint is null, which leaves the field's default background.
            backgroundTintList = context?.let {
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white_bg))
            }
            afterTextChanged(PpobBillersObserver(this@PpobBillersDialog, 1))
        }

        // The dialog is shown through a fragment manager, not a navigation graph: back closes it
        // and the action button opens the category's help.
        binding.titleLayout.backButton.setOnClickListener(PpobBillersDialogClickListener(this, 1))
        binding.titleLayout.actionButton.setOnClickListener(PpobBillersDialogClickListener(this, 0))

        binding.titleLayout.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_arrow_back)
            setNavigationOnClickListener(PpobBillersDialogClickListener(this@PpobBillersDialog, 1))
        }

        // Categories missing from the label map fall back to the generic payment_biller string.
        binding.titleLayout.titleView.text =
            PpobConst.categoryLabelResIds[category]?.let {
                getString(it)
            } ?: getString(R.string.payment_biller)

        // VEHICLE_TAX is the only category that shows the extra title text.
        if (category == "VEHICLE_TAX") {
            binding.titleText.setVisible()
        }

        // Tying this to viewLifecycleOwner removes the observer when the view is destroyed, so it
        // cannot outlive binding.
        viewModel.observeEvent.observe(viewLifecycleOwner, PpobBillersObserver(this, 0))

        viewModel.getViewState().observe(viewLifecycleOwner, PpobBillersObserver(this, 2))
    }

    /**
     * With no listener attached, the selection is dropped but the dialog still closes.
     */
    internal fun clickAction(product: PpobProduct, biller: Biller) {
        communicator?.onProductSelected(product, biller)
        dismiss()
    }

    /**
     * Shows only the progress bar by hiding both the error view and the list, so the three never
     * appear together.
     */
    private fun showLoader() {
        binding?.apply {
            progressBar.setVisible()
            errorView.setGone()
            billersList.setGone()
        }
    }
}
