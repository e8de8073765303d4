/*
 * Gives typed access to the fragment_pos_non_cash_payment layout through its root, a button, a
 * RecyclerView and a footer TextView. inflate builds the tree and calls bind. bind requires nine
 * child ids in a fixed order, keeps three of them, and throws with the resource name of the first
 * id it cannot find.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPosNonCashPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id save_button.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Holds the child with id recycler_view_24.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the child with id note_text.
   */
  @NonNull
  public final TextView footerText;

  /**
   * Stores the arguments unchecked; bind is the path that guarantees they were found.
   */
  public FragmentPosNonCashPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull RecyclerView recyclerView,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosNonCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosNonCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not the parent; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_pos_non_cash_payment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosNonCashPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if text_view_mobile alone is absent, all eight earlier checks pass and the last
    // one breaks with id equal to R.id.text_view_mobile.
    missingId: {
      id = R.id.save_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_content;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView infoAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (infoAnimation == null) {
        break missingId;
      }

      id = R.id.layout_center_header_left;
      RelativeLayout layoutCenterHeaderLeft = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterHeaderLeft == null) {
        break missingId;
      }

      id = R.id.recycler_view_24;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.alert;
      // The cast to ConstraintLayout happens before the null check, so an alert view of another
      // type fails with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_view_103;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.text_view_mobile;
      TextView textViewMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMobile == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root must itself be a ConstraintLayout
      // for this cast.
      return new FragmentPosNonCashPaymentBinding((ConstraintLayout) rootView, button, recyclerView,
          footerText);
    }
    // getResourceName expands the failing id into its full package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
