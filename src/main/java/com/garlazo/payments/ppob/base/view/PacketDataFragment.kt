package com.garlazo.payments.ppob.base.view

// The data packet (PAKET_DATA) screen of PPOB: a phone number input, a searchable product list
// and the filter between special and all products. Written from PacketDataEventHandler,
// PacketDataActionHandler, PacketDataFilterInvoker, PpobFragmentAction (kind 0),
// ActivityResultDispatcher (branch 4), InputHideTouchListener and the sibling PrepaidPulsaFragment.

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.databinding.FragmentPacketDataBinding
import com.garlazo.payments.adapters.PpobProductAdapter
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.payments.ppob.base.viewmodel.PacketDataViewModel
import com.garlazo.payments.ppob.base.viewmodel.PpobViewModel
import com.garlazo.ui_component.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PacketDataFragment : Hilt_PacketDataFragment() {

    var binding: FragmentPacketDataBinding? = null
    val viewModel: PacketDataViewModel by viewModels()
    lateinit var adapter: PpobProductAdapter
    val productType = "PAKET_DATA"

    /** The full, unfiltered product list of the last ShowProductsList event; searches run over it. */
    var products: List<PpobProduct>? = null

    /** Name of the customer the order is for; handed on to the order form. */
    var customerName: String? = null

    /** When true the search box stays hidden even when products are shown. */
    var isSearchHidden = false

    /** True while the "all products" filter is chosen, false for the special products. */
    @JvmField
    var isAllSelected = false

    private val customerIdArg by lazy { arguments?.getString("customer_id").orEmpty() }

    // The contact picker writes the chosen number into the input (dispatcher branch 4).
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 4))

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPacketDataBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.apply {
            inputView.removeTextChanged()
            recyclerView.adapter = null
        }
        binding = null
    }

    override fun setupView(view: View) {
        val binding = binding!!
        adapter = PpobProductAdapter(PacketDataActionHandler(this, binding), productType)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.setOnTouchListener(InputHideTouchListener(this@PacketDataFragment, 0))
            inputView.onTextChanged(PacketDataActionHandler(binding, this@PacketDataFragment))
            imageView.setSingleClickListener(500L) { PpobFragmentAction(this@PacketDataFragment, 0).invoke() }
            editText.doAfterTextChanged { PacketDataEventHandler(this@PacketDataFragment, 2).invoke(it?.toString().orEmpty()) }
        }
        // A customer_id argument prefills the number, which starts the product lookup.
        if (customerIdArg.isNotNullOrEmpty()) binding.inputView.setText(customerIdArg)
    }

    override fun subscribeState() {
        viewModel.observeEvent.observe(viewLifecycleOwner) { PacketDataEventHandler(this, 0).invoke(it) }
        viewModel.getViewState().observe(viewLifecycleOwner) { PacketDataEventHandler(this, 1).invoke(it) }
    }

    /** Reads the number picked in the customer list. */
    fun phoneInputHelper(): PpobViewModel = viewModel

    /** Tints the search icon of the search box with the given colour resource. */
    fun setSearchTint(colorRes: Int) {
        val editText = binding?.editText ?: return
        TextViewCompat.setCompoundDrawableTintList(
            editText,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorRes))
        )
    }
}
