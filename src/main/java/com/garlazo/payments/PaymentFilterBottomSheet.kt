/*
 * Shows a non-cancelable bottom sheet of checkboxes for choosing payment types and statuses, and
 * keeps the choices in two string lists. toggleType and toggleStatus change those lists and keep
 * the "ALL" entry in step with the individual entries. Both then call syncCheckBoxes, which
 * redraws every box from the lists and enables the apply button. syncCheckBoxes reads the binding,
 * so it only works after onCreateView, and both toggles do nothing while filter is null. onAttach
 * picks up a Callback from the parent fragment or the host activity.
 */
package com.garlazo.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.garlazo.activities.edc.cardhistory.ui.BottomSheetOnShowListener
import com.garlazo.databinding.BottomsheetFilterPaymentBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.payments.data.model.PaymentFilterDto
import com.garlazo.payments.data.model.getListOfAllStatus
import com.garlazo.payments.data.model.getListOfAllTypes
import com.garlazo.payments.data.model.getListOfStatusWoAll
import com.garlazo.payments.data.model.getListOfTypesWoAll
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.payments.viewmodels.PaymentHistoryPagerViewModel
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class PaymentFilterBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Acts as a gate: while this is null, both toggle methods return before touching either list.
     */
    @JvmField var filter: PaymentFilterDto? = null
    /**
     * Selected type keys, read by syncCheckBoxes. Checking "ALL" replaces this list with a new one
     * instead of changing it in place, so code holding the old reference stops seeing updates.
     */
    @JvmField var selectedTypes = ArrayList<String>()
    /**
     * Selected status keys, with the same rules as selectedTypes, including replacement when "ALL"
     * is checked.
     */
    @JvmField var selectedStatuses = ArrayList<String>()
    @JvmField var callback: Callback? = null

    /**
     * Assigned in onCreateView. Reading it earlier, for example by calling syncCheckBoxes before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomsheetFilterPaymentBinding
    /**
     * Scoped to the activity, so other fragments of the same activity that request this type
     * through activityViewModels get the same instance.
     */
    internal val viewModel: PaymentHistoryPagerViewModel by activityViewModels(
        factoryProducer = { PaymentsFactoryProvider(this, 1).invoke() as ViewModelProvider.Factory }
    )

    /**
     * handling if status sheet is checked or unchecked
     */
    fun toggleStatus(status: String, isChecked: Boolean) {
        if (filter == null) return
        if (isChecked) {
            if (status == "ALL") {
                selectedStatuses = getListOfAllStatus()
            } else {
                // Any single-status change first drops "ALL" and re-adds it only when the count
                // reaches the full list without "ALL". For example, if getListOfStatusWoAll has
                // five entries and four are selected, checking the fifth gives a size of five, so
                // "ALL" is appended.
                if (selectedStatuses.contains("ALL")){
                    selectedStatuses.remove("ALL")
                }
                // Skipping duplicates keeps the size comparison below equal to the number of
                // distinct statuses.
                if(!selectedStatuses.contains(status)) {
                    selectedStatuses.add(status)
                }
                if(selectedStatuses.size == getListOfStatusWoAll().size && !selectedStatuses.contains("ALL")){
                    selectedStatuses.add("ALL")
                }
            }
        } else {
            if (status == "ALL") {
                // Clearing every status also leaves the apply button disabled after syncCheckBoxes
                // runs.
                selectedStatuses.clear()
            } else {
                // Unchecking any one status means the set is no longer complete, so "ALL" goes
                // too.
                if(selectedStatuses.contains("ALL")){
                    selectedStatuses.remove("ALL")
                }
                selectedStatuses.remove(status)
            }
        }
        // Redraws all boxes so that "ALL" and the individual boxes match the list after every
        // change.
        syncCheckBoxes()
    }

    /**
     * handling if type sheet is checked or unchecked
     */
    fun toggleType(type: String, isChecked: Boolean) {
        if (filter == null) return
        // Follows the same rules as toggleStatus, using selectedTypes, getListOfAllTypes and
        // getListOfTypesWoAll.
        if (isChecked) {
            if (type == "ALL") {
                selectedTypes = getListOfAllTypes()
            } else {
                if (selectedTypes.contains("ALL")) {
                    selectedTypes.remove("ALL")
                }
                if (!selectedTypes.contains(type)) {
                    selectedTypes.add(type)
                }
                // Example: if getListOfTypesWoAll returns three types and the selection is [A, B],
                // checking C gives [A, B, C] with size three, so "ALL" is added. Unchecking B
                // afterwards leaves [A, C].
                if(selectedTypes.size == getListOfTypesWoAll().size && !selectedTypes.contains("ALL")){
                    selectedTypes.add("ALL")
                }
            }
        } else {
            if (type == "ALL") {
                selectedTypes.clear()
            } else {
                if(selectedTypes.contains("ALL")){
                    selectedTypes.remove("ALL")
                }
                selectedTypes.remove(type)
            }
        }
        syncCheckBoxes()
    }

    /**
     *  sync the checkbox view based on listed status and type
     * */
    fun syncCheckBoxes(){
        // The type "ALL" box is set from a plain contains, while every other box goes through
        // PaymentUtils2.listContainsMatches with true as the third argument. Setting isChecked
        // notifies a box's OnCheckedChangeListener when the state actually changes, so these
        // writes reach the listeners attached in onViewCreated.
        binding.checkBox05.isChecked = selectedTypes.contains("ALL")
        binding.checkBox13.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "OUT", true)
        binding.checkBox09.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "IN", true)
        binding.checkBox17.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "SALDO", true)
        binding.checkBox18.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "SALDO_OUT", true)
        binding.checkBox19.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "SALDO_REDEMPTION", true)
        binding.checkBox16.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "PULSA", true)
        binding.checkBox14.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "PAKET_DATA", true)
        binding.checkBox11.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "LISTRIK", true)
        binding.checkBox08.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "EMONEY", true)
        binding.checkBox21.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "VOUCHER_GAME", true)
        binding.checkBox07.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "BPJS", true)
        binding.checkBox15.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "PDAM", true)
        binding.checkBox12.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "ANGSURAN", true)
        binding.checkBox10.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "INTERNET_DAN_TV_KABEL", true)
        binding.checkBox20.isChecked = PaymentUtils2.listContainsMatches(selectedTypes,
            "VEHICLE_TAX", true)

        // All six status boxes, including the status "ALL" box, are set through
        // listContainsMatches.
        binding.checkBox06.isChecked = PaymentUtils2.listContainsMatches(selectedStatuses,
            "ALL", true)
        binding.checkBox04.isChecked = PaymentUtils2.listContainsMatches(selectedStatuses,
            "COMPLETED", true)
        binding.checkBox22.isChecked = PaymentUtils2.listContainsMatches(selectedStatuses,
            "PENDING", true)
        binding.checkBox02.isChecked = PaymentUtils2.listContainsMatches(selectedStatuses,
            "FAILED", true)
        binding.checkBox01.isChecked = PaymentUtils2.listContainsMatches(selectedStatuses,
            "EXPIRED", true)
        binding.checkBox03.isChecked = PaymentUtils2.listContainsMatches(selectedStatuses,
            "HOLD", true)

        // The apply button is enabled only when at least one type and at least one status are
        // selected.
        binding.button.isEnabled = selectedTypes.isNotEmpty() == true &&
                selectedStatuses.isNotEmpty() == true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements Callback is taken. If the parent fragment exists but
        // does not implement it, as? yields null, which clears any callback set earlier.
        parentFragment?.let { callback = it as? Callback }
        // A host context that implements Callback overrides the parent fragment's callback,
        // because it is assigned second.
        if(context is Callback){
            callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before any toggle runs, since every toggle ends in
        // syncCheckBoxes.
        binding = BottomsheetFilterPaymentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner ties the observer to this view, so it stops receiving updates
        // once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, PaymentsObserver(this, 3))
        dialog?.setOnShowListener(BottomSheetOnShowListener(7))
        // Back presses and taps outside the sheet no longer dismiss it.
        isCancelable = false

        binding.title.setOnClickListener(PaymentFilterClickListener(this, 0))
        binding.imageView.setOnClickListener(PaymentFilterClickListener(this, 1))
        binding.button.setOnClickListener(PaymentFilterClickListener(this, 2))

        // checkBox17 to checkBox19 and the three dividers are shown only when the IS_SALDO_ENABLED
        // preference is true. A missing key counts as false.
        if ( PaymentPrefManager.getInstance().prefs.getBoolean("IS_SALDO_ENABLED", false)) {
            binding.checkBox17.setVisible()
            binding.checkBox18.setVisible()
            binding.checkBox19.setVisible()
            binding.dividerView1.setVisible()
            binding.dividerView2.setVisible()
            binding.dividerView3.setVisible()
        } else {
            binding.checkBox17.setGone()
            binding.checkBox18.setGone()
            binding.checkBox19.setGone()
            binding.dividerView1.setGone()
            binding.dividerView2.setGone()
            binding.dividerView3.setGone()
        }

        // Each box gets its own PaymentFilterCheckedListener bound to this sheet. syncCheckBoxes
        // is not called here, so the boxes keep their layout state until a toggle runs.
        binding.checkBox05.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox13.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox09.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox17.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox18.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox19.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox16.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox14.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox11.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox08.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox21.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox07.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox15.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox12.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox10.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox20.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))

        binding.checkBox06.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox04.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox22.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox02.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox01.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
        binding.checkBox03.setOnCheckedChangeListener(PaymentFilterCheckedListener(this))
    }

    /**
     * Declared as a fun interface, so a lambda can implement it.
     */
    fun interface Callback {
        fun onFilterApplied(isApplied: Boolean, filter: PaymentFilterDto)
    }

    companion object {
        /**
         * Takes no arguments, so filter starts null and both lists start empty until set through
         * the public fields. Until filter is assigned, every toggle is ignored.
         */
        fun newInstance() = PaymentFilterBottomSheet()
    }

}
