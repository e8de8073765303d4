/*
 * Binds the fragment_product_dashboard_info layout, whose root is a CardView, and exposes that
 * root twice: as rootView and as infoCardView. bind requires one child, view_all, and throws a
 * NullPointerException naming it when it is absent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductDashboardInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The same object as rootView, not a child, so changes through either field affect one view.
   */
  @NonNull
  public final CardView infoCardView;

  public FragmentProductDashboardInfoBinding(@NonNull CardView rootView,
      @NonNull CardView infoCardView) {
    this.rootView = rootView;
    this.infoCardView = infoCardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDashboardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDashboardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_dashboard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDashboardInfoBinding bind(@NonNull View rootView) {
    // Java's definite-assignment rule accepts the read after the block because the only break
    // comes after the view_all assignment.
    int id;
    // The root cast happens before any lookup, so a root that is not a CardView throws
    // ClassCastException even if view_all exists.
    missingId: {
      // The root view itself is also exposed as the info card.
      CardView infoCardView = (CardView) rootView;

      id = R.id.view_all;
      AppCompatTextView viewAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.view_all);
      if (viewAll == null) {
        break missingId;
      }

      return new FragmentProductDashboardInfoBinding((CardView) rootView, infoCardView);
    }
    // id here can only be R.id.view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
