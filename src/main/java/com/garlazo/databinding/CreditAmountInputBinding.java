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

/**
 * Only the root and the amount input are kept. The other six children looked up in bind() must
 * still be present, or binding fails.
 */
public final class CreditAmountInputBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final View amountInput;

  public CreditAmountInputBinding(LinearLayout rootView, View amountInput) {
    this.rootView = rootView;
    this.amountInput = amountInput;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditAmountInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. Attaching is done
    // below when asked, and then needs a non-null parent.
    View root = inflater.inflate(2131558662, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditAmountInputBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131362030;
      LinearLayout arrowDown = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = 2131362028;
      ImageView arrowDownImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImage == null) {
        break missingId;
      }

      id = 2131362934;
      TextView fromAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fromAccount == null) {
        break missingId;
      }

      id = 2131362940;
      // Unlike its siblings, this view is not cast, so any view type with this ID is accepted.
      View amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = 2131363351;
      LinearLayout toAccountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toAccountLayout == null) {
        break missingId;
      }

      id = 2131366080;
      TextView toAccountSelector = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toAccountSelector == null) {
        break missingId;
      }

      id = 2131366082;
      TextView txtFromAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromAccountTitle == null) {
        break missingId;
      }

      id = 2131367132;
      TextView txtToAccountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToAccountTitle == null) {
        break missingId;
      }

      // CustomerFirstTransactionFormBinding.bind() also builds this binding, so a missing child
      // here fails that outer bind too.
      return new CreditAmountInputBinding((LinearLayout) rootView, amountInput);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
