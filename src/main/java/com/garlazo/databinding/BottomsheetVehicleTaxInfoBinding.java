/*
 * Gives typed access to the views of bottomsheet_vehicle_tax_info: a banner image, a title text, a
 * description text and a MaterialButton, all under a LinearLayout root. inflate builds the view
 * tree and passes it to bind, which checks the four views in order through nested ifs and
 * constructs the binding only when every one is found, otherwise throwing with the resource name
 * of the first missing view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for bottomsheet_vehicle_tax_info (the vehicle-tax info sheet: banner image, title,
 * description and close button), written like the generated bindings beside it because the first
 * commit did not hold it.
 */
public final class BottomsheetVehicleTaxInfoBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlnBlok11;

  @NonNull
  public final TextView textIdTitle;

  @NonNull
  public final TextView textIdDescription;

  @NonNull
  public final MaterialButton btnPlnBlok11;

  private BottomsheetVehicleTaxInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlnBlok11, @NonNull TextView textIdTitle, @NonNull TextView textIdDescription, @NonNull MaterialButton btnPlnBlok11) {
    this.rootView = rootView;
    this.ivPlnBlok11 = ivPlnBlok11;
    this.textIdTitle = textIdTitle;
    this.textIdDescription = textIdDescription;
    this.btnPlnBlok11 = btnPlnBlok11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetVehicleTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetVehicleTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added afterwards only when attachToParent is true,
    // so that case needs a non-null parent, while a parent with false still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.bottomsheet_vehicle_tax_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetVehicleTaxInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and a null result skips the rest of the nested ifs; for
    // example, a missing description leaves id at R.id.text_id_description, and the button is
    // never searched.
    id = R.id.iv_pln_blok_11;
    ImageView ivPlnBlok11 = ViewBindings.findChildViewById(rootView, id);
    if (ivPlnBlok11 != null) {
      id = R.id.text_id_title;
      TextView textIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIdTitle != null) {
        id = R.id.text_id_description;
        TextView textIdDescription = ViewBindings.findChildViewById(rootView, id);
        if (textIdDescription != null) {
          id = R.id.btn_pln_blok_11;
          MaterialButton btnPlnBlok11 = ViewBindings.findChildViewById(rootView, id);
          if (btnPlnBlok11 != null) {
            // The cast requires the layout's root element to be a LinearLayout.
            return new BottomsheetVehicleTaxInfoBinding((LinearLayout) rootView, ivPlnBlok11, textIdTitle, textIdDescription, btnPlnBlok11);
          }
        }
      }
    }
    // Reached only when some lookup returned null, because the innermost branch is the only one
    // that returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
