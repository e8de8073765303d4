/*
 * Concrete data binding for the manage-stock bottom sheet. It maps the view tree into the parent's
 * fields and, from the current product, colours the stock label and unit text and shows the
 * product's measurement name. setProduct and invalidateAll record dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes colours and visibility
 * only when the product or full-rebind bit is set, and then runs the included stepper's bindings
 * on every pass. Low stock comes from comparing the product's stock with its minimum.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlazo.database.entity.ProductEntity;
import com.google.android.material.button.MaterialButton;
import com.skydoves.powerspinner.PowerSpinnerView;

public class BottomSheetDialogManageStockBindingImpl extends BottomSheetDialogManageStockBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3 hosts the included stepper layout, whose binding fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(3,
        new String[] {"layout_customer_number_stepper"},
        new int[] {4},
        new int[] {com.garlazo.R.layout.layout_customer_number_stepper});
    // Id-to-slot map for views 5 to 11; the 12-slot array built below covers slots 0 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_12, 5);
    sViewsWithIds.put(R.id.image_view, 6);
    sViewsWithIds.put(R.id.view_85, 7);
    sViewsWithIds.put(R.id.view_87, 8);
    sViewsWithIds.put(R.id.spinner, 9);
    sViewsWithIds.put(R.id.view_93, 10);
    sViewsWithIds.put(R.id.button_12, 11);
  }

  public BottomSheetDialogManageStockBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BottomSheetDialogManageStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root,
        (MaterialButton) bindings[11],
        (ImageView) bindings[6],
        (LayoutCustomerNumberStepperBinding) bindings[4],
        (PowerSpinnerView) bindings[9],
        (TextView) bindings[1],
        (TextView) bindings[10],
        (TextView) bindings[2]);
    // Registers the stepper as a contained binding, then clears the tags that the mapping step
    // read from slots 0 to 3.
    setContainedBinding((ViewDataBinding) bindings[4]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    setRootTag(root);
    // The full-rebind flag makes the first pass fill every bound view.
    invalidateAll();
  }

  public BottomSheetDialogManageStockBindingImpl(DataBindingComponent bindingComponent, View root,
      MaterialButton submitButton, ImageView icon, LayoutCustomerNumberStepperBinding stepper,
      PowerSpinnerView spinner, TextView stockLabel, TextView minimumStockLabel,
      TextView unitText) {
    super(bindingComponent, root, submitButton, icon, stepper, spinner, stockLabel,
        minimumStockLabel, unitText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with 0x4, which falls inside the 0x6 mask tested in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    stepper.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The stepper's own pending work counts because executeBindings runs it.
    if (stepper.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setProduct(ProductEntity Product) {
    this.mProduct = Product;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    LayoutCustomerNumberStepperBinding stepperBinding = (LayoutCustomerNumberStepperBinding) object;
    switch (localFieldId) {
      // Only local field 0, the observed stepper, is handled; any other id reports no change.
      case 0 :
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variable is settable by id; the product goes through setProduct.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock keeps changes made during this pass for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductEntity product = mProduct;
    int stockLabelColor = 0;
    String productMeasurementName = null;
    int unitTextColor = 0;
    int unitTextVisibility = 0;

    if ((dirtyFlags & 0x6L) != 0) {
        Integer productMinimumStock = null;
        Double productStock = null;

        if (product != null) {
            productMeasurementName = product.measurementName;
            productMinimumStock = product.minimumStock;
            productStock = product.stock;
        }

        boolean hasMeasurementName = productMeasurementName != null;
        // Missing values become zero. A null product, or one without stock data, therefore
        // compares 0.0 <= 0 and is shown as low stock.
        int minimumStock = productMinimumStock == null ? 0 : productMinimumStock.intValue();
        double stock = productStock == null ? 0.0 : productStock.doubleValue();

        if ((dirtyFlags & 0x6L) != 0) {
            if (hasMeasurementName) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        // INVISIBLE rather than GONE keeps the unit text's space when there is no measurement
        // name.
        unitTextVisibility = hasMeasurementName ? View.VISIBLE : View.INVISIBLE;

        // stock at or below the minimum is shown in the warning colour
        boolean lowStock = stock <= minimumStock;

        if ((dirtyFlags & 0x6L) != 0) {
            if (lowStock) {
                    dirtyFlags |= 0x140L;
            }
            else {
                    dirtyFlags |= 0xa0L;
            }
        }

        // Example: stock 3.0 with minimum 5 gives 3.0 <= 5, so both views take add_customer_color.
        // Stock 8.0 gives black_80 for the label and black_40 for the unit.
        stockLabelColor = lowStock ? ViewDataBinding.getColorFromResource(stockLabel, R.color.add_customer_color)
                : ViewDataBinding.getColorFromResource(stockLabel, com.garlazo.ui_component.R.color.black_80);
        unitTextColor = lowStock ? ViewDataBinding.getColorFromResource(unitText, R.color.add_customer_color)
                : ViewDataBinding.getColorFromResource(unitText, com.garlazo.ui_component.R.color.black_40);
    }
    // Views are touched only when the product or full-rebind bit was set; a stepper-only change
    // leaves them as they are.
    if ((dirtyFlags & 0x6L) != 0) {
        this.stockLabel.setTextColor(stockLabelColor);
        this.unitText.setTextColor(unitTextColor);
        this.unitText.setVisibility(unitTextVisibility);
        TextViewBindingAdapter.setText(this.unitText, productMeasurementName);
    }
    // The stepper's bindings run at the end of every pass.
    executeBindingsOn(stepper);
  }

  /* dirty flags
      0x1L: stepper changed
      0x2L: product changed
      0x4L: full rebind
  */
  public long mDirtyFlags;
}
