/*
 * Binds the referral_step_item layout: a LinearLayout root holding three TextViews. inflate builds
 * the tree and passes the root to bind. bind looks up number_text, title_text_7 and
 * description_text in that order and stores all three, or throws a NullPointerException naming the
 * first one missing.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;

public final class ReferralStepItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public ReferralStepItemBinding(@NonNull LinearLayout rootView, @NonNull TextView numberText,
      @NonNull TextView titleText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.numberText = numberText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, gives the root its layout params. The root is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.referral_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralStepItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.number_text;
      TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.title_text_7;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      // There is no cast here; the generic return type is inferred from the variable. A view of
      // another class under description_text therefore throws ClassCastException.
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found. A different root
      // class throws ClassCastException.
      return new ReferralStepItemBinding((LinearLayout) rootView, numberText, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If number_text is found but title_text_7 is not, id still holds title_text_7, so the message
    // ends in id/title_text_7.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
