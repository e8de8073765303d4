package com.garlazo.activities.selfreminder.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.SelfReminderEntity;

/**
 * One reminder row of the self reminder list.
 */
public class SelfReminderDataHolder extends DataHolder {
    private final SelfReminderEntity selfReminderEntity;

    public SelfReminderDataHolder(SelfReminderEntity selfReminderEntity) {
        this.selfReminderEntity = selfReminderEntity;
        // Tag 0 makes SelfReminderAdapter bind a reminder row.
        this.setTag(0);
    }

    @Override
    public String getName() {
        return selfReminderEntity.notes;
    }

    public final SelfReminderEntity getSelfReminderEntity() {
        return selfReminderEntity;
    }
}
