/*
 * Binds the item_date_filter layout: a ConstraintLayout root holding a nested ConstraintLayout, a
 * radio button, three TextViews and a divider view. bind casts the root first, then looks up six
 * children in a fixed order. It stops at the first missing one with a NullPointerException that
 * names its id. Both inflate overloads inflate detached, attach to the parent on request, and
 * delegate to bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDateFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView startDateText;

  /**
   * Typed as plain View, so its lookup needs no cast and accepts any view class placed under that
   * id.
   */
  @NonNull
  public final View dividerView;

  public ItemDateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterLayout, @NonNull AppCompatRadioButton radioButton,
      @NonNull TextView endDateText, @NonNull TextView rangeText,
      @NonNull TextView startDateText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.radioButton = radioButton;
    this.endDateText = endDateText;
    this.rangeText = rangeText;
    this.startDateText = startDateText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateFilterBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is searched.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Look up each required child; break out on the first one that is missing.
    int id;
    missingId: {
      id = R.id.filter_layout_3;
      ConstraintLayout filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.radio_button_3;
      AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Field names do not follow the ids: endDateText comes from style_label, rangeText from
      // total_price_text and startDateText from title_text.
      id = R.id.style_label;
      TextView endDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView rangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView startDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.divider_view_4;
      // No cast is applied, so any view type found under divider_view_4 satisfies the lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The constructor takes the views after the root in the same order they were looked up.
      return new ItemDateFilterBinding(rootLayout, filterLayout, radioButton, endDateText,
          rangeText, startDateText, dividerView);
    }
    // Whichever lookup failed last set id. For example, a missing divider_view_4 after five
    // successful lookups gives a message naming divider_view_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
