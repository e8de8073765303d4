/*
 * Binds the root LinearLayout of layout_payment_tutorial_banner and its single badge ImageView.
 * inflate creates the view, and bind checks that the badge is present before wrapping both.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Binding for layout_payment_tutorial_banner, the content of PaymentTutorialBannerView: the KYC
 * tier badge.
 */
public final class LayoutPaymentTutorialBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivKycBadge;

  public LayoutPaymentTutorialBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivKycBadge) {
    this.rootView = rootView;
    this.ivKycBadge = ivKycBadge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentTutorialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_payment_tutorial_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentTutorialBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labelled block through break. Control then falls to the shared
    // error path with id still holding the missing view's id. Only success returns from inside the
    // block.
    missingId: {
      id = R.id.iv_kyc_badge;
      ImageView ivKycBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivKycBadge == null) {
        break missingId;
      }

      return new LayoutPaymentTutorialBannerBinding((LinearLayout) rootView, ivKycBadge);
    }
    // Turns the id into its resource name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
