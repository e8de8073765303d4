/*
 * Drives an editable list of bulk transaction rows, each either a credit entry with a balance and
 * a modal amount or a debit entry with one expense amount. It keeps the shared data list, storage
 * and running totals in step with what the user types. onBindViewHolder fills each row from
 * BulkTransactionData and wires listeners that parse edits back into the list, persist them
 * through operateOnDatabase and push totals through updateAggregate. Amounts are typed on one
 * shared CustomKeyboardView, which changeKeyboardFocus points at a single row's field, so
 * setKeyboard must be called first. Each row's profit or loss is balance minus modal, recomputed
 * after every change.
 */
package com.garlazo.activities.bulktransaction.adapter

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.bulktransaction.data.BulkTransactionData
import com.garlazo.activities.bulktransaction.view.BulkTransactionActivity
import com.garlazo.activities.bulktransaction.view.BulkTransactionFragment
import com.garlazo.keyboard.CustomKeyboardView
import com.garlazo.session.SessionManager
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isAnimationEnabled

/**
 * Holds the MutableList the caller passes in and edits it in place. aggregates and databaseOps
 * receive the whole list after changes, and softKeyboardHandler is called with true whenever the
 * custom keyboard opens.
 */
class BulkTransactionAdapter(val context: Context, var bulkTransactionData: MutableList<BulkTransactionData>, val aggregates: updateAggregate, val databaseOps: operateOnDatabase, val softKeyboardHandler: (Boolean) -> Unit) : RecyclerView.Adapter<BulkTransactionAdapter.BulkViewHolder>() {
    /**
     * Null until setKeyboard is called. Every use below is null-guarded, so before that
     * changeKeyboardFocus does nothing at all, including its data and profit updates.
     */
    private var keyboard: CustomKeyboardView? = null

    /**
     * One-based count from which the index passed to databaseOps.addValues is derived; it is -1
     * until the first add.
     */
    private var selectedPosition = -1
    /**
     * Set by updateDeletedList and read by addNewTransaction; nothing in this class clears it.
     */
    private var isTransactionDeleted = false

    /**
     * The three amount fields changeKeyboardFocus can target: Modal is the harga field, Balance
     * the balance field and Pengeluaran the expense field.
     */
    enum class FieldType {
        Modal, Balance, Pengeluaran,
    }

    fun setKeyboard(keyboardView: CustomKeyboardView) {
        keyboard = keyboardView
    }

    /**
     * Appends at the end of the list, persists the new row, refreshes totals and then notifies the
     * insertion at the last index.
     */
    fun addNewTransaction(newBulkTransactionData: BulkTransactionData) {
        bulkTransactionData.add(newBulkTransactionData)
        // a single entry left after a deletion is shifted by one position
        if (bulkTransactionData.size == 1 && isTransactionDeleted) {
            selectedPosition = bulkTransactionData.size + 1
        } else {
            // Usual case: with two rows already present the new size is 3, so selectedPosition is
            // 3 and addValues receives index 2, the new row.
            selectedPosition = bulkTransactionData.size
        }
        // addValues runs before notifyItemInserted, so the row is handed to storage before it is
        // bound and its watchers start sending updates.
        databaseOps.addValues(bulkTransactionData, selectedPosition - 1)
        updateValues()
        notifyItemInserted(bulkTransactionData.size - 1)
    }

    override fun getItemCount(): Int {
        return bulkTransactionData.size
    }


    /**
     * Points the custom keyboard at the selected field of an item and shows it
     *
     * @param view     : The view instance of BulkViewHolder
     * @param position : The position of the selected item
     * @param value    : The field type of the selected item - Modal, Balance, Pengeluaran
     */

