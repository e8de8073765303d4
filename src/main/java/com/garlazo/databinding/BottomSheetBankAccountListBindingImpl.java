/*
 * Implements the bank-account-list data binding with no bindable variables. Child views are
 * resolved through mapBindings using a static table from view id to slot index, and the slots are
 * then passed to the base constructor. mDirtyFlags is the only state: invalidateAll sets it under
 * the instance lock, hasPendingBindings reads it, and executeBindings clears it. setVariable and
 * onFieldChange accept nothing and report false.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class BottomSheetBankAccountListBindingImpl extends BottomSheetBankAccountListBinding {
  /**
   * Keys are view ids and values are slot indices in the array filled by mapBindings; slot 0 is
   * left for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // View ids mapped to their binding indices.
  static {
    sViewsWithIds.put(R.id.txt_add_photo_reminder, 1);
    sViewsWithIds.put(R.id.dv_background, 2);
    sViewsWithIds.put(R.id.view_76, 3);
    sViewsWithIds.put(R.id.list_3, 4);
    sViewsWithIds.put(R.id.view_3, 5);
  }

  public BottomSheetBankAccountListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for 6 slots: index 0 for the root and indices 1 to 5 for the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private BottomSheetBankAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map positionally: 5 to button, 2 to imageView, 3 to firstText, 4 to recyclerView and 1
    // to secondText, matching the indices put in the static table.
    this(bindingComponent, root,
        (MaterialButton) bindings[5],
        (ImageView) bindings[2],
        (TextView) bindings[3],
        (RecyclerView) bindings[4],
        (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // The root is tagged only after the tag on slot 0 has been cleared, so the binding can later
    // be found from its root view.
    setRootTag(root);
    // Sets the dirty flag so the first executeBindings pass runs.
    invalidateAll();
  }

  public BottomSheetBankAccountListBindingImpl(DataBindingComponent component, View view,
      MaterialButton button, ImageView imageView, TextView firstText, RecyclerView recyclerView,
      TextView secondText) {
    super(component, view, button, imageView, firstText, recyclerView, secondText);
  }

  /**
   * Marks the binding dirty under the instance lock before calling requestRebind().
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind runs outside the synchronized block, so the lock is held only while writing
    // the flag.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means work is pending; after invalidateAll this stays true until
      // executeBindings clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returning false for every id shows the layout declares no variables that this binding
    // accepts.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the flag; with no variables or expressions, a pass changes no views.
      mDirtyFlags = 0;
    }
  }

  /**
   * Bit 0x1 is the only value invalidateAll writes; it is read and written under the instance's
   * monitor.
   */
  public long mDirtyFlags;
}
