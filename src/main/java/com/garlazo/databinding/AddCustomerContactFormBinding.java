/*
 * Checks that the add_customer_contact_form layout contains twelve required children, then wraps
 * only its LinearLayout root. inflate creates the tree and passes it to bind. bind looks up each
 * child by id in a fixed order, from img_back through toolbar to tv_net_payment_terms_label, and
 * throws on the first one missing. No child is stored, so the binding exposes only the root
 * through getRoot.
 */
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

public final class AddCustomerContactFormBinding implements ViewBinding {
  /**
   * This is the only view the binding keeps; bind requires it to be a LinearLayout.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCustomerContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.add_customer_contact_form, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCustomerContactFormBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_select_logo;
      ImageView imgSelectLogo = ViewBindings.findChildViewById(rootView, R.id.img_select_logo);
      if (imgSelectLogo == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view under country_code_picker must really be a
      // com.hbb20 CountryCodePicker; any other class makes this assignment throw
      // ClassCastException.
      id = R.id.country_code_picker;
      CountryCodePicker isoDigitCountryCodePicker = ViewBindings.findChildViewById(rootView, R.id.country_code_picker);
      if (isoDigitCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.sp_net_payment_term_options;
      Spinner spNetPaymentTermOptions = ViewBindings.findChildViewById(rootView, R.id.sp_net_payment_term_options);
      if (spNetPaymentTermOptions == null) {
        break missingId;
      }

      id = R.id.tax_customer_id;
      EditText taxCustomerId = ViewBindings.findChildViewById(rootView, R.id.tax_customer_id);
      if (taxCustomerId == null) {
        break missingId;
      }

      id = R.id.til_cust_address;
      EditText tilCustAddress = ViewBindings.findChildViewById(rootView, R.id.til_cust_address);
      if (tilCustAddress == null) {
        break missingId;
      }

      id = R.id.til_img_granst_site;
      ImageView tilImgGranstSite = ViewBindings.findChildViewById(rootView, R.id.til_img_granst_site);
      if (tilImgGranstSite == null) {
        break missingId;
      }

      // Lookups go by id, not by the local's name: this one needs an ImageView under the id
      // txt_usage_value.
      id = R.id.txt_usage_value;
      ImageView tilImgInformation = ViewBindings.findChildViewById(rootView, R.id.txt_usage_value);
      if (tilImgInformation == null) {
        break missingId;
      }

      id = R.id.til_save_customer_button;
      MaterialButton tilSaveCustomerButton = ViewBindings.findChildViewById(rootView, R.id.til_save_customer_button);
      if (tilSaveCustomerButton == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      TextView tilTvAssignLimit = ViewBindings.findChildViewById(rootView, R.id.txt_warning);
      if (tilTvAssignLimit == null) {
        break missingId;
      }

      // The view under toolbar must be an androidx.appcompat Toolbar, not the platform one, or the
      // assignment throws ClassCastException.
      id = R.id.toolbar;
      Toolbar tilTvTextTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (tilTvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_net_payment_terms_label;
      TextView tvNetPaymentTermsLabel = ViewBindings.findChildViewById(rootView, R.id.tv_net_payment_terms_label);
      if (tvNetPaymentTermsLabel == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AddCustomerContactFormBinding((LinearLayout) rootView);
    }
    // Example: if every child is present except the spinner, the first three checks pass, id is
    // left at sp_net_payment_term_options, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
