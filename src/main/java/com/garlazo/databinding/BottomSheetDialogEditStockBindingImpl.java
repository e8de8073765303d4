/*
 * Concrete data binding for the edit-stock bottom sheet. It maps the inflated view tree into the
 * parent class's fields and copies the product's name and measurement name into nameText and
 * measurementText. setProduct and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, updates the two text
 * views only when the product or full-rebind bit is set, and then always runs the included
 * stepper's bindings. The stepper is also invalidated and checked for pending work together with
 * this binding.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlazo.database.entity.ProductEntity;
import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

public class BottomSheetDialogEditStockBindingImpl extends BottomSheetDialogEditStockBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3 hosts the included stepper layout, whose binding lands in slot 4 of the bindings
    // array; 25 is the size of the include table.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(3,
        new String[] {"layout_customer_number_stepper"},
        new int[] {4},
        new int[] {com.garlazo.R.layout.layout_customer_number_stepper});
    // Maps each view id to the bindings-array slot it fills, slots 5 to 25; slots 0 to 3 are views
    // found through binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text_12, 5);
    sViewsWithIds.put(R.id.image_view, 6);
    sViewsWithIds.put(R.id.view_71, 7);
    sViewsWithIds.put(R.id.view_37, 8);
    sViewsWithIds.put(R.id.upper_container, 9);
    sViewsWithIds.put(R.id.text_view_54, 10);
    sViewsWithIds.put(R.id.text_view_55, 11);
    sViewsWithIds.put(R.id.guideline2, 12);
    sViewsWithIds.put(R.id.wallet_container, 13);
    sViewsWithIds.put(R.id.guideline_4, 14);
    sViewsWithIds.put(R.id.middle_text, 15);
    sViewsWithIds.put(R.id.bottom_spacer, 16);
    sViewsWithIds.put(R.id.use_this_product, 17);
    sViewsWithIds.put(R.id.ref_code_product, 18);
    sViewsWithIds.put(R.id.right_layout, 19);
    sViewsWithIds.put(R.id.warang_icon, 20);
    sViewsWithIds.put(R.id.view_2, 21);
    sViewsWithIds.put(R.id.view_86, 22);
    sViewsWithIds.put(R.id.button_12, 23);
    sViewsWithIds.put(R.id.keyboard_view, 24);
    sViewsWithIds.put(com.garlazo.R.id.stock_minimu, 25);
  }

  public BottomSheetDialogEditStockBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 26 is the length of the bindings array, one more than the highest slot, 25, used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private BottomSheetDialogEditStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root,
        (RelativeLayout) bindings[21],
        (MaterialButton) bindings[23],
        (TextView) bindings[15],
        (View) bindings[16],
        (LinearLayout) bindings[8],
        (ImageView) bindings[6],
        (CustomKeyboardView) bindings[24],
        (View) bindings[18],
        (LayoutCustomerNumberStepperBinding) bindings[4],
        (EditText) bindings[1],
        (LinearLayout) bindings[19],
        (TextView) bindings[17],
        (ConstraintLayout) bindings[13],
        (TextView) bindings[22],
        (TextView) bindings[20],
        (TextView) bindings[2],
        (ImageView) bindings[25]);
    // Registers the stepper binding as contained in this one, then clears the tags that the
    // mapping step read from slots 0 to 3.
    setContainedBinding((ViewDataBinding) bindings[4]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    setRootTag(root);
    // Starts with the full-rebind flag so the first binding pass fills every bound view.
    invalidateAll();
  }

  public BottomSheetDialogEditStockBindingImpl(DataBindingComponent bindingComponent, View root,
      RelativeLayout rootLayout, MaterialButton submitButton, TextView label, View divider,
      LinearLayout contentLayout, ImageView icon, CustomKeyboardView keyboard, View spacer,
      LayoutCustomerNumberStepperBinding stepper, EditText nameText, LinearLayout actionLayout,
      TextView stockLabel, ConstraintLayout container, TextView priceText, TextView unitText,
      TextView measurementText, ImageView stockMinimu) {
    super(bindingComponent, root, rootLayout, submitButton, label, divider, contentLayout, icon,
        keyboard, spacer, stepper, nameText, actionLayout, stockLabel, container, priceText,
        unitText, measurementText, stockMinimu);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits rather than adding to them; 0x4 falls inside the 0x6 mask that
        // executeBindings tests, so the text views are rewritten on the next pass.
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
    // Pending work in the included stepper also counts, because executeBindings runs it.
    if (stepper.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setProduct(ProductEntity Product) {
    // The field is written before the flag is set under the lock, so a pass that sees 0x2 also
    // sees this product.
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
      // Local field 0 is the observed stepper. A change there only sets bit 0x1, which
      // executeBindings does not test, since it rebinds the stepper on every pass anyway.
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
    // No variable is accepted by id; every id returns false, so the product has to be set through
    // setProduct.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means changes made during this pass mark a
      // new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductEntity product = mProduct;
    String productName = null;
    String productMeasurementName = null;

    // Example: after setProduct the flags are 0x2, and 0x2 & 0x6 is non-zero, so both texts
    // update. With only 0x1 set, 1 & 6 is 0 and the texts keep their values. A null product sends
    // null to both views.
    if ((dirtyFlags & 0x6L) != 0) {
        if (product != null) {
            productName = product.name;
            productMeasurementName = product.measurementName;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, productName);
        TextViewBindingAdapter.setText(this.measurementText, productMeasurementName);
    }
    // The stepper's bindings run last, on every pass.
    executeBindingsOn(stepper);
  }

  /* dirty flags
      0x1L: stepper changed
      0x2L: product changed
      0x4L: full rebind
  */
  public long mDirtyFlags;
}
