/*
 * Feeds a spinner whose closed view and first popup row are a header showing selectText, labelText
 * and badgeText, followed by one row per list item. Tapping an item row toggles selectedPos, and
 * that value decides whether the row is built from the selected or the normal layout. Tapping the
 * header row sends a Back key press to the popup's root view.
 */
package com.garlazo.ui_component.base

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.garlazo.ui_component.R

class BaseDropdownAdapter(context: Context, val itemList : List<String>) : ArrayAdapter<String>(context,0) {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    var selectedPos : Int? = null // dropdown position, 0 or null when nothing is selected
    var selectText : String = "Select"
    var labelText : String? = null
    var badgeText : String? = null


    override fun getCount(): Int {
        // One extra row holds the header: three items give a count of 4, with rows 1 to 3 holding
        // items 0 to 2.
        return  itemList.size+1
    }


    internal fun toggleSelection(position: Int, view: View) {
        // Tapping the selected row again stores 0, the unselected value; a first tap, or a tap on
        // any other row, stores that row.
        selectedPos =  selectedPos?.let {
            if(it == position)  0
            else position
        } ?: position
    }

    /**
     * Builds a fresh row on each call without reusing convertView, choosing its layout from
     * selectedPos at that moment, so a toggle shows only when rows are next built.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        lateinit var view : View
        if(position == 0) {
            return layoutInflater.inflate(R.layout.dropdown_top_item,parent,false).apply {
                setOnClickListener { onDropdownClicked(parent) }
            }
        }
        selectedPos?.let { selectedPos ->
            view = if(selectedPos == position) {
                layoutInflater.inflate(R.layout.dropdown_selected_item,parent,false ).apply {
                    getItem(position)?.let { findViewById<TextView>(R.id.tv_item).text = it }
                }
            } else {
                layoutInflater.inflate(R.layout.dropdown_normal_item,parent,false).apply {
                    getItem(position)?.let { findViewById<TextView>(R.id.tv_item).text = it }
                }
            }
        } ?: kotlin.run {
            view = layoutInflater.inflate(R.layout.dropdown_normal_item,parent,false).apply {
                getItem(position)?.let { findViewById<TextView>(R.id.tv_item).text = it }
            }
        }

        view.setOnClickListener { toggleSelection(position, it) }

        return view

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The closed spinner always shows the header layout, not the chosen item, refilled from
        // the stored texts on each call.
        val view = convertView ?: layoutInflater.inflate(R.layout.dropdown_top_item,parent,false)
        setTopDropDownItems(view)
        return view
    }

    override fun getItem(position: Int): String? {
        return  if(position == 0) {
            null
        } else itemList[position-1]
    }

    override fun isEnabled(position: Int): Boolean {
        // Disabling row 0 keeps the header from being chosen as an item.
        return position != 0
    }
    private fun setTopDropDownItems(view : View) {
        view.findViewById<TextView>(R.id.tv_select).text = selectText
        labelText?.let {
            view.findViewById<TextView>(R.id.tv_label).apply {
                visibility = View.VISIBLE
                text = it
            }
        } ?: run { view.findViewById<TextView>(R.id.tv_label).visibility = View.GONE }

        badgeText?.let {
            view.findViewById<TextView>(R.id.tv_badge).apply {
                visibility = View.VISIBLE
                text = it
            }
        } ?: run { view.findViewById<TextView>(R.id.tv_badge).visibility = View.GONE }
    }


    /**
     * Only stores the texts; they appear when getView next refills the header.
     */
    fun setTopTexts(selectText : String,labelText : String?,badgeText : String?)  {
        this.selectText = selectText
        this.labelText = labelText
        this.badgeText = badgeText
    }

    companion object {
        internal fun onDropdownClicked(parent: ViewGroup) {
            parent.rootView.apply {
                // A down event and an up event together form one full Back key press.
                dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_BACK))
                dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP,KeyEvent.KEYCODE_BACK))
            }
        }
    }
}
