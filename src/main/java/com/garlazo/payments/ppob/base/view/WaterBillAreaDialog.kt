/*
 * Dialog fragment that loads PDAM products through PpobBillersViewModel, shows one entry per
 * biller in a searchable list, and reports the tapped product to its host. On view creation it
 * reads any preselected product, requests the products and wires its observers. ShowProductsList
 * events build the adapter, view states hide the list on errors, and search text filters the
 * adapter. A tap stores the product, notifies the ICommunicator found in onAttach, then dismisses.
 * The binding exists only between onCreateView and onDestroyView, so later code reaches it through
 * binding?.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.garlazo.R
import com.garlazo.databinding.DialogWaterBillAreaBinding
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.ppob.base.adapter.WaterBillAreaAdapter
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.model.PpobViewState
import com.garlazo.payments.ppob.base.viewmodel.PpobBillersViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.afterTextChanged
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WaterBillAreaDialog : Hilt_WaterBillAreaDialog() {

    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the destroyed view
     * hierarchy isn't kept.
     */
    var binding: DialogWaterBillAreaBinding? = null
    private var communicator: ICommunicator? = null
    var billAreas: List<PpobProduct>? = null
    var selectedProduct: PpobProduct? = null
    var adapter: WaterBillAreaAdapter? = null
    val viewModel: PpobBillersViewModel by viewModels<PpobBillersViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An attaching context that implements the communicator takes precedence over the parent fragment
        if (parentFragment != null) communicator = parentFragment as? ICommunicator
        if (context is ICommunicator) communicator = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWaterBillAreaBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! can't fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the argument is missing or holds a Parcelable of another type.
        selectedProduct = arguments?.getParcelable<Parcelable>("selected_product") as? PpobProduct
        // Requests products with an empty parameter map. The results arrive through observeEvent,
        // which bind() observes.
        viewModel.getPpobProductsWithBillerDetails("PDAM", mapOf())
        binding?.errorView?.addCallback(errorViewCallback)
        bind()
    }

    private fun bind() {
        val addressInputColor = context?.let { ctx ->
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    ctx,
                    R.color.text01
                )
            )
        }
        binding?.apply {
            fmSearch.backgroundTintList = addressInputColor
            // Each text change goes to editTextAction. Before the first ShowProductsList the
            // adapter is null, so that text is ignored.
            fmSearch.afterTextChanged(::editTextAction)
            viewModel.observeEvent.observe(this@WaterBillAreaDialog, ::eventAction)
            viewModel.getViewState().observe(this@WaterBillAreaDialog, ::viewStateAction)
            layoutTitle.apply {
                subtitleView.setGone()
                val closeDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_bw_20)
                toolbar.apply {
                    navigationIcon = closeDrawable
                    setNavigationOnClickListener {
                        dismiss()
                    }
                }

                titleView.text = getString(R.string.select_area)

            }

        }
    }

    private fun eventAction(event: PpobEvent) {
        when (event) {
            is PpobEvent.ShowProductsList -> {
                event.list.let { billers ->
                    // One entry per biller area
                    billAreas = billers.distinctBy { it.productInfo?.biller }
                    // A new adapter is built on every event, so search text typed earlier isn't
                    // reapplied until the text changes again.
                    adapter = WaterBillAreaAdapter(billAreas.orEmpty(), ::clickAction)
                    binding?.recyclerBank?.adapter = adapter
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun viewStateAction(viewState: PpobViewState) {
        with(viewState) {
            binding?.apply {
                // A server or connectivity error hides the list and the search field. Any other
                // state shows them again.
                hideErrorView(serverError || noInternetError)
                // The title changes only when a message is present. A null message leaves the
                // previous title in place.
                serverErrorMessage?.let { data ->
                    errorView.setTitle(data)
                }
            }
        }
    }

    private fun editTextAction(editable: String) {
        adapter?.filter?.filter(editable)
    }

    internal fun clickAction(ppobProduct: PpobProduct) {
        selectedProduct = ppobProduct
        // If onAttach found no communicator, the selection is only stored locally before the
        // dialog closes.
        communicator?.onProductSelected(ppobProduct)
        dismiss()
    }

    private fun hideErrorView(show: Boolean = false) {
        if (show) {
            binding?.apply {
                recyclerBank.setGone()
                searchLayout.setGone()
            }
        } else {
            binding?.apply {
                recyclerBank.setVisible()
                searchLayout.setVisible()
            }
        }
    }

    private val errorViewCallback = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            // Retry repeats the initial request. A successful reply sends a fresh ShowProductsList
            // event, which rebuilds the adapter.
            viewModel.getPpobProductsWithBillerDetails("PDAM", emptyMap())
        }

        override fun messageClicked() {

        }
    }

    companion object {}

    interface ICommunicator {
        fun onProductSelected(ppobProduct: PpobProduct)
    }

}
