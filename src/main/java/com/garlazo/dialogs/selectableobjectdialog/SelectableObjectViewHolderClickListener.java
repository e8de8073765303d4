/*
 * Relays a row click to its holder. Action 0 means the more button; any other value, such as the 1
 * the row container uses, means selecting the object.
 */
package com.garlazo.dialogs.selectableobjectdialog;

import android.view.View;

public final class SelectableObjectViewHolderClickListener implements View.OnClickListener {

    public final SelectableObjectViewHolder holder;
    /**
     * Captured at bind time, so a click reports the row's object as of its last bind.
     */
    public final SelectableObject object;
    public final int action;

    public SelectableObjectViewHolderClickListener(SelectableObjectViewHolder holder, SelectableObject object, int action) {
        this.action = action;
        this.holder = holder;
        this.object = object;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 : {
                holder.dispatchMoreClick(object, view);
                break;
            }
            default: {
                holder.dispatchContainerClick(object, view);
            }
        }
    }
}
