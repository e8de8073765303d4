/*
 * Holds one data row with a radio button, a title and a more button. bind runs on each reuse of
 * the holder and attaches fresh click listeners for the current object, so a recycled row never
 * reports the object it showed before. Taps go through SelectableObjectViewHolderClickListener
 * back to dispatchMoreClick or dispatchContainerClick, which hand them to the adapter's listener.
 */
package com.garlazo.dialogs.selectableobjectdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.ui_component.R;

public final class SelectableObjectViewHolder extends RecyclerView.ViewHolder {
    final SelectableObjectAdapter adapter;
    private final ConstraintLayout container;
    private final AppCompatRadioButton radioButton;
    private final TextView titleTextView;
    private final ImageView moreBtn;
    private final SelectableObjectAdapter.OnItemClickListener onItemClickListener;

    public SelectableObjectViewHolder(SelectableObjectAdapter adapter, View itemView, SelectableObjectAdapter.OnItemClickListener onItemClickListener) {
        super(itemView);
        this.adapter = adapter;
        this.onItemClickListener = onItemClickListener;
        // The container id comes from the ui_component R class, while the other views come from
        // the app's R class.
        container = itemView.findViewById(R.id.container);
        radioButton = itemView.findViewById(com.garlazo.R.id.select_radio_button);
        titleTextView = itemView.findViewById(com.garlazo.R.id.title);
        moreBtn = itemView.findViewById(com.garlazo.R.id.more_btn);
    }

    void dispatchMoreClick(SelectableObject object, View view) {
        this.onItemClickListener.onMoreClick(object, view);
    }

    /**
     * The clicked view is ignored, since selection needs only the object.
     */
    void dispatchContainerClick(SelectableObject object, View view) {
        this.onItemClickListener.onItemSelected(object);
    }

    private void bindContainer(SelectableObject object) {
        container.setOnClickListener(new SelectableObjectViewHolderClickListener(this,object, 1));
    }

    private void bindMenuBtn(SelectableObject object) {
        // Only type 1 rows get the more menu. The button is hidden explicitly for other rows
        // because a recycled holder may have shown it for a type 1 row.
        if (object.getType() == 1) {
            moreBtn.setVisibility(View.VISIBLE);
            moreBtn.setOnClickListener(new SelectableObjectViewHolderClickListener(this, object, 0));
        } else {
            moreBtn.setVisibility(View.GONE);
        }
    }

    private void bindRadioButton(boolean isSelected) {
        radioButton.setChecked(isSelected);
    }

    private void bindText(SelectableObject object) {
        titleTextView.setText(object.getName());
    }

    public void bind(SelectableObject object, boolean isSelected) {
        bindContainer(object);
        bindText(object);
        bindRadioButton(isSelected);
        bindMenuBtn(object);
    }
}
