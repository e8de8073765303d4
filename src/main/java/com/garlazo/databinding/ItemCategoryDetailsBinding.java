/*
 * Gives typed access to the views of the item_category_details layout, a ConstraintLayout root
 * with two TextViews. Both inflate overloads end in bind. bind finds each child by id in order and
 * wraps the children with the root. A missing child stops the lookup with a NullPointerException
 * naming its id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCategoryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  public ItemCategoryDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the inflated root gets no layout params
    // from a parent and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so the value handed to bind is the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_category_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws; the one-argument
      // overload passes false, so it skips this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; break out on the first one that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. For
    // example, if label_text_10 is present but tv_category_name is absent, the exception names
    // tv_category_name.
    missingId: {
      id = R.id.label_text_10;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a root of another type fails here
      // with ClassCastException.
      return new ItemCategoryDetailsBinding((ConstraintLayout) rootView, labelText, valueText);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
