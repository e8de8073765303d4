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
      ImageView imgBack = ViewBindings.a(2131362809, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = 2131362865;
      ImageView imgSelectLogo = ViewBindings.a(2131362865, rootView);
      if (imgSelectLogo == null) {
        break missingId;
      }

      id = 2131362909;
      CountryCodePicker isoDigitCountryCodePicker = ViewBindings.a(2131362909, rootView);
      if (isoDigitCountryCodePicker == null) {
        break missingId;
      }

      id = 2131362910;
      Spinner spNetPaymentTermOptions = ViewBindings.a(2131362910, rootView);
      if (spNetPaymentTermOptions == null) {
        break missingId;
      }

      id = 2131362959;
      EditText taxCustomerId = ViewBindings.a(2131362959, rootView);
      if (taxCustomerId == null) {
        break missingId;
      }

      id = 2131364308;
      EditText tilCustAddress = ViewBindings.a(2131364308, rootView);
      if (tilCustAddress == null) {
        break missingId;
      }

      id = 2131364309;
      ImageView tilImgGranstSite = ViewBindings.a(2131364309, rootView);
      if (tilImgGranstSite == null) {
        break missingId;
      }

      id = 2131364373;
      ImageView tilImgInformation = ViewBindings.a(2131364373, rootView);
      if (tilImgInformation == null) {
        break missingId;
      }

      id = 2131364415;
      MaterialButton tilSaveCustomerButton = ViewBindings.a(2131364415, rootView);
      if (tilSaveCustomerButton == null) {
        break missingId;
      }

      id = 2131366027;
      TextView tilTvAssignLimit = ViewBindings.a(2131366027, rootView);
      if (tilTvAssignLimit == null) {
        break missingId;
      }

      id = 2131366028;
      Toolbar tilTvTextTitle = ViewBindings.a(2131366028, rootView);
      if (tilTvTextTitle == null) {
        break missingId;
      }

      id = 2131366036;
      TextView tvNetPaymentTermsLabel = ViewBindings.a(2131366036, rootView);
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
