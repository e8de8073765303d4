/*
 * Shows a list of inventory history items in a RecyclerView, using each item's tag as its view
 * type. Items tagged 11 are cast to InventoryHistoryData and bound into a
 * row_item_inventory_detail row showing a price or stock figure, a signed stock change coloured by
 * direction, and a formatted invoice id. Any other tag inflates activity_main_view_customer_end
 * into a LastViewHolder that is never bound. Tapping a row with a transaction id opens
 * CashTransactionDetailActivity for it, and updateData swaps the list and redraws every row.
 */
package com.garlazo.activities.inventory.adapter;

import com.garlazo.R;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.activities.expense.detail.CashTransactionDetailActivity;
import com.garlazo.activities.inventory.model.InventoryHistoryData;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.InventoryOperationType;
import com.garlazo.databinding.RowItemInventoryDetailBinding;
import com.garlazo.utils.Utilities;
import com.garlazo.utils.Utility;

import java.util.ArrayList;

public class InventoryHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list reference is kept as given; every item tagged 11 must be an
     * InventoryHistoryData, or the casts in binding and clicks throw ClassCastException.
     */
    private ArrayList<? extends DataHolder> inventoryHistoryDataArrayList;

    public InventoryHistoryAdapter(ArrayList<? extends DataHolder> inventoryHistoryDataArrayList) {
        this.inventoryHistoryDataArrayList = inventoryHistoryDataArrayList;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's tag becomes the view type, so onCreateViewHolder and onBindViewHolder pick
        // the layout from it; 11 selects the detail row.
        return inventoryHistoryDataArrayList.get(position).getTag();
    }

    @Override
    public int getItemCount() {
        return inventoryHistoryDataArrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only detail rows are bound; a LastViewHolder has no data to show.
        if (viewHolder.getItemViewType() == 11) {
            InventoryHistoryData object = (InventoryHistoryData) inventoryHistoryDataArrayList.get(position);
            String transactionId = object.getTransactionId();
            ViewHolder holder = (ViewHolder) viewHolder;
            ((ViewHolder) viewHolder).binding.setItem(object);
            // For PERUBAHAN_HARGA_JUAL and PERUBAHAN_HARGA_BELI, matched by enum name ignoring
            // case, priceText shows getHargaValue; every other operation shows the formatted
            // current stock. getOperationType must not be null here.
            if (object.getOperationType().equalsIgnoreCase(InventoryOperationType.PERUBAHAN_HARGA_JUAL.name()) || object.getOperationType().equalsIgnoreCase(InventoryOperationType.PERUBAHAN_HARGA_BELI.name())) {
                holder.binding.priceText.setText(object.getHargaValue());
            } else {
                holder.binding.priceText.setText(Utility.formatAmountPlain(object.getCurrentStock()));
            }
            // The title is cleared for those two operations; ADD_STOCK and EXPENSE_TRANSACTION get
            // a plus sign and delegating_function2_color, and every other operation a minus sign
            // and add_customer_color, each followed by formatAmountPlain of the update stock.
            if (object.getOperationType().equalsIgnoreCase(InventoryOperationType.PERUBAHAN_HARGA_JUAL.name()) || object.getOperationType().equalsIgnoreCase(InventoryOperationType.PERUBAHAN_HARGA_BELI.name())) {
                holder.binding.titleText.setText("");
            } else if (object.getOperationType().equalsIgnoreCase("ADD_STOCK") || object.getOperationType().equalsIgnoreCase("EXPENSE_TRANSACTION")) {
                holder.binding.titleText.setText("+" + Utility.formatAmountPlain( object.getUpdateStock()));
                holder.binding.titleText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.delegating_function2_color));
            } else {
                holder.binding.titleText.setText("-" + Utility.formatAmountPlain(object.getUpdateStock()));
                holder.binding.titleText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.add_customer_color));
            }
            // A non-empty id is shown through formatInvoiceId with a trailing space; otherwise the
            // text is cleared so a recycled row does not keep a previous id.
            if (!Utility.isEmptyString(transactionId)) {
                holder.binding.detailText.setText(Utilities.formatInvoiceId(transactionId).concat(" "));
            } else {
                holder.binding.detailText.setText("");
            }
            ((ViewHolder) viewHolder).binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Must agree with the tags from getItemViewType; any tag other than 11 falls to the
        // LastViewHolder branch.
        if (viewType == 11) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            RowItemInventoryDetailBinding rowItemInventoryDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.row_item_inventory_detail, viewGroup, false, null);
            return new ViewHolder(rowItemInventoryDetailBinding);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_main_view_customer_end, viewGroup, false);
            return new LastViewHolder(view);
        }
    }

    /**
     * notifyDataSetChanged makes RecyclerView rebind all visible rows against the new list.
     */
    public void updateData(ArrayList<? extends DataHolder> inventoryHistoryDataArrayList) {
        this.inventoryHistoryDataArrayList = inventoryHistoryDataArrayList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final RowItemInventoryDetailBinding binding;

        public ViewHolder(RowItemInventoryDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Set once per holder; the item is looked up at click time, so a recycled holder acts
            // on the row it currently shows.
            binding.getRoot().setOnClickListener(view -> onItemClick(view));
        }

        public void onItemClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the holder's item is removed or a data change is not
            // yet laid out, so the tap is ignored then.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The cast holds because only this holder type, created for tag 11 rows, installs the
            // click listener.
            String transactionId = ((InventoryHistoryData) inventoryHistoryDataArrayList.get(position)).getTransactionId();

            // Rows without a transaction id do nothing when tapped.
            if (!Utility.isEmptyString(transactionId)) {
                Intent intent = CashTransactionDetailActivity.Companion.getNewIntent(v.getContext(), transactionId, false);
                v.getContext().startActivity(intent);
            }
        }
    }

    /**
     * Holds the activity_main_view_customer_end view with no binding or click handling.
     */
    public final class LastViewHolder extends RecyclerView.ViewHolder {
        public LastViewHolder(View view) {
            super(view);
        }
    }
}
