/*
 * Turns a choice in the sort popup into a call on the fragment's view model. Each of four menu ids
 * maps to one ProductSortEvent object, and other ids do nothing.
 */
package com.garlazo.inventory.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.garlazo.R;

public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final InventoryFragment fragment;

    public SortMenuItemClickListener(InventoryFragment inventoryFragment) {
        this.fragment = inventoryFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Menu ids are matched as constants from R, so renaming or removing one of these menu
        // items breaks compilation of this switch.
        switch (menuItem.getItemId()) {
            case R.id.sort_by_ascending_order:
                this.fragment.getViewModel().sortProduct(InventoryViewModel.ProductSortEvent.AscendingName.INSTANCE);
                break;
            case R.id.sort_by_descending_order:
                this.fragment.getViewModel().sortProduct(InventoryViewModel.ProductSortEvent.DescendingName.INSTANCE);
                break;
            case R.id.sort_by_least_stock:
                this.fragment.getViewModel().sortProduct(InventoryViewModel.ProductSortEvent.LeastStock.INSTANCE);
                break;
            case R.id.sort_by_most_stock:
                this.fragment.getViewModel().sortProduct(InventoryViewModel.ProductSortEvent.MostStock.INSTANCE);
                break;
            default:
                break;
        }
        // Returns true even for an unmatched id, so the click counts as handled and is not passed
        // on.
        return true;
    }
}
