/*
 * Binds the reward layout, a ConstraintLayout holding a switch, a title and a subtitle. inflate
 * builds the view tree and passes it to bind. bind looks up each required child in a fixed order
 * and returns a binding only when every lookup succeeds. A fourth child, the vertical guideline,
 * must be present but gets no field.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public LayoutRewardBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat toggle,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.layout_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup leaves the block by break while id still holds the failing ID, which the lines
    // after the block turn into a name. Example: with title_text absent, id equals R.id.title_text
    // at the break and the exception names it.
    missingId: {
      id = R.id.vertical_guideline;
      // Only its presence is checked. A view with this ID that is not an ImageView throws a
      // ClassCastException rather than the missing-view message.
      ImageView verticalGuideline = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vertical_guideline);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.toggle);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutRewardBinding((ConstraintLayout) rootView, toggle, titleText, subtitleText);
    }
    // Reached only through a break, since the block otherwise ends in the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
