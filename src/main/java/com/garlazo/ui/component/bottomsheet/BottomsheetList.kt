package com.garlazo.ui.component.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.dialogs.base.BaseBottomSheetDialogFragment
import com.garlazo.utils.isNotNullOrEmpty
import com.google.android.material.button.MaterialButton
import app.bottomsheet.filter.FilterCheckedListener

/**
 * Displays a bottom sheet dialog with a list of items.
 * @param items The list of items to display in the bottom sheet.
 * @param title The title of the bottom sheet (optional).
 * @param subtitle The subtitle of the bottom sheet (optional).
 */

class BottomsheetList(
    internal val items:java.util.ArrayList<BottomSheetDataHolder> = java.util.ArrayList(),
    internal val extraItems:java.util.ArrayList<BottomSheetDataHolder> = java.util.ArrayList(),
    private val title: String? = null,
    private val subtitle: String? = null,
    private val numbered:Boolean = false,
) :
    BaseBottomSheetDialogFragment(),BottomsheetListAdapter.BottomSheetInterface {
    /**
     * Always false, so the radio group is always hidden and its checked listener is never set.
     */
    private val selectedFlag: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreates has lost its items and title, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching; the fragment adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_bottom_sheet, container, false)
    }

    /**
     * Sets up the UI components and interactions.
     *
     * @param view The root view created in `onCreateView()`.
     * @param savedInstanceState A Bundle containing saved instance state (if any).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleText = view.findViewById<TextView>(R.id.title_text)
        val subtitleText = view.findViewById<TextView>(R.id.subtitle_text)
        val clTitle = view.findViewById<ConstraintLayout>(R.id.cl_title)
        val viewDivider = view.findViewById<View>(R.id.view_divider)
        // btnNegativeBinary acts as the close button of this sheet.
        val btnClose = view.findViewById<MaterialButton>(R.id.btnNegativeBinary)
        val loanOptionsRadioGroup = view.findViewById<RadioGroup>(R.id.loan_options_radio_group)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)

        // The title and subtitle views are only made visible here. Otherwise they keep their
        // layout visibility.
        if (title.isNotNullOrEmpty()) {
            titleText.visibility = View.VISIBLE
            titleText.text = title
            // With a title, the divider becomes invisible but still takes up its space.
            viewDivider.visibility = View.INVISIBLE
        }
        if (subtitle.isNotNullOrEmpty()) {
            subtitleText.visibility = View.VISIBLE
            subtitleText.text = subtitle
        }
        // Only items is handed to the adapter. numbered decides whether icons can replace position
        // numbers.
        val adapter = BottomsheetListAdapter(items,this,numbered)

        recyclerView.adapter =adapter

        if (selectedFlag == false) loanOptionsRadioGroup.visibility =
            View.GONE else {//handling the vlick event whether the radiobutton is selected or not
            loanOptionsRadioGroup.setOnCheckedChangeListener(FilterCheckedListener(
                adapter,


                this
            ))
        }
        // The title bar is hidden only when there is no title; the selectedFlag check always
        // holds.
        if (title.isNullOrEmpty() && selectedFlag == false) clTitle.visibility = View.GONE
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Closing only dismisses the sheet and reports nothing back.
        btnClose.setOnClickListener { v: View? -> dismiss() }
    }


}
