/*
 * Binds the create-payment-link layout and exposes its root, its create button and the link text
 * view. The inflate overloads inflate the layout and delegate to bind. bind requires seven child
 * views to exist but keeps only two of them. A missing one stops the lookup and is reported by
 * resource name.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Only createButton and uniqeLink are exposed; the other views that bind checks stay reachable
 * only through the root.
 */
public final class LayoutPpobCreatePaymentLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final TextView uniqeLink;

  /**
   * The parameter order differs from the field order, with uniqeLink first, so callers must pass
   * the link TextView before the root.
   */
  public LayoutPpobCreatePaymentLinkBinding(@NonNull TextView uniqeLink,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton createButton) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.uniqeLink = uniqeLink;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobCreatePaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobCreatePaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately so that bind receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.layout_ppob_create_payment_link, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobCreatePaymentLinkBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.create_button;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      // status_icon, qr_code_2, text_view_102, tv_cta and unique_title are checked for presence
      // only and are then dropped, so the layout must still contain each of them even though the
      // binding exposes none.
      id = R.id.status_icon;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.qr_code_2;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.text_view_102;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.uniqe_link;
      TextView uniqeLink = ViewBindings.findChildViewById(rootView, id);
      if (uniqeLink == null) {
        break missingId;
      }

      id = R.id.unique_title;
      TextView uniqueTitle = ViewBindings.findChildViewById(rootView, id);
      if (uniqueTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order of link, root, button. A root that is not a
      // ConstraintLayout throws ClassCastException only here, after all the lookups have passed.
      return new LayoutPpobCreatePaymentLinkBinding(uniqeLink, (ConstraintLayout) rootView,
          createButton);
    }
    // Reached only by a break; id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
