/*
 * Wraps one promo selector row: the root ConstraintLayout, a SwitchCompat and a title TextView.
 * The inflate overloads create the row and call bind. bind looks up the switch before the title
 * and throws if either is missing, so a binding always has all three views.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * View binding for layout_promo_selector_item (one toggle filter row: title and switch), written
 * like the generated bindings beside it because the first commit did not hold it.
 */
public final class LayoutPromoSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat switchToggle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every instance comes from bind, after both lookups succeed.
   */
  private LayoutPromoSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat switchToggle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.switchToggle = switchToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached from any parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the row's root. Attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_promo_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoSelectorItemBinding bind(@NonNull View rootView) {
    // id starts at the switch so the error path can name it if the first lookup fails. It moves to
    // tv_title before the second lookup.
    int id = R.id.switch_toggle;
    SwitchCompat switchToggle = ViewBindings.findChildViewById(rootView, id);
    if (switchToggle != null) {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle != null) {
        // The root cast needs a ConstraintLayout root; any other type throws ClassCastException.
        return new LayoutPromoSelectorItemBinding((ConstraintLayout) rootView, switchToggle, tvTitle);
      }
    }
    // Reached when either lookup returned null, with id naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
