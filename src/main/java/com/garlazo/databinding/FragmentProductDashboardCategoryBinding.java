/*
 * Binds the fragment_product_dashboard_category layout, rooted at a CardView, but exposes only two
 * children: a title text view and a divider. Its bind still requires five ids to resolve, so a
 * layout edit that drops any of them makes it throw.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductDashboardCategoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topDivider;

  /**
   * Stores the two exposed children with the root; the other checked views stay out of the
   * binding.
   */
  public FragmentProductDashboardCategoryBinding(@NonNull CardView rootView,
      @NonNull TextView titleTextView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDashboardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDashboardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_product_dashboard_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in order: cat, more_text and ui_component_button_start only have to exist with
   * their cast types, while subtitle_text and separator also become fields.
   */
  @NonNull
  public static FragmentProductDashboardCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cat;
      TextView cat = (TextView) ViewBindings.findChildViewById(rootView, R.id.cat);
      if (cat == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.separator;
      View topDivider = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.more_text);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ui_component_button_start;
      AppCompatImageView uiComponentButtonStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ui_component_button_start);
      if (uiComponentButtonStart == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after the lookups have
      // passed.
      return new FragmentProductDashboardCategoryBinding((CardView) rootView, titleTextView,
          topDivider);
    }
    // Only a break reaches here; e.g. a missing separator leaves id at R.id.separator, whose
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
