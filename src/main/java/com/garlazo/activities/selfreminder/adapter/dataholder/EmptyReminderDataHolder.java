package com.garlazo.activities.selfreminder.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;

/**
 * The empty-state row shown when there are no reminders.
 */
public class EmptyReminderDataHolder extends DataHolder {

    public EmptyReminderDataHolder() {
        // Any tag other than 0 makes SelfReminderAdapter inflate its empty layout.
        this.setTag(1);
    }

    @Override
    public String getName() {
        return " ";
    }
}
