/*
 * Concrete binding for dialog_month_year_picker, with no variables and no observed fields.
 * Construction maps the view tree into a three-slot array, keeps the picker from slot 2, then
 * marks the binding dirty and asks for a rebind. Executing bindings only clears the dirty flag.
 */
package com.garlazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;

import com.garlazo.R;

public class DialogMonthYearPickerBindingImpl extends DialogMonthYearPickerBinding {

  /**
   * Maps view ids to slots in the array filled by mapBindings. Slot 0 is the root, so 3 slots
   * cover the root, title at 1 and picker at 2.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.garlazo.R.id.picker, 2);
  }

  /**
   * Nonzero means a rebind is pending. Only invalidateAll sets it, to 1.
   */
  public long dirtyFlags;

  public DialogMonthYearPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  /**
   * bindings[2] is the picker, per the table above. The root's tag is cleared, the binding is then
   * stored as the root tag, and invalidateAll schedules the first pass.
   */
  private DialogMonthYearPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root,
        (NumberPicker) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public DialogMonthYearPickerBindingImpl(DataBindingComponent bindingComponent,
      View root, NumberPicker picker) {
    super(bindingComponent, root, picker);
  }

  @Override
  public final void executeBindings() {
    // There are no expressions to evaluate, so a pass only resets the dirty flag under the lock.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Set under the lock so that hasPendingBindings sees it, then requestRebind schedules
      // executeBindings.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for any id, since this layout declares no variables.
    return false;
  }

}
