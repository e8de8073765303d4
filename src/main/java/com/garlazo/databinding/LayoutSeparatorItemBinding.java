/*
 * Binds the separator item layout, a ConstraintLayout with one text child that is kept as
 * separatorText. inflate passes the new view to bind, which throws naming separator_text if that
 * child is not found.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutSeparatorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView separatorText;

  public LayoutSeparatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView separatorText) {
    this.rootView = rootView;
    this.separatorText = separatorText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params; attachToParent true with a null parent would throw below.
    View root = inflater.inflate(R.layout.layout_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeparatorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, a missing separator_text is the only case that reaches the throw after
    // the block.
    missingId: {
      id = R.id.separator_text;
      TextView separatorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.separator_text);
      if (separatorText == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other root type throws a ClassCastException.
      return new LayoutSeparatorItemBinding((ConstraintLayout) rootView, separatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
