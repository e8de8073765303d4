/*
 * Concrete binding for the success animation layout, with no variables and no observed fields. The
 * constructor maps the inflated views into a three-slot array using VIEW_IDS and passes the slots
 * to the parent class. It then clears the root's tag, tags every view with this binding and calls
 * invalidateAll. dirtyFlags, guarded by synchronizing on this, is the only state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.garlazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;

public class TransactionSuccessAnimationLayoutBindingImpl extends TransactionSuccessAnimationLayoutBinding {
  /**
   * Maps view ids to slots in the array mapBindings fills: animationView goes to 1 and messageView
   * to 2, leaving slot 0 for the root.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * Starts with all bits set, so the binding reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.animationView, 1);
    VIEW_IDS.put(R.id.messageView, 2);
  }

  public TransactionSuccessAnimationLayoutBindingImpl(DataBindingComponent component, View[] views) {
    // bindViews is static, so it can run inside the this(...) call before the instance exists.
    this(component, views, bindViews(component, views, VIEW_IDS));
  }

  private TransactionSuccessAnimationLayoutBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
    // views[0] is the root handed to ViewDataBinding. bindings[0], the root's slot, fills the
    // layout field.
    super(component, views[0]
        , (LottieAnimationView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // layout is the root. Clearing its plain tag does not touch the keyed dataBinding tag set just
    // below.
    this.layout.setTag(null);
    for (View view : views) {
      // Storing this under the dataBinding key lets the library find the binding from any of its
      // views.
      view.setTag(com.garlazo.R.id.dataBinding, this);
    }
    invalidateAll();
  }

  private static Object[] bindViews(DataBindingComponent component, View[] views,
                                    SparseIntArray viewIdsArray) {
    // Three slots: the root, animationView and messageView.
    final int numBindings = 3;
    return ViewDataBinding.mapBindings(component, views, numBindings, null, viewIdsArray);
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no variables or expressions to apply, executing only resets the flags to 0.
        dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks the single flag before calling requestRebind(), so hasPendingBindings() returns true from here on.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Returns false for every change, since no local fields were registered.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so no variable is accepted.
    return false;
  }

}
