/*
 * Wraps the edc_activation_bottom_sheet layout. It holds four MaterialButtons and two ImageViews
 * found under a ConstraintLayout root. bind checks nine lookups in a fixed order, and three of
 * them are presence checks whose results are not stored. A missing view stops bind with a
 * NullPointerException carrying its resource name. Only a complete set is passed to the
 * constructor.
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
import com.google.android.material.button.MaterialButton;

public final class EdcActivationBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ImageView imgEdc;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * The parameter order starts with imgEdc and places the root second. bind passes arguments in
   * exactly this order, so any reordering must be mirrored there.
   */
  public EdcActivationBottomSheetBinding(@NonNull ImageView imgEdc,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPrimary,
      @NonNull MaterialButton btnSecondary, @NonNull ImageView imageView, @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.imgEdc = imgEdc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EdcActivationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the binding's root is the layout itself, then
   * added to parent if asked. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static EdcActivationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edc_activation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdcActivationBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is assigned just before its lookup, so the break reports the first failure in this
    // sequence and skips the rest.
    missingId: {
      id = R.id.btn_primary_2;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary_2;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.image_view;
      // imgEdc and the later imageView are both searched by R.id.image_view on the same root, so
      // they hold the result of the same search.
      ImageView imgEdc = ViewBindings.findChildViewById(rootView, id);
      if (imgEdc == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // img_icon, total_price_text and title_text are checked for presence only; their locals are
      // not passed to the constructor.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.total_price_text;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the arguments follow the
      // constructor's parameter order.
      return new EdcActivationBottomSheetBinding(imgEdc, (ConstraintLayout) rootView, btnPrimary,
          btnSecondary, imageView, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
