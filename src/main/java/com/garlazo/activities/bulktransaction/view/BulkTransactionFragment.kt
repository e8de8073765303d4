/*
 * Shows an editable list of bulk cash entries that starts from the single entry passed in the
 * fragment arguments, under a header that shows the shared date and the income and expense totals.
 * The adapter calls back into the fragment through its aggregate, database and keyboard callbacks,
 * and the fragment turns those calls into view model events. The view model's state stream then
 * writes transaction ids, totals and the picked date back into the rows and the header. The
 * bulkData list is shared with the adapter and replaced by the list each callback passes in. Saves
 * and deletes share one timestamp that throttles repeated saves.
 */
package com.garlazo.activities.bulktransaction.view

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.bulktransaction.adapter.BulkTransactionAdapter
import com.garlazo.activities.bulktransaction.data.BulkTransactionData
import com.garlazo.activities.bulktransaction.helpers.IOnBackPressed
import com.garlazo.activities.bulktransaction.viewmodel.BulkTransactionViewModel
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.bulk.CashTransactionType
import com.garlazo.databinding.FragmentBulkTransactionBinding
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class BulkTransactionFragment : Hilt_BulkTransactionFragment(),
    BulkTransactionAdapter.updateAggregate,
    BulkTransactionAdapter.operateOnDatabase, IOnBackPressed {
    /**
     * Set in onCreateView, so every method that touches views must run after it.
     */
    private lateinit var binding: FragmentBulkTransactionBinding
    private val bulkTransactionViewModel: BulkTransactionViewModel by viewModels()
    /**
     * Holds the elapsedRealtime of the last accepted save or of the last delete, and starts at 0.
     */
    private var lastButtonSaveClicked: Long = 0
    /**
     * Copied from the initial entry and given to every row added with the add button.
     */
    private var type: Int = 0
    /**
     * Starts as the list the adapter was built with, and each adapter callback replaces it with
     * the list it passes in. Save-all, analytics, the empty-state check and the back press all
     * read it.
     */
    lateinit var bulkData: MutableList<BulkTransactionData>
    private lateinit var adapter: BulkTransactionAdapter
    /**
     * Goes up by one for each added row and for each per-row update event.
     */
    private var saveCount = 0
    /**
     * ISO date from the last date state, empty until one arrives, and stamped on new rows.
     */
    private var date = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentBulkTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The cast throws if the arguments lack a BulkTransactionData under BULK_DATA, which
     * instance() stores.
     */
    override fun setupView(view: View) {
        // first add the original one
        val bulkData = arguments?.get(BULK_DATA) as BulkTransactionData
        // The view model gets the initial entry first, so the header totals reflect it.
        bulkTransactionViewModel.onEventReceived(
            BulkTransactionViewModel.Event.SetInitialAggregateValues(
                bulkData
            )
        )
        this.bulkData = ArrayList()
        this.type = bulkData.type
        this.bulkData.clear()
        // The list starts with exactly one row, the passed entry.
        this.bulkData.add(bulkData)
        val context = requireContext()
        // The adapter gets this same list object and the fragment as both callbacks. Its lambda
        // hides the soft keyboard only when the adapter passes true.
        adapter = BulkTransactionAdapter(
            context,
            this.bulkData,
            this,
            this
        ) { hideKeyboard: Boolean -> onKeyboardFocusChanged(view, hideKeyboard) }

        adapter.setKeyboard(binding.customKeyboard)
        val mLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
        // Keeps up to 10000 off-screen row views cached instead of rebinding them.
        binding.recyclerView.setItemViewCacheSize(10000)
        isKeyboardVisible = true
        checkForKeyboard()

        hideEmptyState()
        // The empty-state text is built from an HTML string resource, and the !! throws if the
        // fragment has no activity.
        binding.emptyState.message.text =
            HtmlCompat.fromHtml(
                activity?.resources!!.getString(R.string.empty_state_bulk_transaksi),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    // Adds a zeroed row with the current type and date. After one tap on a one-row list, the label
    // reads "Simpan Semua (2)".
    binding.button2.setOnClickListener {
        adapter.addNewTransaction(
            BulkTransactionData(type, date, 0.0, 0.0, 0.0, "")
        )
        binding.button.text = "Simpan Semua (" + adapter.itemCount + ")"
        binding.recyclerView.smoothScrollToPosition(adapter.itemCount)
        isKeyboardVisible = true
        checkForKeyboard()
        saveCount++
        hideEmptyState()
    }
    // The picker is seeded from the initial entry's date captured here, not from the current list.
    binding.aggregate.firstAmountText.setOnClickListener { onDateFieldClick(bulkData, it) }
    // With no rows there is nothing to save, so the activity just closes.
    binding.button.setOnClickListener {
        if (this.bulkData.size < 1) {
            activity?.finish()
        } else {
            // Dispatches the save-all events, then leaves for the transaction tab unless the tap
            // fell inside the save window.
            val lastSave = lastButtonSaveClicked
            onSaveButtonClicked(this.bulkData, -2)
            // The timestamp changes only when onSaveButtonClicked passes its 600 ms check, so this
            // comparison tells whether the save ran.
            if (lastButtonSaveClicked != lastSave)
                MainActivity.startActivitySingleTopToTab(activity, TabName.TRANSACTION_HOME)
        }
    }
}

    override fun subscribeState() {
        // The fragment is the lifecycle owner, and only content returned by getContentIfNotHandled
        // is handled.
        bulkTransactionViewModel.state.observe(
            this,
            Observer {
                it?.getContentIfNotHandled()
                    ?.let { state ->
                        when (state) {
                            is BulkTransactionViewModel.State.SetTransactionId -> {
                                // Storing the id makes the save-all loop in onSaveButtonClicked
                                // skip this row later. The position must be a valid index into
                                // bulkData.
                                bulkData[state.position].transactionId =
                                    state.transactionId
                                // Only the save-all path sends true, so the analytics helpers then
                                // run over every row.
                                if (state.sendAnalytics) {
                                    sendAggregateValuesToAnalytics()
                                    for (d in bulkData)
                                        sendIndividualValuesToAnalytics(d)
                                }
                            }
                            is BulkTransactionViewModel.State.SetAggregateValues -> {
                                // The third header field holds income and the second holds
                                // expense.
                                binding.aggregate.thirdAmountText.text =
                                    Utility.formatCurrencyOrZero(state.income).toString()
                                binding.aggregate.secondAmountText.text =
                                    Utility.formatCurrencyOrZero(state.expense).toString()
                            }
                            is BulkTransactionViewModel.State.ShowCalendarDate -> {
                                // The picked date is shown, kept for new rows, and pushed into
                                // every row through updateValues with -1, which sends one update
                                // per row.
                                binding.aggregate.firstAmountText.text =
                                    Utility.formatIsoDateToDisplay(state.date)
                                date = state.date
                                updateValues(bulkData, -1, state.date)
                            }
                            is BulkTransactionViewModel.State.SetValuesFromTranaksi -> {
                                // Fills the header like SetAggregateValues and also sets the date,
                                // but leaves the rows unchanged.
                                binding.aggregate.thirdAmountText.text =
                                    Utility.formatCurrencyOrZero(state.income).toString()
                                binding.aggregate.secondAmountText.text =
                                    Utility.formatCurrencyOrZero(state.expense).toString()
                                binding.aggregate.firstAmountText.text =
                                    Utility.formatIsoDateToDisplay(state.date)
                                date = state.date
                            }
                        }
                    }
            }
        )
    }

    internal fun onDateFieldClick(bulkData: BulkTransactionData, view: View) {
        showTransactionDatePicker(
            bulkData.date
        )
    }

    /**
     * The adapter's position is shifted down by one, so position 3 saves index 2. A position of -1
     * would become -2, which onSaveButtonClicked treats as save all.
     */
    override fun addValues(bulkData: MutableList<BulkTransactionData>, position: Int) {
        BulkTransactionActivity.isValueChanged = true
        this.bulkData = bulkData
        onSaveButtonClicked(bulkData, position - 1)
    }

    /**
     * A non-empty date overwrites every row's date. Position -1 updates all rows, so three rows
     * send three UpdateTransactions events and raise saveCount by 3. Any other position updates
     * only that row.
     */
    override fun updateValues(bulkData: MutableList<BulkTransactionData>, position: Int, date: String?) {
        BulkTransactionActivity.isValueChanged = true
        if (!date.isNullOrEmpty()) {
            for (i in bulkData.indices)
                bulkData[i].date = date
        }
        this.bulkData = bulkData
        adapter.refreshTransactionData(bulkData, position)
        if (position == -1) {
            for (i in 0 until bulkData.size)
                updateValue(bulkData, i)
        } else updateValue(bulkData, position)
    }

    override fun deleteValues(bulkData: MutableList<BulkTransactionData>, position: Int) {
        BulkTransactionActivity.isValueChanged = true
        // Only rows that already have a transactionId send a delete. This method does not remove
        // the row from the list.
        val id = bulkData[position].transactionId
        id?.let {
            onDeleteTransaction(id, position)
        }
        chekForEmptyState()
    }

    /**
     * Passing pos -2 saves every row that has no transactionId, with analytics on. For ids [null,
     * "x", null], events go out for indices 0 and 2. Any other pos saves that single row, with
     * analytics off.
     */
    fun onSaveButtonClicked(bulkTransactionData: MutableList<BulkTransactionData>, pos: Int) {
        // Save and delete share this timestamp, so any save within 600 ms of the previous save
        // or delete is dropped. For example, a save tapped 300 ms after a delete does nothing.
        if (SystemClock.elapsedRealtime() - lastButtonSaveClicked < 600L) {
            return
        }
        lastButtonSaveClicked = SystemClock.elapsedRealtime()
        if (pos == -2) {
            for (i in bulkTransactionData.indices) {
                if (bulkTransactionData[i].transactionId == null)
                    bulkTransactionViewModel.onEventReceived(
                        BulkTransactionViewModel.Event.AddNewTransaction(
                            bulkTransactionData, i, true
                        )
                    )
            }
        } else {
            bulkTransactionViewModel.onEventReceived(
                BulkTransactionViewModel.Event.AddNewTransaction(
                    bulkTransactionData, pos, false
                )
            )
        }
        InputUtils.hideSoftKeyboard(activity)
    }

    /**
     * Sends the update straight away with no 600 ms check.
     */
    fun updateValue(bulkData: MutableList<BulkTransactionData>, position: Int) {
        saveCount++
        bulkTransactionViewModel.onEventReceived(
            BulkTransactionViewModel.Event.UpdateTransactions(
                bulkData,
                position
            )
        )
    }

    private fun onDeleteTransaction(id: String, position: Int) {
        // Starts the same 600 ms window as onSaveButtonClicked, so a save right after a delete
        // is ignored.
        lastButtonSaveClicked = SystemClock.elapsedRealtime()
        InputUtils.hideSoftKeyboard(activity)
        bulkTransactionViewModel.onEventReceived(
            BulkTransactionViewModel.Event.DeleteTransaction(
                id
            )
        )
        chekForEmptyState()
    }

    /**
     * Replaces the list, asks the view model for new totals, and shows the plain label when the
     * adapter holds no rows.
     */
    override fun updateAggregates(bulkData: MutableList<BulkTransactionData>) {
        this.bulkData = bulkData
        bulkTransactionViewModel.onEventReceived(
            BulkTransactionViewModel.Event.SetAggregates(bulkData)
        )
        binding.button.text =
            if (adapter.itemCount > 0)
                "Simpan Semua(" + adapter.itemCount + ")"
            else "Simpan Semua"
    }

    /**
     * A false value leaves the keyboard as it is.
     */
    internal fun onKeyboardFocusChanged(view: View, hideKeyboard: Boolean) {
        if (hideKeyboard) {
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun checkForKeyboard() {
    }

    /**
     * Defaults to today's date. If parsing fails, the error is recorded to Crashlytics and the
     * picker still opens on today, because the fields are reassigned only after a successful
     * parse.
     */
    private fun showTransactionDatePicker(selectDate: String?) {
        val calendar: Calendar = Calendar.getInstance()
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var day = calendar[Calendar.DAY_OF_MONTH]

        if (!selectDate.isNullOrEmpty()) {
            try {
                val formattedDate: Date =
                    DateTimeUtils.parseDateYmd(selectDate)
                calendar.time = formattedDate
                year = calendar[Calendar.YEAR]
                month = calendar[Calendar.MONTH]
                day = calendar[Calendar.DAY_OF_MONTH]
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        isKeyboardVisible = false
        checkForKeyboard()
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_DeviceDefault_Light_Dialog,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = Calendar.getInstance()
                // Calendar and DatePickerDialog both use 0-based months, so the selection passes
                // through unchanged.
                selectedDate.set(selectedYear, selectedMonth, selectedDay)
                // The !! throws if formatIsoDate returns null. The ISO string goes to the view
                // model as PickCalendarDate.
                val date: String = Utility.formatIsoDate(selectedDate.time)!!
                bulkTransactionViewModel.onEventReceived(BulkTransactionViewModel.Event.PickCalendarDate(date))
            }, year, month, day
        )
        datePickerDialog.setTitle(R.string.date_picker_title_tanggal_transaksi)
        datePickerDialog.show()
    }

    /**
     * Hides the custom keyboard and returns the current rows to the caller.
     */
    override fun onBackPressed(): MutableList<BulkTransactionData> {
        if (binding.customKeyboard.isVisible) binding.customKeyboard.isVisible = false
        return bulkData
    }

    private fun chekForEmptyState() {
        // Checks this.bulkData, so it reflects the last list a callback handed in.
        if (bulkData.size == 0)
            showEmptyState()
        else hideEmptyState()
    }

    private fun showEmptyState() {
        binding.recyclerView.isVisible = false
        binding.emptyState.root.isVisible = true
    }

    private fun hideEmptyState() {
        binding.recyclerView.isVisible = true
        binding.emptyState.root.isVisible = false
    }

    private fun sendIndividualValuesToAnalytics(data: BulkTransactionData) {
        if (data.sales > 0 || data.credit > 0 || data.harga > 0) {
            when {
                data.sales > 0 -> {
                    data.harga
                }
                data.sales == 0.0 -> {
                    CashTransactionType.CASH
                }
                else -> {
                    CashTransactionType.CREDIT
                }
            }
        }
    }

    private fun sendAggregateValuesToAnalytics() {
        for (i in 0 until (bulkData.size)) {
            bulkData[i].credit
            if (bulkData[i].sales > 0) {
            }
            if (bulkData[i].sales > 0) {
                bulkData[i].sales
            }
            if (bulkData[i].credit > 0) {
                bulkData[i].credit
                bulkData[i].harga
            }
        }
    }

    /**
     * instance() stores the entry as Serializable under BULK_DATA, the key setupView reads back.
     */
    companion object {
        private const val BULK_DATA = "bulk_data"
        /**
         * Lives in the companion, so all instances share it. It is set true on setup and on add,
         * and false before the date picker opens.
         */
        var isKeyboardVisible = false
        fun instance(bulkTransactionData: BulkTransactionData): BulkTransactionFragment {
            val fragment = BulkTransactionFragment()
            val bundle = Bundle()
            bundle.putSerializable(BULK_DATA, bulkTransactionData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
