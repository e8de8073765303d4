/*
 * Lets the user pick a measurement unit in a bottom sheet and passes the choice to the screen that
 * opened it. newInstance stores the book id and the current measurement as arguments, and
 * onCreateView reads them back to start the view model. The view model's ShowUnit events refill
 * the adapter's list in place. A tapped unit is looked up by id and reported through
 * StockUnitSelection on the parent fragment, or on the activity when there is no parent fragment.
 */
package com.garlazo.inventory.ui.measurement

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.databinding.BottomSheetProductUnitSelectBinding
import com.garlazo.inventory.ui.StockUnitViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StockUnitBottomSheet : Hilt_StockUnitBottomSheet() {

    internal lateinit var adapter: StockUnitAdapter
    internal val viewModel by viewModels<StockUnitViewModel>()
    /** The screen that shows the sheet: the fragment whose child it is, else its activity (Hilt wraps [getContext]). */
    private val selectionHost get() = parentFragment ?: activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSheetProductUnitSelectBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(activity)
        binding.unitList.apply {
            this.layoutManager = layoutManager
            // The adapter starts empty and is also stored in the adapter field, so the observer
            // below can refill that same list.
            adapter = StockUnitAdapter(
                arrayListOf(),
                {
                    categoryClicked(it)
                }
            ).apply {
                this@StockUnitBottomSheet.adapter = this
            }
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        viewModel.observerUnits.observe(this) { event ->
            // Only the unit list event refills the adapter; the other events carry no units.
            if (event !is StockUnitViewModel.StockUnitEvents.ShowUnit) return@observe
            // The list the adapter already holds is cleared and refilled, and notifyDataSetChanged
            // then redraws every row from the new units.
            adapter.units.clear()
            adapter.units.addAll(event.units)
            adapter.notifyDataSetChanged()
        }

        // A missing book id becomes an empty string, while a missing measurement stays null.
        viewModel.init(arguments?.getString("book_id").orEmpty(), arguments?.getString("measurement"))

        // The host must implement StockUnitSelection here, because unlike categoryClicked this
        // path casts without a type check.
        binding.addUnitLayout.containerLayout.setOnClickListener {
            (selectionHost as StockUnitSelection).addNewMeasurement()
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dismiss()
    }

    private fun categoryClicked(id: String) {
        // An empty id comes from the adapter's add row, and it returns without dismissing the
        // sheet.
        if (id == "") {
            return
        }
        // If the lookup returns null, the host call is skipped but the sheet is still dismissed.
        // Null id or name fields are sent as empty strings.
        val unit = viewModel.getUnitById(id)
        unit?.let {
            if (selectionHost is StockUnitSelection) {
                (selectionHost as StockUnitSelection).onMeasurementSelected(it.measurementId.orEmpty(), it.measurementName.orEmpty())
            }
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener {
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                // peekHeight is in pixels, so the collapsed sheet shows 400 pixels whatever the
                // screen density.
                behaviour.peekHeight = 400
                behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheet.requestLayout()
            }
        }
    }

    interface StockUnitSelection {
        fun onMeasurementSelected(measurementId: String, measurementName: String)
        fun addNewMeasurement()
    }

    companion object {
        /**
         * selectedMeasurement may be null. These keys must match the ones onCreateView reads.
         */
        fun newInstance(bookId: String, selectedMeasurement: String?) = StockUnitBottomSheet().apply {
            arguments = Bundle().apply {
                putString("measurement", selectedMeasurement)
                putString("book_id", bookId)
            }
        }
    }
}
