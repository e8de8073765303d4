/*
 * Wraps the item_sort_option layout, whose root is a single TextView, and stores that one view in
 * rootView, textView and secondaryTextView, so all three fields end up holding the same object.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class ItemSortOptionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondaryTextView;

  public ItemSortOptionBinding(@NonNull TextView rootView, @NonNull TextView textView,
      @NonNull TextView secondaryTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.secondaryTextView = secondaryTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps the new
    // view detached so that attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.item_sort_option, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument inflate passes null with
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortOptionBinding bind(@NonNull View rootView) {
    TextView secondaryTextView = (TextView) rootView;
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the only bound view.
    TextView textView = (TextView) rootView;

    // The binding's getRoot returns the very view passed to bind, which must be a TextView for
    // these casts to succeed.
    return new ItemSortOptionBinding((TextView) rootView, textView, secondaryTextView);
  }
}
