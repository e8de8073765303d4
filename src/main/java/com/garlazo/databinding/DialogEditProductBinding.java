/*
 * Inflates or wraps the dialog_edit_product layout and checks for four children: two
 * MaterialButtons, a TextInputEditText and a TextView. It returns a binding whose only field is
 * the ConstraintLayout root. bind passes three of the found views to the constructor, which drops
 * them, so callers must look them up again from getRoot. Both inflate overloads delegate to bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogEditProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // Only the root is kept; the child views are accepted but not stored.
  public DialogEditProductBinding(@NonNull ConstraintLayout rootView,
      MaterialButton btnDelete, MaterialButton btnEditStock, TextInputEditText etProductInput) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflation from attaching. With attachToParent true, the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete_2;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit_stock;
      MaterialButton btnEditStock = ViewBindings.findChildViewById(rootView, id);
      if (btnEditStock == null) {
        break missingId;
      }

      // etProductInput is bound to price_input, and the cast requires that view to be a
      // TextInputEditText.
      id = R.id.price_input;
      TextInputEditText etProductInput = ViewBindings.findChildViewById(rootView, id);
      if (etProductInput == null) {
        break missingId;
      }

      // Checked for presence only and never passed on, so the constructor's three view parameters
      // do not include it.
      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root or the cast throws ClassCastException.
      return new DialogEditProductBinding((ConstraintLayout) rootView, btnDelete, btnEditStock,
          etProductInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
