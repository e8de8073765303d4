/*
 * Binds the activity_maps layout to typed references for a button, a layout, an included title
 * section and a title text. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also wrap a root that was inflated elsewhere. bind looks up six IDs in a fixed
 * order, builds a nested LayoutActivityTitleBinding from the title_layout view, and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * View with ID button_12.
   */
  @NonNull
  public final Button button;

  /**
   * ConstraintLayout with ID layout_2, a child of rootView and not the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Wraps the title_layout view and is built during bind by LayoutActivityTitleBinding.bind.
   */
  @NonNull
  public final LayoutActivityTitleBinding activityTitle;

  /**
   * TextView with ID title_text_27.
   */
  @NonNull
  public final TextView titleText;

  public ActivityMapsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout layout, @NonNull LayoutActivityTitleBinding activityTitle,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.activityTitle = activityTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view, so attaching happens below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID just tried, so the
    // code after the block reports the first missing view; for example, if layout_2 is absent, id
    // is R.id.layout_2 and the button check has already passed.
    missingId: {
      id = R.id.button_12;
      Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.button_12);
      if (button == null) {
        break missingId;
      }

      id = R.id.layout_2;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_2);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View mapsItem = ViewBindings.findChildViewById(rootView, R.id.title_layout);
      if (mapsItem == null) {
        break missingId;
      }
      // The nested bind runs before later IDs are checked and may throw for a view that its own
      // layout requires.
      LayoutActivityTitleBinding activityTitle = LayoutActivityTitleBinding.bind(mapsItem);

      id = R.id.title_back;
      AppCompatImageView titleBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.title_back);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.label_text_12;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_text_12);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.title_text_27;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text_27);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view being bound is not a ConstraintLayout.
      return new ActivityMapsBinding((ConstraintLayout) rootView, button, layout, activityTitle,
          titleText);
    }
    // getResourceName returns the full package:type/entry form, such as com.garlazo:id/layout_2,
    // and that string ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
