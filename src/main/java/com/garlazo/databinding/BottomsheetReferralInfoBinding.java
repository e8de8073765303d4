/*
 * Gives typed access to the views of bottomsheet_referral_info: a header text, a bullet-point text
 * and a learn-more MaterialButton under a ConstraintLayout root. inflate builds the view tree and
 * passes it to bind, which looks up the three views and builds the binding only when every one is
 * found, otherwise throwing with the resource name of the missing view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds the referral terms sheet (bottomsheet_referral_info): its header, the bullet point text
 * and the learn-more button.
 */
public final class BottomsheetReferralInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView bulletPointText;

  @NonNull
  public final MaterialButton learnMoreButton;

  private BottomsheetReferralInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerText, @NonNull TextView bulletPointText, @NonNull MaterialButton learnMoreButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.bulletPointText = bulletPointText;
    this.learnMoreButton = learnMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added afterwards only when attachToParent is true,
    // so that case needs a non-null parent, while a parent with false still gives the root its
    // layout parameters.
    View root = inflater.inflate(R.layout.bottomsheet_referral_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetReferralInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still holding that view's id; for example,
    // if only the button is absent, the two texts are found, id is R.id.learn_more_button and the
    // message names it.
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.bullet_point_text;
      TextView bulletPointText = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointText == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new BottomsheetReferralInfoBinding((ConstraintLayout) rootView, headerText, bulletPointText, learnMoreButton);
    }
    // Runs only after a break, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
