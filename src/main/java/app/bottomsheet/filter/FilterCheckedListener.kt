/*
 * Swaps a bottom-sheet list adapter between two item sets when a radio group's selection changes,
 * then redraws the whole list.
 */
package app.bottomsheet.filter

import android.widget.RadioGroup
import com.garlazo.R
import com.garlazo.ui.component.bottomsheet.BottomsheetList
import com.garlazo.ui.component.bottomsheet.BottomsheetListAdapter

class FilterCheckedListener(
    val adapter: BottomsheetListAdapter,
    val list: BottomsheetList
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, checkId: Int) {
        // Any checked id other than the date-filter button, including none, shows the regular
        // items.
        val checkedId = radioGroup.checkedRadioButtonId
        if (checkedId == R.id.display_filter_by_date) {
            adapter.items = list.extraItems
            adapter.notifyDataSetChanged()
        } else {
            adapter.items = list.items
            adapter.notifyDataSetChanged()
        }
    }

}
