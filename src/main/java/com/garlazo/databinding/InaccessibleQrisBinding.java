package com.garlazo.databinding;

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

/**
 * Exposes the root, a linear layout, an AddBankAccountView and a text view.
 */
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
   * layout comes before bankAccountView in the arguments, unlike the field declaration order.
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
    View root = inflater.inflate(2131558871, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InaccessibleQrisBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Four lookups run in order, and the first null one stops binding. qrisLogo must exist but is
    // not kept.
    missingId: {
      id = 2131363135;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131363135);
      if (layout == null) {
        break missingId;
      }

      id = 2131363922;
      AppCompatImageView qrisLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363922);
      if (qrisLogo == null) {
        break missingId;
      }

      id = 2131364751;
      // This lookup becomes bankAccountView. The cast requires the view at this ID to be an
      // AddBankAccountView, or ClassCastException is thrown.
      AddBankAccountView qrisQr = (AddBankAccountView) ViewBindings.findChildViewById(rootView, 2131364751);
      if (qrisQr == null) {
        break missingId;
      }

      id = 2131366790;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131366790);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new InaccessibleQrisBinding((ConstraintLayout) rootView, layout, qrisQr, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
