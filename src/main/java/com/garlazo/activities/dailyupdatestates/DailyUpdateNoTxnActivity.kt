/*
 * Shows a popup for a book that has nothing to summarise, then closes itself. onCreate reads the
 * book id from the intent, counts that book's transactions and picks the popup wording from the
 * count. Dismissing the popup in any way finishes the activity. The add-transaction button instead
 * opens MainActivity on its transaction tab with a flag bundle, then finishes.
 */
package com.garlazo.activities.dailyupdatestates

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.garlazo.R
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.ActivityDailyUpdateNoTxnBinding
import com.garlazo.utils.isNotNullOrEmpty

import kotlin.jvm.JvmField

class DailyUpdateNoTxnActivity : BaseActivity() {
    private lateinit var binding: ActivityDailyUpdateNoTxnBinding
    lateinit var bookId: String
    private var isFirstTimeUser = false
    private var dialog: Dialog? = null

    override fun setViewBinding() {
        // Lets content draw behind the system bars; setupWindowInsets then adds padding back so
        // nothing sits under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityDailyUpdateNoTxnBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        setContentView(binding.root)
        setupWindowInsets()
    }

    // Pads the root view so content stays clear of the system bars
    private fun setupWindowInsets() {
        // Returns the insets unconsumed, so child views still receive them after the root is
        // padded.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                left = insets.left,
                top = insets.top,
                right = insets.right,
                bottom = insets.bottom
            )
            windowInsets
        }
    }

    override fun subscribeState() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_update_no_txn)
        // Exits before bookId is assigned when the extra is missing or fails isNotNullOrEmpty, so
        // the lateinit field is never read uninitialised.
        if (!intent.hasExtra(BOOK_ID) || !intent.getStringExtra(BOOK_ID).isNotNullOrEmpty()) {
            finish()
            return
        }
        // The elvis branch finishes again if the extra still comes back null, which keeps bookId
        // non-null.
        bookId = intent.getStringExtra(BOOK_ID) ?: run {
            finish()
            return
        }
        // The count only chooses the wording: 0 gives the empty-book text, while any other count,
        // such as 3, gives the nothing-to-summarise text.
        val count = TransactionRepository.getInstance(this).getTransactionCountWithBookId(bookId)
        if (count == 0) {
            isFirstTimeUser = true
            showNoTransactionStatePopup(true)
        } else {
            isFirstTimeUser = false
            showNoTransactionStatePopup(false)
        }
    }

    private fun showNoTransactionStatePopup(isFirstTimeUser: Boolean) {
        dialog = Dialog(this)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.layout_no_transaction_state)
        val window: Window? = dialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        // Edits the dialog's window attributes and writes them back, so the popup spans the full
        // width and is only as tall as its content.
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        dialog?.setCancelable(true)
        // The popup is cancelable, so back or an outside tap dismisses it, and that also closes
        // this activity.
        dialog?.setOnDismissListener {
            finish()
        }
        // Expects layout_no_transaction_state to hold these three ids as a Button and two
        // TextViews.
        val tvAddTransaction = dialog?.findViewById<View>(R.id.btnAddTransaction) as Button
        val tvNoTransactionLabel = dialog?.findViewById<View>(R.id.tvNoTransactionLabel) as TextView
        val tvNoTransactionDescription = dialog?.findViewById<View>(R.id.tvNoTransactionDescription) as TextView
        if (isFirstTimeUser) {
            tvNoTransactionLabel.setText(R.string.looks_like_your_book_is_empty)
            tvNoTransactionDescription.setText(R.string.let_s_kickstart_by_adding_your_first_entry)
        } else {
            tvNoTransactionLabel.setText(R.string.no_transaction_to_summarise)
            tvNoTransactionDescription.setText(R.string.untuk_bisa_lanjut_ke_summary)

        }
        tvAddTransaction.setOnClickListener { onAddTransactionClicked() }
        dialog?.show()
    }

    internal fun onAddTransactionClicked() {
        val bundle = Bundle()
        bundle.putBoolean(
            FROM_DAILY_UPDATE_NO_TXN, true)
        // Passes the flag so the transaction tab can tell it was opened from here, then finishes
        // so this screen is not returned to.
        MainActivity.startActivitySingleTopToTab(
            this@DailyUpdateNoTxnActivity,
            TabName.TRANSACTION,
            bundle
        )
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the popup while the activity is being destroyed, so the dialog does not
        // outlive its window.
        dialog?.dismiss()
    }

    override fun onBackPressed() {
        // Dismissing also fires the listener's finish, before the explicit finish and the default
        // back handling.
        dialog?.dismiss()
        finish()
        super.onBackPressed()
    }
    companion object {
        /**
         * Bundle key of the boolean flag sent to MainActivity.
         */
        var FROM_DAILY_UPDATE_NO_TXN = "FROM_DAILY_UPDATE_NO_TXN"

        @JvmField
        var BOOK_ID = "BookId"
    }
}
