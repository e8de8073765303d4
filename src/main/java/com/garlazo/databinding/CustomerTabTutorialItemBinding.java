package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps only the root. bind() requires all twelve children, but none is stored as a field.
 */
public final class CustomerTabTutorialItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public CustomerTabTutorialItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerTabTutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerTabTutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root. Attaching is done below and then needs
    // a non-null parent.
    View root = inflater.inflate(2131558669, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerTabTutorialItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by name.
    int id;
    // Each cast runs before its null test. A child of the wrong type therefore throws
    // ClassCastException rather than the missing-view exception.
    missingId: {
      id = 2131362954;
      RelativeLayout btnMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = 2131362955;
      TextView customerTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerTutorial == null) {
        break missingId;
      }

      id = 2131362967;
      TextView expenseTutorial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expenseTutorial == null) {
        break missingId;
      }

      id = 2131362969;
      // Required like the rest even though nothing here refers to it afterwards. Dropping it from
      // the layout makes bind() throw.
      RelativeLayout firstCustomerTutuorial = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstCustomerTutuorial == null) {
        break missingId;
      }

      id = 2131364292;
      TextView paymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = 2131364435;
      CardView relatedCustomerInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (relatedCustomerInfo == null) {
        break missingId;
      }

      id = 2131364436;
      TextView relatedCustomerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedCustomerName == null) {
        break missingId;
      }

      id = 2131365019;
      TextView relatedDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relatedDesc == null) {
        break missingId;
      }

      id = 2131365706;
      TextView txtGreatJob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGreatJob == null) {
        break missingId;
      }

      id = 2131367178;
      AppCompatImageView sadIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (sadIcon == null) {
        break missingId;
      }

      id = 2131367179;
      TextView txtHintMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHintMessage == null) {
        break missingId;
      }

      id = 2131367341;
      ImageView warningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new CustomerTabTutorialItemBinding((RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
