/*
 * Binds filter_item, a LinearLayout root with a single required MaterialCheckBox stored as option.
 * bind looks up that one child and throws a NullPointerException naming it when it is absent.
 * inflate creates the view detached, attaches it on request, and then calls bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.option; the cast in bind requires it to be a MaterialCheckBox.
   */
  @NonNull
  public final MaterialCheckBox option;

  public FilterItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox option) {
    this.rootView = rootView;
    this.option = option;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Returns a root with no parent layout params, which suits callers that add it to a container
   * later.
   */
  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, its id is reported.
    int id;
    missingId: {
      id = R.id.option;
      // A view with this id but of another type throws ClassCastException rather than the
      // missing-view error.
      MaterialCheckBox option = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after the checkbox was found.
      return new FilterItemBinding((LinearLayout) rootView, option);
    }
    // With a single child, id is always R.id.option when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
