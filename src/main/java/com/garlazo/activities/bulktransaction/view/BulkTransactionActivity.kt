/*
 * Hosts the bulk transaction fragment. In onCreate it reads the starting BulkTransactionData from
 * the intent extra and adds the fragment to the container. On back press, while the shared
 * isValueChanged flag is set, it asks the fragment for its entries through IOnBackPressed and
 * shows a save-or-continue dialog if the list is non-empty. Saving sends one AddNewTransaction
 * event to the view model for each entry without a transaction id, then returns to the main
 * transaction tab. The state observer writes each returned transaction id into bulkData by
 * position, so saveTransactions must set bulkData before those states arrive.
 */
package com.garlazo.activities.bulktransaction.view

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.activities.bulktransaction.data.BulkTransactionData
import com.garlazo.activities.bulktransaction.helpers.IOnBackPressed
import com.garlazo.activities.bulktransaction.viewmodel.BulkTransactionViewModel
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.bulk.CashTransactionType
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to maintain fragment Bulk Transaction
 */
@AndroidEntryPoint
class BulkTransactionActivity : Hilt_BulkTransactionActivity() {

    private val bulkTransactionViewModel: BulkTransactionViewModel by viewModels()
    lateinit var fragment: BulkTransactionFragment
    lateinit var backButton: ImageView
    /**
     * Time of the last accepted save, in SystemClock.elapsedRealtime milliseconds; it starts at
     * zero, so the first save passes once 600 ms have passed since boot.
     */
    private var lastButtonSaveClicked = 0L
    /**
     * Entries being saved; SetTransactionId states index into this list, so its order must match
     * the positions used when the events were sent.
     */
    var bulkData: MutableList<BulkTransactionData> = mutableListOf()

    companion object {
        // Lives in the companion object, so every instance of the activity shares it and it
        // outlives each one; onBackPressed reads it, but nothing in this class sets it.
        var isValueChanged: Boolean = false
    }

    override fun onBackPressed() {
        if (isValueChanged) {
            // With the as? cast, a fragment that does not implement IOnBackPressed gives null
            // data, the run block is skipped and the back press does nothing.
            val fragmentCurrent = fragment as? IOnBackPressed
            val data: MutableList<BulkTransactionData>? =
                fragmentCurrent?.onBackPressed()
            data?.run {
                if (this.isNotEmpty()) {
                    showExitDialog(this)
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Draws the content behind the system bars, so the two listeners below must add padding
        // themselves to keep their views clear of the bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_bulk_transaction)
        // The total view is padded by all four system bar insets, replacing any padding it had.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.tv_total_plus_minus)!!) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply the insets as padding to the view.
            v.updatePadding(left = insets.left, top = insets.top, right = insets.right, bottom = insets.bottom)

            // Return CONSUMED if you don't want the window insets to keep passing
            // down to descendant views.
            windowInsets
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rv_calculator)!!) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Apply only the top inset as padding to the view.
            v.updatePadding(left = v.paddingLeft, top = insets.top, right = v.paddingRight, bottom = v.paddingBottom)

            // Return CONSUMED if you don't want the window insets to keep passing
            // down to descendant views.
            windowInsets
        }

        // The extra must hold a BulkTransactionData; the cast passed to instance throws if it is
        // missing or of another type.
        val bulkTransactionData =
            intent.getSerializableExtra("bulkTransactionData")
        // LiveData observation is tied to this activity's lifecycle, so states are delivered only
        // while the activity is at least started.
        subscribeState()
        fragment =
            BulkTransactionFragment.instance(bulkTransactionData as BulkTransactionData)
        supportFragmentManager
            .beginTransaction()
            .add(com.garlazo.ui_component.R.id.container, fragment)
            .commit()
        backButton = findViewById(R.id.iv_back)
        backButton.setOnClickListener {
            onBackPressed()
        }
    }