    private fun changeKeyboardFocus(view: BulkViewHolder, value: FieldType, position: Int) {
        // With no keyboard set, this whole block is skipped, including the data, profit and total
        // updates at its end.
        keyboard?.apply {
            localeFormat = true
            // The expression view and result layout come from this row's holder, so the shared
            // keyboard writes into whichever row called last. onBindViewHolder calls this for each
            // row it binds, so the last bound row is targeted until the user taps a field.
            setExprTv(view.tvExpr)
            resultLayout = view.lResult
            view.lResult.visibility = View.GONE
            // Notes use the system keyboard. Dropping their focus and cursor here stops both
            // keyboards from looking active at once.
            view.notes.clearFocus()
            view.notes.setCursorVisible(false)
            try {
                // Clears the cursor of the previously targeted field before the new targets are
                // set; any exception it throws is dropped.
                hideCursor()
            } catch (e: Exception) {
            }
            when (value) {

                FieldType.Modal -> {
                    setResultTv(view.harga)
                    currency = view.hargaRp
                    cursor = view.hargaCursor
                    view.hargaView.requestFocus()
                    // Seeding the expression with the field's current text lets the user continue
                    // editing the existing amount.
                    view.tvExpr.text = view.harga.text.toString()
                    // In every branch only the targeted field's cursor view is visible and the
                    // other two are hidden.
                    view.hargaCursor.visibility = View.VISIBLE
                    view.balanceCursor.visibility = View.GONE
                    view.pengeluaranCursor.visibility = View.GONE

                }

                FieldType.Pengeluaran -> {
                    setResultTv(view.totalPengeluaran)
                    currency = view.salesRp
                    cursor = view.pengeluaranCursor
                    view.pengeluaranView.requestFocus()
                    view.tvExpr.text = view.totalPengeluaran.text.toString()
                    // Unlike Modal, the Pengeluaran and Balance branches also write the field's
                    // parsed amount back into the row's data.
                    bulkTransactionData[position].sales =
                        Utility.parseAmount(view.tvExpr.text.toString() ?: "")
                    view.hargaCursor.visibility = View.GONE
                    view.balanceCursor.visibility = View.GONE
                    view.pengeluaranCursor.visibility = View.VISIBLE
                }

                FieldType.Balance -> {
                    setResultTv(view.balance)
                    currency = view.balanceRp
                    cursor = view.balanceCursor
                    view.balanceView.requestFocus()
                    view.tvExpr.text = view.balance.text.toString()
                    bulkTransactionData[position].credit =
                        Utility.parseAmount(view.tvExpr.text.toString() ?: "")
                    view.hargaCursor.visibility = View.GONE
                    view.balanceCursor.visibility = View.VISIBLE
                    view.pengeluaranCursor.visibility = View.GONE

                }
            }
            // Recomputes this row's profit, then the totals, then re-reads every amount field of
            // the row's type into the data.
            updateProfitLoss(view)
            updateValues()
            updateFromKeyBoard(view, position)
            // Tells the host that the custom keyboard is opening.
            softKeyboardHandler.invoke(true)
            val animExpand =
                AnimationUtils.loadAnimation(context, R.anim.bottom_to_top)
            // The slide-up animation plays only when animations are enabled; the keyboard becomes
            // visible either way.
            if (context.isAnimationEnabled()) {
                startAnimation(animExpand)
            }
            visibility = View.VISIBLE
            showCursor()

        }
    }

    /** Drops focus from a row's notes field and closes the system keyboard over it. */
    internal fun hideNotesInput(holder: BulkViewHolder) {
                    holder.notes.clearFocus()
                    InputUtils.hideKeyboardForView(context, holder.notes)
                    holder.notes.setCursorVisible(false)
    }

    /**
     * Does nothing when no keyboard is set or it is detached from a window. Otherwise it hides the
     * keyboard, clears the fragment's shared isKeyboardVisible flag and asks the keyboard to
     * restore its amount.
     */
    fun hideKeyBoard() {
        if (keyboard != null && keyboard!!.isAttachedToWindow) {
            keyboard!!.hideCursor()
            keyboard!!.visibility = View.GONE
            BulkTransactionFragment.isKeyboardVisible = false
            keyboard?.restoreAmount()
        }
    }

