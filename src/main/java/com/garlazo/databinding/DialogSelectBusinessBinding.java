/*
 * Inflates or wraps the dialog_select_business layout and checks that two required children exist
 * under its LinearLayout root. Only the root is kept, so callers reach the list and clear-search
 * views through rootView. Both inflate overloads end in bind, which either returns a binding or
 * throws a NullPointerException naming the missing id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DialogSelectBusinessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogSelectBusinessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and adding by hand keeps the returned root as the inflated layout itself
   * in both cases, rather than the parent. A null parent combined with attachToParent true fails
   * at addView.
   */
  @NonNull
  public static DialogSelectBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The lookups run in this order, so when both ids are absent business_listview is the one
    // reported.
    missingId: {
      id = R.id.business_listview;
      ListView businessListview = ViewBindings.findChildViewById(rootView, id);
      if (businessListview == null) {
        break missingId;
      }

      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      // The found children are not stored; the binding holds only the root, and the cast requires
      // that root to be a LinearLayout.
      return new DialogSelectBusinessBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
