/*
 * Binds layout_home_payment_in_out, whose only kept child is a RecyclerView. inflate loads the
 * layout and calls bind, which looks the list up by id and either builds the instance or throws
 * NullPointerException naming the missing id.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomePaymentInOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id recycler_view_21.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public LayoutHomePaymentInOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePaymentInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePaymentInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_payment_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePaymentInOutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can name it if the lookup fails.
    int id;
    missingId: {
      id = R.id.recycler_view_21;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new LayoutHomePaymentInOutBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only when recycler_view_21 has no view below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