    /**
     * Looks up each view of the bulk_transaction_edit_txn row once. profit and tvProfitVal both
     * point at the same tv_profit_val view.
     */
    class BulkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvExpr: TextView = itemView.findViewById(R.id.tv_expression)!!
        val harga: TextView = itemView.findViewById(R.id.et_modal)!!
        val balance: TextView = itemView.findViewById(R.id.et_balance)!!
        val profit: TextView = itemView.findViewById(R.id.tv_profit_val)!!
        val notes: EditText = itemView.findViewById(R.id.et_notes)!!
        /**
         * creditGroup and debitGroup are toggled so that only the fields of the row's type are
         * shown.
         */
        val creditGroup: Group = itemView.findViewById(R.id.group_credit)!!
        val totalPengeluaran: TextView = itemView.findViewById(R.id.et_sales)!!
        val creditSelected: RadioButton = itemView.findViewById(R.id.rb_credit)!!
        val lResult: LinearLayout = itemView.findViewById(R.id.l_result)!!
        val debitSelected: RadioButton = itemView.findViewById(R.id.rb_debit)!!
        val debitGroup: Group = itemView.findViewById(R.id.group_debit)!!
        val selectType: RadioGroup = itemView.findViewById(R.id.select_type)!!
        val deleteBulkTransaction: ImageView = itemView.findViewById(R.id.delete_bulk_transaction)!!
        val balanceRp: TextView = itemView.findViewById(R.id.tv_balance_currency)!!
        val hargaRp: TextView = itemView.findViewById(R.id.tv_harga_currency)!!
        val salesRp: TextView = itemView.findViewById(R.id.tv_sales_currency)!!
        val balanceCursor: View = itemView.findViewById(R.id.view_balance_cursor)!!
        val hargaCursor: View = itemView.findViewById(R.id.view_modal_cursor)!!
        val pengeluaranCursor: View = itemView.findViewById(R.id.view_sales_cursor)!!
        val clProfit: ConstraintLayout = itemView.findViewById(R.id.cl_profit)!!
        val tvProfit: TextView = itemView.findViewById(R.id.tv_profit)!!
        val tvProfitVal: TextView = itemView.findViewById(R.id.tv_profit_val)!!
        /**
         * The selector views are the tap targets that move the custom keyboard onto their field.
         */
        val balanceView: View = itemView.findViewById(R.id.selector_balance)!!
        val hargaView: View = itemView.findViewById(R.id.selector_harga)!!
        val pengeluaranView: View = itemView.findViewById(R.id.selector_sales)!!
        val clParent: ConstraintLayout = itemView.findViewById(R.id.cl_parent)!!

    }


    /**
     * Receives the complete list after a change, so totals can be recomputed from all rows.
     */
    interface updateAggregate {
        fun updateAggregates(bulkData: MutableList<BulkTransactionData>)
    }

    /**
     * Each call gets the whole list plus the index of the affected row. deleteValues runs before
     * the row is removed, so its index still points at that row.
     */
    interface operateOnDatabase {
        fun addValues(bulkData: MutableList<BulkTransactionData>, position: Int)
        fun updateValues(bulkData: MutableList<BulkTransactionData>, position: Int, date: String?)
        fun deleteValues(bulkData: MutableList<BulkTransactionData>, position: Int)
    }


    /**
     * To refresh the old list to new list
     */
    fun refreshTransactionData(bulkData: MutableList<BulkTransactionData>, position: Int) {
        // Only swaps the list reference and makes no notify call, so visible rows keep their old
        // values until they are rebound.
        bulkTransactionData = bulkData
    }

    /**
     * This is delete warning shown when user deletes a transaction item
     */

    fun showExitDialog(view: View, position: Int) {
        // Non-cancelable, so back presses and outside taps do not close it and the user must pick
        // a button.
        val dialog = Dialog(view.context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.bulk_transaction_discard_alert)
        // yesBtn is bound to the btnNo view and only dismisses. noBtn is bound to btnYes and
        // performs the deletion.
        val yesBtn = dialog.findViewById<View>(R.id.btnNo) as Button
        val noBtn = dialog.findViewById<View>(R.id.btnYes) as Button
        yesBtn.setOnClickListener { // dismiss this dialog
            dialog.dismiss()
        }
        noBtn.setOnClickListener {
            // position is the one captured when onBindViewHolder set the delete listener.
            updateDeletedList(position)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * This removes the data item that gets selected for delete and notify the change
     */
    fun updateDeletedList(pos: Int) {

        // Storage is told first, while pos still refers to the row being removed.
        databaseOps.deleteValues(bulkTransactionData, pos)
        bulkTransactionData.removeAt(pos)
        isTransactionDeleted = true
        updateValues()
        hideKeyBoard()
        // The range change rebinds the rows that moved up, so their listeners capture new
        // positions instead of the ones from their earlier bind.
        notifyItemRemoved(pos)
        notifyItemRangeChanged(pos, itemCount)
    }


    /**
     * this updates the Modal/Balance/expense from the fields and then the profit/loss
     */
    fun updateFromKeyBoard(view: BulkViewHolder, position: Int) {
        // An empty list returns at once. A non-empty list assumes position is in range.
        if (bulkTransactionData.size < 1) {
            return
        }
        // type 1 is a credit row with modal and balance amounts; any other type is a debit row
        // with one expense amount.
        if (bulkTransactionData[position].type == 1) {
            bulkTransactionData[position].harga =
                Utility.parseAmount(view.harga.text.toString())
            bulkTransactionData[position].credit =
                Utility.parseAmount(view.balance.text.toString())
        } else {
            bulkTransactionData[position].sales =
                Utility.parseAmount(view.totalPengeluaran.text.toString())
        }
        updateProfitLoss(view)
    }

    /**
     * This updates profit based on the entry
     */
    fun updateProfitLoss(holder: BulkViewHolder) {
        // Works from the displayed text, not the stored amounts, so the result matches what is on
        // screen.
        var balance = holder.balance.text.toString()
        var harga = holder.harga.text.toString()

        // Empty fields count as zero, so the parse below always gets a number.
        if (Utility.isEmptyString(balance)) {
            balance = "0"
        }

        if (Utility.isEmptyString(harga)) {
            harga = "0"
        }

        var profitValue: Double
        val bal: String
        val hg: String
        // Indonesia's code is checked both with and without the plus sign.
        if (SessionManager.getInstance().countryCode != "+62" &&
            SessionManager.getInstance().countryCode != "62"
        ) {
            bal = balance.replace(",", "")
            hg = harga.replace(",", "")
        } else {
            bal = balance.replace(".", "").replace(",", ".")
            hg = harga.replace(".", "").replace(",", ".")
        }
        // On "+62" '.' is the thousands mark and ',' the decimal mark, so "1.234,5" becomes
        // "1234.5". For other codes ',' is the thousands mark and '.' the decimal mark, so
        // "1,234.50" becomes "1234.50".
        profitValue = bal.toDouble() - hg.toDouble()

        // set background and textColor to profit component
        val color = if (profitValue >= 0) {
            ContextCompat.getColor(holder.itemView.context, R.color.ui_component_green_3)
        } else {
            ContextCompat.getColor(holder.itemView.context, R.color.red_5)
        }
        holder.clProfit.setBackgroundColor(color)
        holder.tvProfitVal.text = Utility.formatCurrencyOrZero(profitValue)
        // Zero counts as profit. Example: balance 1500000 and modal 1200000 give 300000, shown in
        // green as profit. Balance 1000 and modal 2500 give -1500, shown in red as loss.
        if (profitValue >= 0) {
            holder.tvProfit.text =
                holder.itemView.context.resources.getString(R.string.bulk_transaction_profit)
            holder.tvProfit.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.ui_component_green_1
                )
            )
            holder.tvProfitVal.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.ui_component_green_1
                )
            )
        } else {
            holder.tvProfit.text =
                holder.itemView.context.resources.getString(R.string.bulk_transaction_loss)
            holder.tvProfit.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.ui_component_red))
            holder.tvProfitVal.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.ui_component_red))
        }
    }


    /**
     * Updates the aggregates of Modal/Balance/expense
     */
    fun updateValues() {
        // Called from adds, deletions, focus changes, binds and every amount edit, always with the
        // whole list.
        aggregates.updateAggregates(bulkTransactionData)
    }

    override fun onBindViewHolder(holder: BulkViewHolder, position: Int) {

        // position may be past the end of the list
        if (bulkTransactionData.size <= position) return
        val data = bulkTransactionData[position]
        try {
            if (data.type == 1) {
                holder.creditGroup.visibility = View.VISIBLE
                holder.debitGroup.visibility = View.GONE
                // The currency symbol is stripped from the formatted amount because it has its own
                // view beside the field. ₹ is mapped to Rp first, so one replace removes either
                // symbol.
                val balance = Utility.formatCurrencyOrZero(data.credit)
                val balanceFormat = if (balance.contains('₹')) balance.replace("₹", "Rp") else
                    balance
                val hargaData = Utility.formatCurrencyOrZero(data.harga)
                val hargaFormat = if (hargaData.contains('₹')) hargaData.replace("₹", "Rp") else
                    hargaData
                holder.balance.text = balanceFormat.replace("Rp", "")
                holder.harga.text = hargaFormat.replace("Rp", "")
                holder.selectType.check(R.id.rb_credit)
                // A zero amount leaves the field empty instead of showing a formatted zero.
                if (data.credit == 0.0) {
                    holder.balance.text = ""
                }
                if (data.harga == 0.0) {
                    holder.harga.text = ""
                }
                // Binding also points the keyboard at this row's main amount field: Balance for
                // credit rows, Pengeluaran for debit rows.
                changeKeyboardFocus(holder, FieldType.Balance, position)
            } else {
                holder.debitGroup.visibility = View.VISIBLE
                holder.creditGroup.visibility = View.GONE
                holder.selectType.check(R.id.rb_debit)
                val expense = Utility.formatCurrencyOrZero(data.sales)
                val expenseFormat = if (expense.contains('₹')) expense.replace("₹", "Rp") else expense
                holder.totalPengeluaran.text = expenseFormat.replace("Rp", "")
                if (data.sales == 0.0) {
                    holder.totalPengeluaran.text = ""
                }
                changeKeyboardFocus(holder, FieldType.Pengeluaran, position)
            }

            // Deletion goes through the confirmation dialog instead of removing the row directly.
            holder.deleteBulkTransaction.setOnClickListener { view ->
                showExitDialog(
                    holder.deleteBulkTransaction,
                    position
                )
            }
            // Profit and totals are refreshed from the values just written into the fields.
            updateProfitLoss(holder)
            updateValues()
            holder.notes.setText(data.notes)

            // Done closes the system keyboard and consumes the event; other actions fall through
            // to default handling.
            holder.notes.setOnEditorActionListener { _, action_id, _ ->
                if (action_id == EditorInfo.IME_ACTION_DONE) {
                    hideNotesInput(holder)
                    return@setOnEditorActionListener true
                }
                false
            }
            // On both gaining and losing focus, the current notes text is written to the row; it
            // is persisted only when non-empty.
            holder.notes.setOnFocusChangeListener { _, hasFocus ->
                val modifiedNotes = holder.notes.getText().toString()
                // Skips the work when rows were removed after this position was captured.
                if (bulkTransactionData.size > position) {
                    bulkTransactionData[position].notes = modifiedNotes
                    if (!TextUtils.isEmpty(modifiedNotes)) {
                        databaseOps.updateValues(
                            bulkTransactionData,
                            position,
                            bulkTransactionData[position].date
                        )
                    }
                    if (hasFocus) { // hide the custom keyboard while notes are edited
                        holder.notes.setCursorVisible(true)
                        hideKeyBoard()
                    } else {
                        holder.notes.clearFocus()
                        holder.notes.setCursorVisible(false)
                    }
                }
            }
            holder.notes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Keeps the row's notes in memory on each keystroke. Storage is updated only
                    // from the focus listener.
                    bulkTransactionData[position].notes = editable.toString()
                }
            })

            // Switching to debit zeros sales and blanks the expense field. Switching to credit
            // zeros sales and harga and blanks both credit fields. Either way the keyboard then
            // moves to the new main field.
            holder.selectType.setOnCheckedChangeListener { group, checkedId: Int ->
                if (checkedId == R.id.rb_debit) { //Pengeluaran is selectd
                    holder.debitGroup.visibility = View.VISIBLE
                    holder.creditGroup.visibility = View.GONE
                    // type 0 marks a debit row; updateFromKeyBoard treats any type other than 1
                    // the same way.
                    bulkTransactionData[position].type = 0
                    bulkTransactionData[position].sales = 0.0
                    holder.totalPengeluaran.text = ""
                    changeKeyboardFocus(holder, FieldType.Pengeluaran, position)
                } else { //credit is selected
                    holder.creditGroup.visibility = View.VISIBLE
                    holder.debitGroup.visibility = View.GONE
                    bulkTransactionData[position].type = 1
                    bulkTransactionData[position].sales = 0.0
                    bulkTransactionData[position].harga = 0.0
                    holder.balance.text = ""
                    holder.harga.text = ""
                    changeKeyboardFocus(holder, FieldType.Balance, position)
                }
            }
            // Each tap target moves the shared keyboard to its own field on this row.
            holder.pengeluaranView.setOnClickListener {
                changeKeyboardFocus(holder, FieldType.Pengeluaran, position)
            }
            holder.hargaView.setOnClickListener {
                changeKeyboardFocus(holder, FieldType.Modal, position)
            }
            holder.balanceView.setOnClickListener {
                changeKeyboardFocus(holder, FieldType.Balance, position)
            }
            holder.balance.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Each balance change, whether typed or set in code, is parsed and saved with the
                // row's date. It also flags the activity as changed, re-reads the row's fields and
                // refreshes totals.
                override fun afterTextChanged(editable: Editable?) {
                    val bal = editable.toString()
                    bulkTransactionData[position].credit = Utility.parseAmount(bal)
                    databaseOps.updateValues(
                        bulkTransactionData,
                        position,
                        bulkTransactionData[position].date
                    )
                    // Static flag on the activity, set to true by each of the three amount
                    // watchers.
                    BulkTransactionActivity.isValueChanged = true
                    updateFromKeyBoard(holder, position)
                    updateValues()
                }
            })
            holder.harga.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val harga = editable.toString()
                    // Same sequence as the balance watcher, applied to the modal amount.
                    bulkTransactionData[position].harga = Utility.parseAmount(harga)
                    databaseOps.updateValues(
                        bulkTransactionData,
                        position,
                        bulkTransactionData[position].date
                    )
                    BulkTransactionActivity.isValueChanged = true
                    updateFromKeyBoard(holder, position)
                    updateValues()
                }
            })
            holder.totalPengeluaran.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    val pengeluaran = editable.toString()
                    // Same sequence as the balance watcher, applied to the expense amount.
                    bulkTransactionData[position].sales = Utility.parseAmount(pengeluaran)
                    databaseOps.updateValues(
                        bulkTransactionData,
                        position,
                        bulkTransactionData[position].date
                    )
                    BulkTransactionActivity.isValueChanged = true
                    updateFromKeyBoard(holder, position)
                    updateValues()
                }
            })

        } catch (e: IndexOutOfBoundsException) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulkViewHolder {
        // Every row uses the same layout, whatever the viewType.
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.bulk_transaction_edit_txn, parent, false)
        return BulkViewHolder(layout)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal the index, so a row's id changes when a row above it is deleted.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a recycled holder is only reused at the
        // position it was built for.
        return position
    }
}
