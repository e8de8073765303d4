/*
 * Wraps the root ConstraintLayout of layout_qris_verification_view and eight children: an arrow
 * icon, an inner card ConstraintLayout, description, pending and rejected texts, a status image, a
 * status indicator and a title. The two inflate overloads create the view and call bind. bind
 * resolves the children in the alphabetical order of their ids and throws on the first one absent.
 * The constructor is public, so callers may also build a binding from views they already hold.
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
 * View binding for QrisVerificationView's layout (layout_qris_verification_view), which the first
 * commit uses but does not hold: a status card with its indicator, image, title, description,
 * pending and rejected notes, and an arrow.
 */
public final class LayoutQrisVerificationViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * A ConstraintLayout nested inside the root; the view found under card_layout must be of that
   * type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView pendingInfo;

  @NonNull
  public final TextView rejectedInfo;

  @NonNull
  public final ImageView statusImage;

  /**
   * Typed as plain View, so the layout may use any view class for status_indicator.
   */
  @NonNull
  public final View statusIndicator;

  @NonNull
  public final TextView titleText;

  public LayoutQrisVerificationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView descriptionText, @NonNull TextView pendingInfo,
      @NonNull TextView rejectedInfo, @NonNull ImageView statusImage,
      @NonNull View statusIndicator, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.cardLayout = cardLayout;
    this.descriptionText = descriptionText;
    this.pendingInfo = pendingInfo;
    this.rejectedInfo = rejectedInfo;
    this.statusImage = statusImage;
    this.statusIndicator = statusIndicator;
    this.titleText = titleText;
  }

  /**
   * Returns the root as View rather than ConstraintLayout; rootView is public for typed access.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrisVerificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrisVerificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_qris_verification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrisVerificationViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of the labelled block on null, leaving id at the missing view. If
    // only title_text is absent, all seven earlier lookups succeed and the message names
    // title_text.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.pending_info;
      TextView pendingInfo = ViewBindings.findChildViewById(rootView, id);
      if (pendingInfo == null) {
        break missingId;
      }

      id = R.id.rejected_info;
      TextView rejectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (rejectedInfo == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The null check still applies to this untyped lookup. Only a missing id fails here; the
      // view's class does not matter.
      id = R.id.status_indicator;
      View statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new LayoutQrisVerificationViewBinding((ConstraintLayout) rootView, arrowIcon,
          cardLayout, descriptionText, pendingInfo, rejectedInfo, statusImage, statusIndicator,
          titleText);
    }
    // Only a break from the block above lands here; the resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
