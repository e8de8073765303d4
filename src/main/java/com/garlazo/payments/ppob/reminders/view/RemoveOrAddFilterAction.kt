/*
 * Handles the adapter's toggle callback for a ReminderFilterBottomSheet. It adds or removes the id
 * in the sheet's selectedFilterIds and then rewrites every filter's isSelected flag from that
 * list. After that it refreshes the adapter and sets the apply button's enabled state. Because it
 * uses binding!!, it must run only while the sheet's view exists.
 */
package com.garlazo.payments.ppob.reminders.view

internal class RemoveOrAddFilterAction(
    private val sheet: ReminderFilterBottomSheet
) : (String, Boolean) -> Unit {

    override fun invoke(id: String, isSelected: Boolean) {
        if (sheet.selectedFilterIds.contains(id) && !isSelected) {
            sheet.selectedFilterIds.remove(id)
        } else if (isSelected) {
            sheet.selectedFilterIds.add(id)
        }

        // A filter with a null id never matches, so it always ends up unselected.
        sheet.filtersGroup?.onEach { group ->
            group.filters?.forEach { filter ->
                filter.isSelected = sheet.selectedFilterIds.contains(filter.id)
            }
        }?.also {
            sheet.reminderBottomSheetAdapter.items = it
            sheet.reminderBottomSheetAdapter.notifyDataSetChanged()
        }

        // The apply button stays disabled as soon as one group has no selected filter
        sheet.filtersGroup?.forEach { group ->
            val size = group.filters?.filter { it.isSelected }
            // A group whose filters list is null skips this check. The button is enabled only when
            // every other group has at least one selection. A null or empty filtersGroup leaves
            // the button unchanged.
            if (size != null && size.isEmpty()) {
                sheet.binding!!.button.isEnabled = false
                return
            }
            sheet.binding!!.button.isEnabled = true
        }
    }
}