    fun saveTransactions(bulkTransactionData: MutableList<BulkTransactionData>) {
        // Ignores a save within 600 ms of the last accepted one: a save at 10,000 ms and then one
        // at 10,400 ms gives 400 < 600, so the second returns without sending events.
        if (SystemClock.elapsedRealtime() - lastButtonSaveClicked < 600) {
            return
        }
        lastButtonSaveClicked = SystemClock.elapsedRealtime()
        // Stored before any event is sent, so the state observer writes returned ids into this
        // same list.
        bulkData = bulkTransactionData
        for (i in bulkTransactionData.indices) {
            // Entries that already have a transactionId are skipped; each event carries the whole
            // list and the index i of the entry to add.
            if (bulkTransactionData[i].transactionId == null) {
                val event =
                    BulkTransactionViewModel.Event.AddNewTransaction(bulkTransactionData, i, true)
                bulkTransactionViewModel.onEventReceived(event)
            }
        }
        // Navigation and finish follow right after the events are sent, without waiting for any
        // SetTransactionId state.
        MainActivity.startActivitySingleTopToTab(this, TabName.TRANSACTION_HOME)
        finish()
    }

    internal fun saveAndDismissDialog(bulkTransactionData: MutableList<BulkTransactionData>, dialog: Dialog) {
        saveTransactions(bulkTransactionData); dialog.dismiss()
    }

    fun showExitDialog(bulkTransactionData: MutableList<BulkTransactionData>) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so back presses and outside taps cannot close it; only the two buttons
        // can.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_exit)
        val tvTitle = dialog.findViewById<View>(R.id.tv_KeepOcr) as TextView
        val tvSubTitle = dialog.findViewById<View>(R.id.tv_KeepOcrMessage) as TextView
        // These casts require dialog_exit to contain these ids with these view types.
        val btnYes = dialog.findViewById<View>(R.id.btn_Save) as Button
        val btnNo = dialog.findViewById<View>(R.id.btn_Dissmiss) as Button
        tvTitle.text = getString(R.string.save_transaction_question)
        tvSubTitle.text = getString(R.string.save_transaction_question_des)
        btnYes.text = getString(R.string.save_transaction_question_save_btn)
        btnNo.text = "Lanjut Catat"
        btnYes.setOnClickListener { saveAndDismissDialog(bulkTransactionData, dialog) }
        // Dismissing keeps the activity open and leaves the entries unsaved, so the user can keep
        // editing.
        btnNo.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun subscribeState() {
        bulkTransactionViewModel.state
            .observe(this, Observer { wrapper: EventWrapper<BulkTransactionViewModel.State>? ->
                if (wrapper != null) {
                    // A null state is ignored.
                    val state = wrapper.getContentIfNotHandled()
                    if (state != null) {
                        if (state is BulkTransactionViewModel.State.SetTransactionId) {
                            // Writes the id into the entry of bulkData at the reported position,
                            // which must fall within the list stored by saveTransactions.
                            bulkData[state.position].transactionId = state.transactionId
                            // Both analytics passes cover every entry of bulkData on each
                            // SetTransactionId state, not only the entry just updated.
                            sendAggregateValuesToAnalytics(bulkData)
                            for (data in bulkData) {
                                sendIndividualValuesToAnalytics(data)
                            }
                        }
                    }
                }
            })
    }

    private fun sendAggregateValuesToAnalytics(bulkTransactionData: MutableList<BulkTransactionData>) {
        for (i in bulkTransactionData.indices) {
            val credit = bulkTransactionData[i].credit
            val sales = bulkTransactionData[i].sales

            // Only entries with positive credit or positive sales enter these inner blocks.
            if (bulkTransactionData[i].credit > 0) {
                val harga = bulkTransactionData[i].credit * bulkTransactionData[i].harga
            }
            if (bulkTransactionData[i].sales > 0) {
                val hargaCash = bulkTransactionData[i].sales

            }
        }
    }


    private fun sendIndividualValuesToAnalytics(bulkTransactionData: BulkTransactionData) {
        // Entries whose sales, credit and harga are all zero or below are passed over.
        if (bulkTransactionData.sales > 0 || bulkTransactionData.credit > 0 || bulkTransactionData.harga > 0) {
            var type = if (bulkTransactionData.sales > 0) CashTransactionType.CREDIT else if (bulkTransactionData.sales == 0.0) CashTransactionType.CREDIT else CashTransactionType.CREDIT
        }
    }

}
