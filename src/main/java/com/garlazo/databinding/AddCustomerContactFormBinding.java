package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

/**
 * Binds add_customer_contact_form but keeps only the root. None of the twelve views checked in
 * bind is exposed by this class.
 */
public final class AddCustomerContactFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AddCustomerContactFormBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCustomerContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCustomerContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_customer_contact_form, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCustomerContactFormBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      // Twelve views are required, and they are checked in this order. Removing any one of them
      // from the layout makes bind throw, even though its reference is discarded.
      id = 2131362809;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, 2131362809);
      if (imgBack == null) {
        break missingId;
      }

      id = 2131362865;
      ImageView imgSelectLogo = ViewBindings.findChildViewById(rootView, 2131362865);
      if (imgSelectLogo == null) {
        break missingId;
      }

      id = 2131362909;
      CountryCodePicker isoDigitCountryCodePicker = ViewBindings.findChildViewById(rootView, 2131362909);
      if (isoDigitCountryCodePicker == null) {
        break missingId;
      }

      id = 2131362910;
      Spinner spNetPaymentTermOptions = ViewBindings.findChildViewById(rootView, 2131362910);
      if (spNetPaymentTermOptions == null) {
        break missingId;
      }

      id = 2131362959;
      EditText taxCustomerId = ViewBindings.findChildViewById(rootView, 2131362959);
      if (taxCustomerId == null) {
        break missingId;
      }

      id = 2131364308;
      EditText tilCustAddress = ViewBindings.findChildViewById(rootView, 2131364308);
      if (tilCustAddress == null) {
        break missingId;
      }

      id = 2131364309;
      ImageView tilImgGranstSite = ViewBindings.findChildViewById(rootView, 2131364309);
      if (tilImgGranstSite == null) {
        break missingId;
      }

      id = 2131364373;
      ImageView tilImgInformation = ViewBindings.findChildViewById(rootView, 2131364373);
      if (tilImgInformation == null) {
        break missingId;
      }

      id = 2131364415;
      MaterialButton tilSaveCustomerButton = ViewBindings.findChildViewById(rootView, 2131364415);
      if (tilSaveCustomerButton == null) {
        break missingId;
      }

      id = 2131366027;
      TextView tilTvAssignLimit = ViewBindings.findChildViewById(rootView, 2131366027);
      if (tilTvAssignLimit == null) {
        break missingId;
      }

      id = 2131366028;
      Toolbar tilTvTextTitle = ViewBindings.findChildViewById(rootView, 2131366028);
      if (tilTvTextTitle == null) {
        break missingId;
      }

      id = 2131366036;
      TextView tvNetPaymentTermsLabel = ViewBindings.findChildViewById(rootView, 2131366036);
      if (tvNetPaymentTermsLabel == null) {
        break missingId;
      }

      // Every local above is dropped once its presence is confirmed. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new AddCustomerContactFormBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
