/*
 * An item for the tutorial video that carries tag 1 and no data.
 */
package com.garlazo.activities.expense.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;

public class TutorialVideoDataHolder extends DataHolder {
    public TutorialVideoDataHolder() {
        setTag(1);
    }

    @Override // com.garlazo.activities.superclasses.DataHolder
    public String getName() {
        // A single space, returned for every instance.
        return " ";
    }
}
