/*
 * Holds the views of one reminder row. They are looked up once by id in the constructor, so the
 * adapter can rebind them through the getters without searching the layout again.
 */
package com.garlazo.activities.selfreminder.adapter.viewholder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.selfreminder.adapter.SelfReminderAdapter;

/**
 * One reminder row of the self reminder list: time, on/off switch, notes, category and its icon,
 * and the menu button.
 */
public final class SelfReminderViewHolder extends RecyclerView.ViewHolder {
    private final SelfReminderAdapter adapter;
    private final TextView time;
    /**
     * Typed as CompoundButton, so any checkable widget with the status id fits, such as a switch
     * or a checkbox.
     */
    private final CompoundButton status;
    private final TextView notes;
    private final TextView reminderTarget;
    private final ImageView catgoryIcon;
    private final View dotMenu;

    public SelfReminderViewHolder(View view, SelfReminderAdapter adapter) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null when the inflated layout lacks an id, and that getter then
        // returns null, so the adapter must inflate a layout that holds all six ids.
        this.time = view.findViewById(R.id.time);
        this.status = view.findViewById(R.id.status);
        this.notes = view.findViewById(R.id.notes);
        this.reminderTarget = view.findViewById(R.id.reminderTarget);
        this.catgoryIcon = view.findViewById(R.id.categoryIcon);
        this.dotMenu = view.findViewById(R.id.dotMenu);
    }

    public final TextView getTime() {
        return time;
    }

    public final CompoundButton getStatus() {
        return status;
    }

    public final TextView getNotes() {
        return notes;
    }

    public final TextView getReminderTarget() {
        return reminderTarget;
    }

    public final ImageView getCatgoryIcon() {
        return catgoryIcon;
    }

    public final View getDotMenu() {
        return dotMenu;
    }
}
