/*
 * Marks the tutorial list item with tag 1 and gives it a single-space name.
 */
package com.garlazo.activities.customer.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;

public class TutorialVideoDataHolder extends DataHolder {

    public TutorialVideoDataHolder() {
        setTag(1);
    }

    @Override
    public String getName() {
        return " ";
    }
}
