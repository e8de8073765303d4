/*
 * Binds a layout with a ConstraintLayout root and keeps a LinearLayout, an AddBankAccountView and
 * a text view. bind checks four children by ID in order, and three of them become fields; the logo
 * image only has to exist. An absent ID ends binding with a NullPointerException naming it. A
 * child of the wrong type fails its cast with ClassCastException.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.payments.widget.AddBankAccountView;

public final class InaccessibleQrisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddBankAccountView bankAccountView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  /**
   * Parameters run rootView, layout, bankAccountView, text. The view passed as bankAccountView is
   * the one found under qris_qr.
   */
  public InaccessibleQrisBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull AddBankAccountView bankAccountView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.bankAccountView = bankAccountView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InaccessibleQrisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InaccessibleQrisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inaccessible_qris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InaccessibleQrisBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.layout_4;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_4);
      if (layout == null) {
        break missingId;
      }

      // The logo lookup only enforces presence and type; the view is not passed to the
      // constructor.
      id = R.id.qris_logo;
      AppCompatImageView qrisLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.qris_logo);
      if (qrisLogo == null) {
        break missingId;
      }

      id = R.id.qris_qr;
      AddBankAccountView qrisQr = (AddBankAccountView) ViewBindings.findChildViewById(rootView, R.id.qris_qr);
      if (qrisQr == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_6);
      if (text == null) {
        break missingId;
      }

      // qrisQr fills the bankAccountView parameter, third in the argument list.
      return new InaccessibleQrisBinding((ConstraintLayout) rootView, layout, qrisQr, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
