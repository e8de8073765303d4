/*
 * Lets the user pick a new category for a set of selected transactions, confirm it, and apply the
 * change off the main thread. newInstance puts the category list, transaction ids, current
 * category and all-selected flag into the arguments, and onCreateView reads them back, titles the
 * sheet and fills the list with CategoryAdapter. Tapping a row opens the confirmation dialog with
 * that category's name. Confirming runs DeleteOrUpdateSelectedTransactionRunnable on a new thread,
 * then closes both the dialog and the sheet on the main thread.
 */
package com.garlazo.activities.transaction

import android.app.Dialog
import android.graphics.Typeface
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.expense.data.Category
import com.garlazo.activities.expense.detail.DeleteOrUpdateSelectedTransactionRunnable
import com.garlazo.databinding.BottomSheetChangeTransactionCategoryBinding
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.setSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

class ChangeTransactionCategoryBottomSheet : BaseBottomSheetDialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter throws outside that
     * span.
     */
    private var bottomSheetChangeTransactionCategoryBinding: BottomSheetChangeTransactionCategoryBinding? = null
    private val binding get() = bottomSheetChangeTransactionCategoryBinding!!
    /**
     * Starts empty and is replaced from the arguments; it drives the title, the list rows and the
     * categoryType lookup on confirm.
     */
    private var allcategories: ArrayList<Category> = ArrayList()
    var selectedTransactionIds: List<String> = ArrayList()
    /**
     * Must be set, by newInstance or from the arguments, before the confirmation dialog is built,
     * or reading it throws.
     */
    lateinit var currentCategory: String
    private var allTxnSelected = false

    companion object {
        private const val ALL_CATEGORIES = "ALL_CATEGORIES"
        private const val SELECTED_TRANSACTION_IDS = "SELECTED_TRANSACTION_IDS"
        private const val CURRENT_CATEGORY = "CURRENT_CATEGORY"
        private const val ALL_TXN_SELECTED = "ALL_TXN_SELECTED"
        fun newInstance(
            allCategory: ArrayList<Category>,
            selectedTransactionIds: List<String>,
            currentCategory: String,
            allTxnSelected: Boolean,
        ): ChangeTransactionCategoryBottomSheet {
            val fragment = ChangeTransactionCategoryBottomSheet()
            // selectedTransactionIds, currentCategory and allTxnSelected are set as fields and
            // also go into the arguments bundle with the category list.
            fragment.selectedTransactionIds = selectedTransactionIds
            fragment.currentCategory = currentCategory
            fragment.allTxnSelected = allTxnSelected
            val bundle = Bundle()
            bundle.putParcelableArrayList(ALL_CATEGORIES, allCategory)
            // putStringArrayList needs an ArrayList, so the ids are copied into one.
            bundle.putStringArrayList(SELECTED_TRANSACTION_IDS, ArrayList(selectedTransactionIds))
            bundle.putString(CURRENT_CATEGORY, currentCategory)
            bundle.putBoolean(ALL_TXN_SELECTED, allTxnSelected)
            fragment.arguments = bundle
            return fragment
        }

        /** The sheet's show step: fully expanded, peek height the display height less 200 px. */
        fun configureBottomSheet(dialogInterface: android.content.DialogInterface) {
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.garlazo.ui_component.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = bottomSheetDialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels - 200
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomSheetChangeTransactionCategoryBinding =
            BottomSheetChangeTransactionCategoryBinding.inflate(inflater, container, false)
        // Arguments overwrite the fields here because Android restores only the arguments when it
        // recreates a fragment, so the fields set in newInstance would otherwise be lost.
        if (arguments?.getParcelableArrayList<Category>(ALL_CATEGORIES) != null) {
            allcategories = arguments?.getParcelableArrayList<Category>(ALL_CATEGORIES)!!
        }
        arguments?.let { args ->
            args.getStringArrayList(SELECTED_TRANSACTION_IDS)?.let { selectedTransactionIds = it }
            args.getString(CURRENT_CATEGORY)?.let { currentCategory = it }
            // The field's own value is the default, so a missing key keeps what newInstance set.
            allTxnSelected = args.getBoolean(ALL_TXN_SELECTED, allTxnSelected)
        }
        // The first category's type picks the title: with categoryType -1 it is the expense title;
        // any other type, or an empty list, gives the income title.
        if (allcategories.size > 0 && allcategories[0].categoryType == -1) {
            binding.titleText.text = getString(R.string.change_expense_category_title)
        } else {
            binding.titleText.text = getString(R.string.change_income_category_title)
        }
        binding.imageButton.setSingleClickListener(500L) {
            dialog?.dismiss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter =
            CategoryAdapter(allcategories) { t -> showCategoryChangeDialog(t) }
        return binding.root
    }

    /**
     * Builds the confirmation text as first part, current category, second part, chosen name, with
     * both names bold; for current "Food" and chosen "Travel" it reads "<first part> Food <second
     * part> Travel".
     */
    internal fun showCategoryChangeDialog(t: String) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.change_category_dialog)
        dialog.setCancelable(true)

        val btnCTA: MaterialButton = dialog.findViewById(R.id.btn_ok)!!
        val btnCancel: MaterialButton = dialog.findViewById(R.id.change_password_cancel)!!
        val tvDialogTitle = dialog.findViewById<TextView>(R.id.tv_dialog_title)
        val tvDialogDesc = dialog.findViewById<TextView>(R.id.tv_dialog_desc)

        tvDialogTitle!!.text = getString(R.string.change_category_dialog_title)
        val builder = SpannableStringBuilder()
        builder.append("${getString(R.string.change_category_dialog_first_part)} ")
        // start is taken before the append, so the span covers exactly the appended name;
        // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended later at its end from turning bold.
        var start = builder.length
        builder.append(currentCategory)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ${getString(R.string.change_category_dialog_second_part)} ")
        start = builder.length
        builder.append(t)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvDialogDesc!!.text = SpannedString(builder)
        btnCTA.text = getString(R.string.change_category_dialog_bt_lbl)
        // Only the confirm button leads to the change; cancel and back just close the dialog.
        btnCTA.setOnClickListener { confirmCategoryChange(t, dialog) }

        btnCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    internal fun confirmCategoryChange(t: String, dialog: Dialog) {
        // categoryType comes from the first category whose name equals the chosen name t.
        val updateRunnable = (
            DeleteOrUpdateSelectedTransactionRunnable(
                requireContext(),
                selectedTransactionIds,
                t,
                categoryType = (allcategories.filter {
                    it.categoryName == t
                })[0].categoryType,
                currentCategory = currentCategory
            )
        )
        // The update runs on its own thread; the finally block still closes both dialogs if run
        // throws.
        val thread = Thread {
            try {
                // Both dismissals below run on the main thread only after the update
                // runnable has finished.
                updateRunnable.run()
            } finally {
                Handler(Looper.getMainLooper()).post {
                    dialog.dismiss()
                    // The qualifier is needed because inside this lambda dialog names the
                    // confirmation dialog; this line closes the bottom sheet's own dialog.
                    this@ChangeTransactionCategoryBottomSheet.dialog?.dismiss()
                }
            }
        }
        thread.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment holding on to views it no longer shows.
        bottomSheetChangeTransactionCategoryBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs each time the dialog is shown; if the design_bottom_sheet view is not
        // found, the sheet is left as it is.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.garlazo.ui_component.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = bottomSheetDialog.behavior
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.peekHeight = screenHeight - 200
            }
        }
    }
}
