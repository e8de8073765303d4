/*
 * Binds the views of the profile_pins layout to typed fields: the root, an icon, two RecyclerView
 * lists, an overlay view and a nested ConstraintLayout. inflate creates the tree and passes the
 * root to bind. bind checks seven child ids in a fixed order, keeps five of the views it finds,
 * and throws on the first id that is absent. Callers can reach a field only after bind has found
 * that view, so no field of a returned binding is null.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class ProfilePinsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView pinList;

  @NonNull
  public final View lockOverlay;

  @NonNull
  public final RecyclerView recyclerViewPins;

  @NonNull
  public final ConstraintLayout lockLayout;

  public ProfilePinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull RecyclerView pinList, @NonNull View lockOverlay, @NonNull RecyclerView recyclerViewPins, @NonNull ConstraintLayout lockLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.pinList = pinList;
    this.lockOverlay = lockOverlay;
    this.recyclerViewPins = recyclerViewPins;
    this.lockLayout = lockLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while forcing attach to false lets the root's layout params come from parent.
    // The add is done separately below, so a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile_pins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePinsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the written order. When several ids are absent, only the first one tried is
    // named in the exception.
    missingId: {
      id = R.id.icon_image_14;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.pin_list;
      RecyclerView pinList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pinList == null) {
        break missingId;
      }

      // Required in the layout, but not exposed by the binding
      id = R.id.title_text_30;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // title_user_text is looked up and null-checked but not stored, so the layout must still
      // contain it for bind to succeed.
      id = R.id.title_user_text;
      TextView titleUserText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleUserText == null) {
        break missingId;
      }

      id = R.id.lock_overlay;
      View lockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlay == null) {
        break missingId;
      }

      id = R.id.recycler_view_pins;
      // With no explicit cast, the generic return type is inferred from the variable. A view of
      // another class under this id therefore fails with ClassCastException here rather than
      // breaking out with a missing-id message.
      RecyclerView recyclerViewPins = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPins == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      ConstraintLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, after every child check. A root of the
      // wrong type therefore surfaces only once all seven ids have been found.
      return new ProfilePinsBinding((ConstraintLayout) rootView, iconImage, pinList, lockOverlay, recyclerViewPins, lockLayout);
    }
    // getResourceName turns the failing int back into its resource name, so the message shows an
    // entry such as id/lock_layout instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
