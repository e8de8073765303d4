/*
 * Gives typed access to one user_profile_option_item row. Both inflate overloads produce the row's
 * view tree and call bind. bind confirms the required children exist, stopping and throwing at the
 * first absent id, then wraps the ConstraintLayout root together with the found views.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

/**
 * Binding for layout R.layout.user_profile_option_item, a row with icon, label and divider.
 */
public final class UserProfileOptionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  /**
   * Copies each argument into the field of the same name with no checks. bind is the path that
   * ensures none is null.
   */
  public UserProfileOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIcon, @NonNull TextView itemLabel, @NonNull View dividerView, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
    this.dividerView = dividerView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root joins it below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.user_profile_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileOptionItemBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by name.
    int id;
    // Checks run from item_icon to label_text. The first null ends the block, so later absent
    // views are not reported.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_next_icon;
      ImageView itemNextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemNextIcon == null) {
        break missingId;
      }

      id = R.id.item_label;
      TextView itemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      // dividerView is read from id view_pager_a and held only as a plain View. The field name and
      // the id differ, so search the layout by the id.
      id = R.id.view_pager_a;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // label_text is also looked up by the unduh_laporan_bottom_sheet binding. Each lookup
      // searches only this root's descendants, so the shared id causes no clash.
      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a ConstraintLayout, or ClassCastException
      // follows.
      return new UserProfileOptionItemBinding((ConstraintLayout) rootView, itemIcon, itemLabel,
          dividerView, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
