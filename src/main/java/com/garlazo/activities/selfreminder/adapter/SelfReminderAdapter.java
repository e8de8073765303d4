/*
 * Adapter that shows a list of DataHolder items; an item whose tag is 0 becomes a reminder row,
 * and any other tag gets an empty layout. Tag-0 items must be SelfReminderDataHolder instances,
 * because binding casts them. Binding fills in the time, active switch, notes and category, then
 * wires the switch to ReminderItemSwitchHandler. The dot menu opens a popup handled by
 * ReminderItemMenuClickHandler, which receives the activity. setDataHolderList swaps the list and
 * refreshes every row.
 */
package com.garlazo.activities.selfreminder.adapter;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.selfreminder.SelfReminderActivity;
import com.garlazo.activities.selfreminder.adapter.dataholder.SelfReminderDataHolder;
import com.garlazo.activities.selfreminder.adapter.viewholder.SelfReminderViewHolder;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.SelfReminderEntity;
import com.garlazo.database.entity.enums.ReminderCategory;
import com.garlazo.utils.ComponentUtil;
import com.garlazo.utils.Utility;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;

public final class SelfReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final Context context;
    private final SelfReminderActivity activity;
    /**
     * May be null when it comes from the constructor; getItemCount tolerates that, but getItemId,
     * getItemViewType and onBindViewHolder index into the list directly.
     */
    public List<? extends DataHolder> selfReminderDataHolderList;
    public final RecyclerView selfReminderRecyclerView;
    onLongItemClickListener mOnLongItemClickListener;

    public SelfReminderAdapter(List<? extends DataHolder> accounts, RecyclerView recyclerView, Context context, SelfReminderActivity activity) {
        this.selfReminderDataHolderList = accounts;
        this.selfReminderRecyclerView  = recyclerView;
        this.context = context;
        this.activity = activity;
    }

    public interface onLongItemClickListener {
        void ItemLongClicked(View v, int position);
    }

    /**
     * Holder for every non-zero view type; it has no fields, and nothing is bound to it.
     */
    public final class LastViewHolder extends RecyclerView.ViewHolder {
        public LastViewHolder(View view) {
            super(view);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public int getItemCount() {
        List<? extends DataHolder> list = this.selfReminderDataHolderList;
        // A null list counts as zero items, so RecyclerView never asks to bind positions from it.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Reminder rows hash their tag together with the reminder id, so tag 0 and id "abc" give
        // "0:abc".hashCode(). Other rows hash their position instead, so their id changes when
        // they move.
        DataHolder selfReminderDataHolder = this.selfReminderDataHolderList.get(position);
        if (selfReminderDataHolder instanceof SelfReminderDataHolder) {
            return (selfReminderDataHolder.getTag() + ":" + ((SelfReminderDataHolder) selfReminderDataHolder).getSelfReminderEntity().reminderId).hashCode();
        }
        return (selfReminderDataHolder.getTag() + ":" + position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // The tag doubles as the view type, and onCreateViewHolder builds the reminder layout only
        // for 0.
        return this.selfReminderDataHolderList.get(position).getTag();
    }

    private void bindSelfReminderViewHolder(SelfReminderViewHolder holder, SelfReminderDataHolder reminderDataHolder, int position){
        SelfReminderEntity selfReminderEntity = reminderDataHolder.getSelfReminderEntity();
        // The "00" pattern pads to two digits, so hour 9 and minute 5 display as "09:05".
        DecimalFormat format = new DecimalFormat("00");
        holder.getTime().setText(format.format(selfReminderEntity.hour)+":"+format.format(selfReminderEntity.minute));
        // The old listener is removed first because a recycled holder still carries a listener
        // bound to another reminder's id. Without this step, setChecked would fire it and enable
        // or disable the wrong reminder.
        holder.getStatus().setOnCheckedChangeListener(null);
        holder.getStatus().setChecked(selfReminderEntity.isActive==1?true:false);
        holder.getNotes().setText(selfReminderEntity.notes);
        ComponentUtil.setVisible(holder.getNotes(),!Utility.isEmptyString(selfReminderEntity.notes));
        // The stored int must be a valid ReminderCategory ordinal, because indexing values() with
        // anything else throws ArrayIndexOutOfBoundsException.
        ReminderCategory reminderCategory = ReminderCategory.values()[selfReminderEntity.reminderCategory];
        holder.getReminderTarget().setText(reminderCategory.toString());
        holder.getCatgoryIcon().setImageResource(reminderCategory.getIcon());
        // The listener is attached only after setChecked, so restoring the saved state writes
        // nothing back to the repository.
        holder.getStatus().setOnCheckedChangeListener(new ReminderItemSwitchHandler(selfReminderEntity.reminderId));
        holder.getDotMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the id of the entity captured at bind time, so the menu acts on the
                // reminder this row showed when it was bound.
                showItemMenu(view, selfReminderEntity.reminderId);
            }
        });
    }

    private final void showItemMenu(View v, String reminderId) {
        // The ContextThemeWrapper applies the menu style to this popup only, leaving the
        // activity's theme unchanged.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), R.style.bukuwarungv2_buku_menu);
        PopupMenu popupMenu = new PopupMenu(themedContext, v);
        popupMenu.getMenuInflater().inflate(R.menu.self_reminder_option_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ReminderItemMenuClickHandler(this.activity, popupMenu,reminderId));
        popupMenu.show();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DataHolder selfReminderDataHolder = this.selfReminderDataHolderList.get(position);
        // Only view type 0 has anything to bind, and a null holder at that position is skipped.
        switch (viewHolder.getItemViewType()) {
            case 0:
                SelfReminderViewHolder selfReminderViewHolder = (SelfReminderViewHolder) viewHolder;
                if (selfReminderDataHolder != null) {
                    bindSelfReminderViewHolder(selfReminderViewHolder,(SelfReminderDataHolder) selfReminderDataHolder,position);
                    break;
                } else {
                    break;
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            // Inflating with the parent but attachToRoot false gives the row its layout params
            // without attaching it, because RecyclerView attaches rows itself. The adapter is also
            // handed to the holder.
            return new SelfReminderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.self_reminder_item, viewGroup, false), this);
        }
        return new LastViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.empty_layout, viewGroup, false));
    }

    public final void setDataHolderList(List<? extends DataHolder> list) {
        // A null argument is replaced with an empty list, so after this call the field is never
        // null.
        if (list == null) {
            this.selfReminderDataHolderList = new ArrayList();
        } else {
            this.selfReminderDataHolderList = list;
        }
        // notifyDataSetChanged rebinds every visible row without diffing, and it does so even when
        // the same list is passed again.
        notifyDataSetChanged();
    }

    public void setOnLongItemClickListener(onLongItemClickListener longItemClickListener) {
        this.mOnLongItemClickListener = longItemClickListener;
    }
}
