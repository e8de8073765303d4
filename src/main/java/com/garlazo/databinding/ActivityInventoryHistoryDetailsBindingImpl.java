/*
 * Turns a ProductEntity into text on the inventory history details screen. The constructor maps
 * the layout's views into an array by slot and passes them to the parent constructor. It then
 * clears their binding tags and marks everything dirty. setProduct and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit is set, derives the labels and writes them to the text views. Bit 0x1
 * means the product changed; 0x2 means a full rebind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.database.entity.ProductEntity;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ActivityInventoryHistoryDetailsBindingImpl extends ActivityInventoryHistoryDetailsBinding  {

    /**
     * Slots 8 to 27 are views found by id; lower slots are read in the constructor, with slot 0
     * cast to the RelativeLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.icon_image, 9);
        sViewsWithIds.put(com.garlazo.R.id.title, 10);
        sViewsWithIds.put(R.id.label_layout, 11);
        sViewsWithIds.put(R.id.label1_text, 12);
        sViewsWithIds.put(R.id.details_layout, 13);
        sViewsWithIds.put(R.id.loading_bar_2, 14);
        sViewsWithIds.put(R.id.second_layout, 15);
        sViewsWithIds.put(R.id.view_70, 16);
        sViewsWithIds.put(R.id.stock_label_text, 17);
        sViewsWithIds.put(R.id.badge, 18);
        sViewsWithIds.put(R.id.view_79, 19);
        sViewsWithIds.put(R.id.view_22, 20);
        sViewsWithIds.put(R.id.divider, 21);
        sViewsWithIds.put(R.id.recycler_view_5, 22);
        sViewsWithIds.put(R.id.share_layout, 23);
        sViewsWithIds.put(R.id.action_layout_2, 24);
        sViewsWithIds.put(R.id.first_button_9, 25);
        sViewsWithIds.put(R.id.fab, 26);
        sViewsWithIds.put(com.garlazo.R.id.content_layout, 27);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView mboundView5;
    public final TextView mboundView7;

    public ActivityInventoryHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 must cover the highest slot used, 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityInventoryHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[25]
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[24]
            , (AppCompatTextView) bindings[18]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[15]
            , (ExtendedFloatingActionButton) bindings[26]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[27]
            );
        // The tagged views have their tags cleared once mapBindings has collected them.
        this.measurementText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.sellingPriceText.setTag(null);
        this.minStockText.setTag(null);
        // Stores this binding on the root view so the library can later retrieve it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending product bit is dropped; 0x2 alone is
                // enough because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setProduct or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setProduct(ProductEntity Product) {
        this.mProduct = Product;
        synchronized(this) {
            // mProduct is written before the lock; the bit set under the lock tells the next
            // executeBindings to read it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 6 before the rebind is scheduled.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent constructor got 0, so every change
        // is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unhandled, so the product can be set only through
        // setProduct.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setProduct that arrives during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductEntity product = mProduct;
        String measurementName = null;
        String buyingPriceLabel = null;
        // Nonzero when the product bit, the full-rebind bit or both are set; the initial 0x2 makes
        // the first pass write the labels even for a null product.
        long productChanged = dirtyFlags & 0x3L;
        String name;
        String sellingPriceLabel;
        String code;
        String unitLabel;
        String minStockLabel;
        if (productChanged != 0) {
            Integer minimumStock;
            Double unitPrice;
            Double buyingPrice;
            if (product != null) {
                measurementName = product.measurementName;
                code = product.code;
                minimumStock = product.minimumStock;
                unitPrice = product.unitPrice;
                buyingPrice = product.buyingPrice;
                name = product.name;
            } else {
                code = null;
                minimumStock = null;
                unitPrice = null;
                buyingPrice = null;
                name = null;
            }
            // Concatenation prints null as "null". A product with measurementName kg and
            // minimumStock 5 gives " /kg" and "Stok min: 5". A null product leaves measurementName
            // null from its declaration, giving " /null" and "Stok min: null".
            unitLabel = " /" + measurementName;
            minStockLabel = "Stok min: " + minimumStock;
            String formattedUnitPrice = Utility.formatAmount(unitPrice);
            String formattedBuyingPrice = Utility.formatAmount(buyingPrice);
            // Both prices get an "Rp " prefix before the formatted amount; the buying price label
            // goes to measurementText.
            sellingPriceLabel = "Rp " + formattedUnitPrice;
            buyingPriceLabel = "Rp " + formattedBuyingPrice;
        } else {
            unitLabel = null;
            code = null;
            sellingPriceLabel = null;
            minStockLabel = null;
            name = null;
        }
        if (productChanged != 0) {
            TextViewBindingAdapter.setText(this.measurementText, buyingPriceLabel);
            TextViewBindingAdapter.setText(this.mboundView5, unitLabel);
            // The same unit label is written to two views.
            TextViewBindingAdapter.setText(this.mboundView7, unitLabel);
            // codeText is set directly, while the others go through TextViewBindingAdapter, which
            // skips the call when the text has not changed.
            this.codeText.setText(code);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.sellingPriceText, sellingPriceLabel);
            TextViewBindingAdapter.setText(this.minStockText, minStockLabel);
        }
    }
}
