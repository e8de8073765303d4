/*
 * Binds custom_tab_collection_unselected and keeps only its ConstraintLayout root. bind requires
 * just the txt_tab_count TextView, so unlike the selected variant a tree without tab_title still
 * binds.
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

public final class CustomTabCollectionUnselectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public CustomTabCollectionUnselectedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabCollectionUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabCollectionUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_collection_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabCollectionUnselectedBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block with a single check; breaking out of it is the only way to reach the throw
    // below.
    missingId: {
      id = R.id.txt_tab_count;
      TextView txtTabCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTabCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CustomTabCollectionUnselectedBinding((ConstraintLayout) rootView);
    }
    // The id is resolved to its resource name so the exception text reads as a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
